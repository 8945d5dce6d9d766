package ru.syritro.kitsuapp;

public final class R {
    private R() {}
    public static final class attr {
        public static final int delay = 0x7f010163;

        private attr() {}
    }

    public static final class color {
        public static final int accent_color = 0x7f060019;
        public static final int accent_color_alt = 0x7f06001a;
        public static final int background_color = 0x7f06001f;
        public static final int background_extra_color = 0x7f060020;
        public static final int background_secondary = 0x7f060025;
        public static final int banner_focused_background_color = 0x7f060026;
        public static final int black = 0x7f060028;
        public static final int black_25 = 0x7f060029;
        public static final int black_50 = 0x7f06002a;
        public static final int bottom_nav_color = 0x7f06002b;
        public static final int buffered_color = 0x7f060032;
        public static final int ic_launcher_background = 0x7f060071;
        public static final int purple_200 = 0x7f060285;
        public static final int purple_500 = 0x7f060286;
        public static final int purple_700 = 0x7f060287;
        public static final int splash_screen_background = 0x7f06028e;
        public static final int teal_200 = 0x7f060295;
        public static final int teal_700 = 0x7f060296;
        public static final int text_color = 0x7f060297;
        public static final int text_tv_color = 0x7f060298;
        public static final int transparent = 0x7f06029b;
        public static final int white = 0x7f06029c;
        public static final int white_20 = 0x7f06029d;

        private color() {}
    }

    public static final class dimen {
        public static final int main_filter_arrow_forward_size = 0x7f0701e7;
        public static final int main_filter_extra_size = 0x7f0701e8;
        public static final int main_filter_text_size = 0x7f0701e9;
        public static final int margin_item_popular = 0x7f0701ea;
        public static final int title_item_margin_collapse_bar_info = 0x7f0702ea;

        private dimen() {}
    }

    public static final class drawable {
        public static final int background_crop = 0x7f08007f;
        public static final int balancer_button_background = 0x7f080080;
        public static final int baseline_access_time_24 = 0x7f080081;
        public static final int baseline_arrow_back_24 = 0x7f080082;
        public static final int baseline_arrow_back_ios_24 = 0x7f080083;
        public static final int baseline_arrow_forward_ios_24 = 0x7f080084;
        public static final int baseline_bookmark_border_24 = 0x7f080085;
        public static final int baseline_cast_24 = 0x7f080086;
        public static final int baseline_close_24 = 0x7f080087;
        public static final int baseline_comment_24 = 0x7f080088;
        public static final int baseline_filter_alt_24 = 0x7f080089;
        public static final int baseline_forward_24 = 0x7f08008a;
        public static final int baseline_forward_30_24 = 0x7f08008b;
        public static final int baseline_keyboard_arrow_right_24 = 0x7f08008c;
        public static final int baseline_more_horiz_24 = 0x7f08008d;
        public static final int baseline_more_vert_24 = 0x7f08008e;
        public static final int baseline_play_arrow_24 = 0x7f08008f;
        public static final int baseline_play_circle_24 = 0x7f080090;
        public static final int baseline_replay_24 = 0x7f080091;
        public static final int baseline_replay_30_24 = 0x7f080092;
        public static final int baseline_search_24 = 0x7f080093;
        public static final int baseline_skip_next_24 = 0x7f080094;
        public static final int baseline_skip_previous_24 = 0x7f080095;
        public static final int baseline_volume_off_24 = 0x7f080096;
        public static final int baseline_volume_up_24 = 0x7f080097;
        public static final int bookmark = 0x7f080098;
        public static final int browse = 0x7f080099;
        public static final int button_border = 0x7f0800a2;
        public static final int button_border_anidub = 0x7f0800a3;
        public static final int button_dialog_accept = 0x7f0800a4;
        public static final int button_dialog_dismiss = 0x7f0800a5;
        public static final int collapse_bar_foreground_gradient = 0x7f0800a6;
        public static final int default_background = 0x7f0800a9;
        public static final int dialog_upper_part = 0x7f0800af;
        public static final int diamond_dialog = 0x7f0800b0;
        public static final int episode_tile = 0x7f0800b1;
        public static final int face = 0x7f080101;
        public static final int face_00000 = 0x7f080102;
        public static final int face_00002 = 0x7f080103;
        public static final int filter_center = 0x7f080104;
        public static final int filter_left = 0x7f080105;
        public static final int filter_radio_background = 0x7f080106;
        public static final int filter_right = 0x7f080107;
        public static final int home = 0x7f08010a;
        public static final int ic_launcher_background = 0x7f08010f;
        public static final int ic_launcher_foreground = 0x7f080110;
        public static final int ic_status_bar = 0x7f080119;
        public static final int item_episode_frame = 0x7f08011b;
        public static final int large = 0x7f08011c;
        public static final int more_background = 0x7f080132;
        public static final int no_poster2 = 0x7f080159;
        public static final int poster_gradient = 0x7f080166;
        public static final int poster_image = 0x7f080167;
        public static final int poster_main_popular_gradient = 0x7f080168;
        public static final int profile = 0x7f080169;
        public static final int search_button_background = 0x7f08016a;
        public static final int search_filter_background_item = 0x7f08016b;
        public static final int serch_view_background_item = 0x7f08016c;
        public static final int sibnet_button_background = 0x7f08016d;
        public static final int small = 0x7f08016e;
        public static final int software_updates_icon = 0x7f08016f;
        public static final int star_fill = 0x7f080170;
        public static final int star_stroke = 0x7f080171;
        public static final int studio_logo_8bit = 0x7f080172;
        public static final int studio_logo_aic = 0x7f080173;
        public static final int studio_logo_animate = 0x7f080174;
        public static final int studio_logo_asahi_production = 0x7f080175;
        public static final int studio_logo_bandai_namco_entertaiment = 0x7f080176;
        public static final int studio_logo_bandai_visual = 0x7f080177;
        public static final int studio_logo_bee_train = 0x7f080178;
        public static final int studio_logo_bones = 0x7f080179;
        public static final int studio_logo_brains_base = 0x7f08017a;
        public static final int studio_logo_c2c = 0x7f08017b;
        public static final int studio_logo_g300 = 0x7f08017c;
        public static final int studio_logo_g50 = 0x7f08017d;
        public static final int studio_logo_gainax = 0x7f08017e;
        public static final int studio_logo_geektoys_animation_studios = 0x7f08017f;
        public static final int studio_logo_genco_logo = 0x7f080180;
        public static final int studio_logo_gonzo = 0x7f080181;
        public static final int studio_logo_jcstaff_logo = 0x7f080182;
        public static final int studio_logo_kids_station = 0x7f080183;
        public static final int studio_logo_kodansha_logo = 0x7f080184;
        public static final int studio_logo_kss = 0x7f080185;
        public static final int studio_logo_lidenfilms = 0x7f080186;
        public static final int studio_logo_madhouse_studio_logo = 0x7f080187;
        public static final int studio_logo_mappa_logo = 0x7f080188;
        public static final int studio_logo_movic = 0x7f080189;
        public static final int studio_logo_olm_logo = 0x7f08018a;
        public static final int studio_logo_production_ig_logo = 0x7f08018b;
        public static final int studio_logo_studio4c = 0x7f08018c;
        public static final int studio_logo_studio_comet = 0x7f08018d;
        public static final int studio_logo_studio_deen_logo = 0x7f08018e;
        public static final int studio_logo_studio_ghibli = 0x7f08018f;
        public static final int studio_logo_studio_pierrot_logo = 0x7f080190;
        public static final int studio_logo_studio_signpost_logo = 0x7f080191;
        public static final int studio_logo_studio_sunrise = 0x7f080192;
        public static final int studio_logo_tbs = 0x7f080193;
        public static final int studio_logo_tezuka_prodaction = 0x7f080194;
        public static final int studio_logo_tms_entertainment_logo = 0x7f080195;
        public static final int studio_logo_toe_animation = 0x7f080196;
        public static final int studio_logo_toho_animation = 0x7f080197;
        public static final int studio_logo_tv_tokyo = 0x7f080198;
        public static final int studio_logo_xebec_studio_logo = 0x7f080199;
        public static final int studio_logo_zero_g_logo = 0x7f08019a;
        public static final int tab_background = 0x7f08019b;
        public static final int tab_indicator_background = 0x7f08019c;
        public static final int tab_layout_background_light = 0x7f08019d;
        public static final int update_dialog = 0x7f0801a1;
        public static final int update_dialog_arrow_new = 0x7f0801a2;

        private drawable() {}
    }

    public static final class font {
        public static final int roboto_bold = 0x7f090000;
        public static final int roboto_regular = 0x7f090002;

        private font() {}
    }

    public static final class id {
        public static final int anidub_launch_animation = 0x7f0a004e;
        public static final int anime_list = 0x7f0a0051;
        public static final int app_bar_layout = 0x7f0a0054;
        public static final int bookmarkFragment = 0x7f0a0063;
        public static final int bottom_nav_view = 0x7f0a0065;
        public static final int bottom_view = 0x7f0a0066;
        public static final int btn_back = 0x7f0a006b;
        public static final int btn_confirm = 0x7f0a006c;
        public static final int btn_country = 0x7f0a006d;
        public static final int btn_country_exclude = 0x7f0a006e;
        public static final int btn_dismiss = 0x7f0a006f;
        public static final int btn_filter = 0x7f0a0070;
        public static final int btn_genre = 0x7f0a0071;
        public static final int btn_genre_exclude = 0x7f0a0072;
        public static final int btn_player = 0x7f0a0073;
        public static final int btn_reset = 0x7f0a0074;
        public static final int btn_show_more = 0x7f0a0075;
        public static final int btn_similar = 0x7f0a0076;
        public static final int btn_studio = 0x7f0a0077;
        public static final int btn_studio_exclude = 0x7f0a0078;
        public static final int btn_test = 0x7f0a0079;
        public static final int btn_toolbar_back = 0x7f0a007a;
        public static final int btn_type = 0x7f0a007b;
        public static final int btn_type_exclude = 0x7f0a007c;
        public static final int btn_update = 0x7f0a007d;
        public static final int btn_watch_balancer = 0x7f0a007e;
        public static final int btn_watch_sibnet = 0x7f0a007f;
        public static final int btn_year = 0x7f0a0080;
        public static final int button_search = 0x7f0a0082;
        public static final int card_poster = 0x7f0a0087;
        public static final int categories_tabs = 0x7f0a0089;
        public static final int collapsing_toolbar_layout = 0x7f0a009c;
        public static final int episode_count = 0x7f0a00d9;
        public static final int episode_number = 0x7f0a00da;
        public static final int exo_back = 0x7f0a00df;
        public static final int exo_back_double_click_btn = 0x7f0a00e0;
        public static final int exo_back_double_click_layout = 0x7f0a00e1;
        public static final int exo_buffering_custom = 0x7f0a00e5;
        public static final int exo_cast = 0x7f0a00e6;
        public static final int exo_duration = 0x7f0a00ed;
        public static final int exo_episodes_layout = 0x7f0a00ee;
        public static final int exo_ffwd = 0x7f0a00f2;
        public static final int exo_forward_double_click_btn = 0x7f0a00f4;
        public static final int exo_forward_double_click_layout = 0x7f0a00f5;
        public static final int exo_next = 0x7f0a00fb;
        public static final int exo_play_pause = 0x7f0a0101;
        public static final int exo_playlist_button = 0x7f0a0103;
        public static final int exo_position = 0x7f0a0104;
        public static final int exo_prev = 0x7f0a0105;
        public static final int exo_progress = 0x7f0a0106;
        public static final int exo_rew = 0x7f0a0109;
        public static final int exo_series_close = 0x7f0a010b;
        public static final int exo_series_list = 0x7f0a010c;
        public static final int exo_series_tv = 0x7f0a010d;
        public static final int exo_title = 0x7f0a0117;
        public static final int exo_volume_bar = 0x7f0a0119;
        public static final int exo_volume_btn = 0x7f0a011a;
        public static final int filter_category_name = 0x7f0a0123;
        public static final int fl_nothing = 0x7f0a0131;
        public static final int fl_progress = 0x7f0a0132;
        public static final int forward_amount = 0x7f0a0136;
        public static final int fragment_title = 0x7f0a0138;
        public static final int fv_searchbar = 0x7f0a013b;
        public static final int ib_play = 0x7f0a014c;
        public static final int image_nothing = 0x7f0a0153;
        public static final int info_layout = 0x7f0a0158;
        public static final int iv_poster = 0x7f0a015d;
        public static final int iv_star = 0x7f0a015e;
        public static final int iv_studio = 0x7f0a015f;
        public static final int iv_update = 0x7f0a0160;
        public static final int layout_country = 0x7f0a0165;
        public static final int layout_country_exclude = 0x7f0a0166;
        public static final int layout_genre = 0x7f0a0167;
        public static final int layout_genre_exclude = 0x7f0a0168;
        public static final int layout_rating = 0x7f0a0169;
        public static final int layout_studio = 0x7f0a016a;
        public static final int layout_studio_exclude = 0x7f0a016b;
        public static final int layout_type = 0x7f0a016c;
        public static final int layout_type_exclude = 0x7f0a016d;
        public static final int layout_year = 0x7f0a016e;
        public static final int length = 0x7f0a0172;
        public static final int ll_content = 0x7f0a0178;
        public static final int ll_episode_count = 0x7f0a0179;
        public static final int mainScreenFragment = 0x7f0a017e;
        public static final int main_nav_host_fragment = 0x7f0a017f;
        public static final int main_screen_to_search_screen = 0x7f0a0180;
        public static final int main_view = 0x7f0a0181;
        public static final int middle_element = 0x7f0a019f;
        public static final int nav_graph = 0x7f0a01c1;
        public static final int profileFragment = 0x7f0a01ed;
        public static final int progress = 0x7f0a01ee;
        public static final int progress_episode = 0x7f0a01f0;
        public static final int progress_layout = 0x7f0a01f2;
        public static final int rating_layout = 0x7f0a01f4;
        public static final int rb_alphabet = 0x7f0a01f6;
        public static final int rb_data = 0x7f0a01f7;
        public static final int rb_rating = 0x7f0a01f8;
        public static final int rewind_amount = 0x7f0a01fd;
        public static final int rg_sort = 0x7f0a01fe;
        public static final int rv_popular = 0x7f0a0206;
        public static final int rv_result = 0x7f0a0207;
        public static final int rv_result_categories = 0x7f0a0208;
        public static final int rv_sublist = 0x7f0a0209;
        public static final int rv_watch_episodes = 0x7f0a020a;
        public static final int scroll_view_title = 0x7f0a0214;
        public static final int searchFragment = 0x7f0a0216;
        public static final int series_list = 0x7f0a0232;
        public static final int slider_two_thumbs = 0x7f0a023d;
        public static final int sv_toolbar = 0x7f0a0261;
        public static final int switch_hide_watched = 0x7f0a0262;
        public static final int text_scrolling = 0x7f0a027c;
        public static final int title = 0x7f0a0285;
        public static final int title_poster = 0x7f0a0287;
        public static final int toolbar = 0x7f0a028a;
        public static final int toolbar_btn_back = 0x7f0a028b;
        public static final int toolbar_title = 0x7f0a028c;
        public static final int top_view = 0x7f0a028f;
        public static final int tv_balancer = 0x7f0a0299;
        public static final int tv_category_name = 0x7f0a029a;
        public static final int tv_country = 0x7f0a029b;
        public static final int tv_country_choose = 0x7f0a029c;
        public static final int tv_country_choose_exclude = 0x7f0a029d;
        public static final int tv_country_exclude = 0x7f0a029e;
        public static final int tv_description = 0x7f0a029f;
        public static final int tv_episode_list = 0x7f0a02a0;
        public static final int tv_episodes = 0x7f0a02a1;
        public static final int tv_error = 0x7f0a02a2;
        public static final int tv_expanded_title = 0x7f0a02a3;
        public static final int tv_exсlude = 0x7f0a02a4;
        public static final int tv_genre = 0x7f0a02a5;
        public static final int tv_genre_choose = 0x7f0a02a6;
        public static final int tv_genre_choose_exclude = 0x7f0a02a7;
        public static final int tv_genre_exclude = 0x7f0a02a8;
        public static final int tv_more = 0x7f0a02a9;
        public static final int tv_name = 0x7f0a02aa;
        public static final int tv_rating = 0x7f0a02ab;
        public static final int tv_rating_choose = 0x7f0a02ac;
        public static final int tv_sibnet = 0x7f0a02ad;
        public static final int tv_sort_by = 0x7f0a02ae;
        public static final int tv_studio = 0x7f0a02af;
        public static final int tv_studio_choose = 0x7f0a02b0;
        public static final int tv_studio_choose_exclude = 0x7f0a02b1;
        public static final int tv_studio_exclude = 0x7f0a02b2;
        public static final int tv_title = 0x7f0a02b3;
        public static final int tv_title_eng = 0x7f0a02b4;
        public static final int tv_title_jp = 0x7f0a02b5;
        public static final int tv_title_ru = 0x7f0a02b6;
        public static final int tv_type = 0x7f0a02b7;
        public static final int tv_type_choose = 0x7f0a02b8;
        public static final int tv_type_choose_exclude = 0x7f0a02b9;
        public static final int tv_type_exclude = 0x7f0a02ba;
        public static final int tv_year = 0x7f0a02bb;
        public static final int tv_year_choose = 0x7f0a02bc;
        public static final int upper_element = 0x7f0a02c1;
        public static final int version_desc = 0x7f0a02c3;
        public static final int video_player = 0x7f0a02c6;
        public static final int web_player = 0x7f0a02cf;

        private id() {}
    }

    public static final class layout {
        public static final int activity_launch = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_splash = 0x7f0d001e;
        public static final int activity_title = 0x7f0d001f;
        public static final int dialog_update = 0x7f0d0030;
        public static final int episode_item = 0x7f0d0031;
        public static final int exo_custom_control_view = 0x7f0d0032;
        public static final int fragment_bookmark = 0x7f0d003f;
        public static final int fragment_main_filter = 0x7f0d0040;
        public static final int fragment_main_screen = 0x7f0d0041;
        public static final int fragment_more = 0x7f0d0042;
        public static final int fragment_options_filter = 0x7f0d0043;
        public static final int fragment_profile = 0x7f0d0044;
        public static final int fragment_search = 0x7f0d0045;
        public static final int fragment_title = 0x7f0d0046;
        public static final int fragment_video_player = 0x7f0d0047;
        public static final int item_filter_entry = 0x7f0d0048;
        public static final int item_main_screen = 0x7f0d0049;
        public static final int item_main_screen_popular = 0x7f0d004a;
        public static final int item_sublist_categories = 0x7f0d004b;
        public static final int player_episode_item = 0x7f0d008e;
        public static final int search_item = 0x7f0d008f;
        public static final int title_content = 0x7f0d0095;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_bottom_navigation = 0x7f0f0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_foreground = 0x7f100001;
        public static final int ic_launcher_round = 0x7f100002;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 0x7f110000;

        private navigation() {}
    }

    public static final class plurals {
        public static final int series_count = 0x7f120003;

        private plurals() {}
    }

    public static final class raw {
        public static final int adappintro = 0x7f130000;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 0x7f14001c;
        public static final int cancel = 0x7f140024;
        public static final int chosen_all = 0x7f140028;
        public static final int country = 0x7f14002b;
        public static final int exclude = 0x7f14002f;
        public static final int filters = 0x7f140068;
        public static final int genre = 0x7f140073;
        public static final int hello_blank_fragment = 0x7f140074;
        public static final int hide_watched = 0x7f140076;
        public static final int http_error_other = 0x7f140077;
        public static final int http_no_internet = 0x7f140078;
        public static final int image_domain_url = 0x7f14007a;
        public static final int image_subdomain_url = 0x7f14007b;
        public static final int main_player = 0x7f140088;
        public static final int no_connection = 0x7f1400df;
        public static final int nothing_found = 0x7f1400e0;
        public static final int notification_channel_push = 0x7f1400e1;
        public static final int notification_channel_task = 0x7f1400e2;
        public static final int notification_crash_reporting_title = 0x7f1400e3;
        public static final int notification_update_title = 0x7f1400e4;
        public static final int ok = 0x7f1400e5;
        public static final int player_balancer_button = 0x7f1400eb;
        public static final int player_episode = 0x7f1400ec;
        public static final int player_sibnet_button = 0x7f1400ed;
        public static final int popular = 0x7f1400ee;
        public static final int rating = 0x7f1400ef;
        public static final int rating_choose = 0x7f1400f0;
        public static final int reset = 0x7f1400f1;
        public static final int saga_description = 0x7f1400f2;
        public static final int search = 0x7f1400f3;
        public static final int search_hint = 0x7f1400f4;
        public static final int second_player = 0x7f1400f9;
        public static final int sort_by = 0x7f1400fc;
        public static final int sort_by_alphabet = 0x7f1400fd;
        public static final int sort_by_date = 0x7f1400fe;
        public static final int sort_by_rating = 0x7f1400ff;
        public static final int studio = 0x7f140101;
        public static final int sync_database_error = 0x7f140102;
        public static final int sync_error = 0x7f140103;
        public static final int sync_network_error = 0x7f140104;
        public static final int sync_package_error = 0x7f140105;
        public static final int type = 0x7f140106;
        public static final int update_dialog_sign = 0x7f140107;
        public static final int update_dialog_title = 0x7f140108;
        public static final int updater_app_version = 0x7f140109;
        public static final int updater_desc = 0x7f14010a;
        public static final int watch_only = 0x7f14010b;
        public static final int year = 0x7f14010c;

        private string() {}
    }

    public static final class style {
        public static final int DefaultTextViewStyle = 0x7f150123;
        public static final int EndClockTextView = 0x7f150124;
        public static final int SearchAutoCompleteTextView = 0x7f150178;
        public static final int SearchViewAniDub = 0x7f150179;
        public static final int TabTextAppearance = 0x7f1501af;
        public static final int Theme_KitsuApp = 0x7f150249;
        public static final int TitleCollapsed = 0x7f150306;
        public static final int TitleDescription = 0x7f150307;
        public static final int TitleExpanded = 0x7f150308;
        public static final int TitleExpandedInvisible = 0x7f150309;
        public static final int TitleItems = 0x7f15030a;
        public static final int top_categories = 0x7f15047f;

        private style() {}
    }

    public static final class styleable {
        public static final int[] AutoScrollableRecyclerView;
        public static final int AutoScrollableRecyclerView_delay = 0;

        static {
            AutoScrollableRecyclerView = new int[]{2130968931};
        }

        private styleable() {}
    }

    public static final class xml {
        public static final int files_paths = 0x7f170000;

        private xml() {}
    }
}
