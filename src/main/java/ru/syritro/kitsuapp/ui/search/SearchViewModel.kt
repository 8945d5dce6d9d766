/*
 * Holds the filter, sort and fetch state for a screen, and exposes it as LiveData, StateFlow and
 * Flow streams that the UI observes or collects. The filter lists, rating range and sort order
 * flow in through the update methods and back out through asFlow collectors. Each reset method
 * overwrites its holder with a freshly built copy of the startup value. The fetch methods run the
 * API service call on the IO dispatcher, raise one shared loading flag, post the service result
 * into a LiveData holder and then lower the flag. Update-check results are re-exposed from the
 * injected update manager's flow, and posts can be written to the local database through the DAO.
 */
package ru.syritro.kitsuapp.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.models.CategoryDataModel
import ru.syritro.kitsuapp.models.CommentsDataModel
import ru.syritro.kitsuapp.models.PostDataModel
import ru.syritro.kitsuapp.models.toDatabaseEntity
import ru.syritro.kitsuapp.services.IAPKUpdaterManager
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.services.IBaseApiService
import ru.syritro.kitsuapp.ui.filter.FilterCategories
import ru.syritro.kitsuapp.ui.filter.SortType

/**
 * Takes three collaborators. The API service backs every remote fetch, and the DAO is used only by
 * insertOrUpdateItemToDB. The update manager is a plain constructor parameter rather than a
 * property, so it is read once, while updateResult is initialised, and is not kept afterwards. As
 * a ViewModel, one instance survives configuration changes of its owner. Every coroutine launched
 * in viewModelScope is cancelled when the ViewModel is cleared, which also abandons any request
 * still in flight.
 */
class SearchViewModel(
    private val _baseApiService: IBaseApiService,
    private val _dao: AnidubDao,
    updateManager: IAPKUpdaterManager
) : ViewModel() {

    /**
     * Created without an initial value, so an observer gets nothing until the first getCategories
     * call has posted a result. From then on, each new observer immediately receives the latest
     * posted ServiceResult. The only writer in this class is getCategories, and it always uses
     * postValue because it runs on an IO thread.
     */
    private val _categoriesResult = MutableLiveData<ServiceResult<List<CategoryDataModel>, AppException>>()
    /**
     * The getter exposes the mutable holder as LiveData, so outside code can observe it but cannot
     * set values. It returns the same instance on every call.
     */
    val categoriesResult: LiveData<ServiceResult<List<CategoryDataModel>, AppException>>
        get() = _categoriesResult

    /**
     * Starts empty and is shared by more than one fetch method below. The value alone does not
     * tell an observer which request produced it; the holder keeps whichever result was posted
     * last. If two fetches overlap on the IO dispatcher, they may finish in either order, and the
     * later postValue decides what observers finally see.
     */
    private val _postsResult = MutableLiveData<ServiceResult<List<PostDataModel>, AppException>>()
    /**
     * The getter returns the mutable holder typed as LiveData, so observers can read posts but
     * only this class can post them.
     */
    val postsResult: LiveData<ServiceResult<List<PostDataModel>, AppException>>
        get() = _postsResult

    /**
     * Holds the comments for one post at a time and is not keyed by post id. If
     * getCommentsByPostId(1) and getCommentsByPostId(2) overlap, whichever service call returns
     * last replaces the other's result. An observer should therefore know which id it last
     * requested. Like the other result holders, it has no value until the first post arrives.
     */
    private val _commentsResult = MutableLiveData<ServiceResult<List<CommentsDataModel>, AppException>>()
    /**
     * Read-only view of the comments holder. Observers registered before any fetch receive nothing
     * until the first result is posted.
     */
    val commentsResult: LiveData<ServiceResult<List<CommentsDataModel>, AppException>>
        get() = _commentsResult

    private val _searchPostsResult = MutableLiveData<ServiceResult<List<PostDataModel>, AppException>>()
    val searchPostsResult: LiveData<ServiceResult<List<PostDataModel>, AppException>>
        get() = _searchPostsResult

    /**
     * One loading flag is shared by every fetch method in this class, and it starts false. Because
     * a StateFlow conflates values and skips values equal to the current one, setting true while
     * it is already true emits nothing new. Assigning value is thread-safe, which is why the fetch
     * coroutines can change it directly from IO threads without switching to the main thread.
     */
    private val _isLoadingAnime: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * asStateFlow wraps the mutable flow as read-only. A collector receives the current flag at
     * once and then only the distinct changes made by the fetch methods.
     */
    val isLoadingAnime: StateFlow<Boolean> = _isLoadingAnime.asStateFlow()

    /**
     * asLiveData collects the manager's resultsFlow only while this LiveData has an active
     * observer. After the last observer goes away, collection stops after a short timeout, and it
     * resumes when someone observes again. Values emitted by the flow while nothing is collecting
     * are not replayed by this wrapper. The wrapper is built once per ViewModel instance, when the
     * class is constructed.
     */
    val updateResult: LiveData<ServiceResult<IApkUpdateService.UpdateResult, AppException>> =
        updateManager.resultsFlow.asLiveData()

    /**
     * Startup value of the genre filter: ten entries, each with a display title, a slug and a
     * check flag, all starting unchecked. The titles are Russian display strings and the slugs are
     * Latin. This holder is the single source of the genre selection. updateGenres replaces the
     * whole list and resetGenre rebuilds it. Editing an entry here without making the same edit in
     * resetGenre makes a reset produce a different list from the one shown at startup.
     */
    private val _filterGenre = MutableLiveData(
        listOf(
            FilterCategories(
                title = "Сенен",
                slug = "Shounen",
                isChecked = false
            ),
            FilterCategories(
                title = "Меха",
                slug = "Meha",
                isChecked = false
            ),
            FilterCategories(
                title = "Иссекай",
                slug = "Issekai",
                isChecked = false
            ),
            FilterCategories(
                title = "Седзе",
                slug = "Syojyo",
                isChecked = false
            ),
            FilterCategories(
                title = "История",
                slug = "History",
                isChecked = false
            ),
            FilterCategories(
                title = "Боевые искусства",
                slug = "MartialArts",
                isChecked = false
            ),
            FilterCategories(
                title = "Спорт",
                slug = "Sport",
                isChecked = false
            ),
            FilterCategories(
                title = "Школа",
                slug = "School",
                isChecked = false
            ),
            FilterCategories(
                title = "Комедия",
                slug = "Comedy",
                isChecked = false
            ),
            FilterCategories(
                title = "18+",
                slug = "18+",
                isChecked = false
            )
        )
    )
    /**
     * asFlow makes every collector register its own observer on the main thread. Each collector
     * first receives the list currently stored, then every later assignment. LiveData does not
     * compare old and new values, so assigning a list equal to the current one still produces an
     * emission. A collector stops observing when its coroutine is cancelled.
     */
    val filterGenre: Flow<List<FilterCategories>> = _filterGenre.asFlow()

    /**
     * Startup value of the type filter: five entries with lowercase slugs, all unchecked.
     * resetType rebuilds the same five entries, so the two lists must be kept identical for a
     * reset to match the initial state.
     */
    private val _filterType = MutableLiveData(
        listOf(
            FilterCategories(
                title = "Аниме",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "Онгоинг",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "OVA",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "ONA",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "Фильм",
                slug = "film",
                isChecked = false
            )
        )
    )
    /**
     * Collected through asFlow just like filterGenre. A late collector still gets the current type
     * list first, so it never misses the selection made before it started.
     */
    val filterType: Flow<List<FilterCategories>> = _filterType.asFlow()

    /**
     * Startup value of the year filter: thirty entries whose titles run in descending order, all
     * unchecked. Like the other filters, this list is a plain value held in LiveData and is
     * replaced as a whole. resetYear carries an entry-for-entry copy of it.
     */
    private val _filterYear = MutableLiveData(
        listOf(
            FilterCategories(
                title = "2023",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2022",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2021",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2020",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2019",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2018",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2017",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2016",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2015",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2014",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2013",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2012",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2011",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2010",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2009",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2008",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2007",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2006",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2005",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2004",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2003",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2002",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2001",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2000",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "1999",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "1998",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "1997",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "1996",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "1995",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "1994",
                slug = "film",
                isChecked = false
            )
        )
        )
    /**
     * Emits the stored year list to each new collector and then every replacement made by
     * updateYear or resetYear. The order of entries is whatever the last assigned list used,
     * because nothing here sorts them.
     */
    val filterYear: Flow<List<FilterCategories>> = _filterYear.asFlow()

    /**
     * Startup value of the country filter: five entries with lowercase slugs, all unchecked.
     * resetCountry must rebuild exactly these entries, in this order, for a reset to restore the
     * startup state.
     */
    private val _filterCountry = MutableLiveData(
        listOf(
            FilterCategories(
                title = "Япония",
                slug = "japan",
                isChecked = false
            ),
            FilterCategories(
                title = "Китай",
                slug = "china",
                isChecked = false
            ),
            FilterCategories(
                title = "Корея",
                slug = "korea",
                isChecked = false
            ),
            FilterCategories(
                title = "США",
                slug = "usa",
                isChecked = false
            ),
            FilterCategories(
                title = "Франция",
                slug = "france",
                isChecked = false
            )
        )
    )
    /**
     * Country selection stream. Each assignment to the holder reaches every active collector as a
     * complete list, not as a single toggled entry.
     */
    val filterCountry: Flow<List<FilterCategories>> = _filterCountry.asFlow()

    /**
     * Startup value of the studio filter. It is by far the longest list, and in most entries the
     * slug repeats the title text. All entries start unchecked. resetStudio repeats the whole
     * list, so adding, removing or renaming a studio means making the same change in both places.
     * Otherwise a reset changes which studios the UI offers.
     */
    private val _filterStudio = MutableLiveData(
        listOf(
            FilterCategories(
                title = "A-1 Pictures",
                slug = "A-1 Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "A.C.G.T",
                slug = "A.C.G.T",
                isChecked = false
            ),
            FilterCategories(
                title = "ACTAS, Inc",
                slug = "ACTAS, Inc",
                isChecked = false
            ),
            FilterCategories(
                title = "ACiD FiLM",
                slug = "ACiD FiLM",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC A.S.T.A",
                slug = "AIC A.S.T.A",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC PLUS",
                slug = "AIC PLUS",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC Spirits",
                slug = "AIC Spirits",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC",
                slug = "AIC",
                isChecked = false
            ),
            FilterCategories(
                title = "Animac",
                slug = "Animac",
                isChecked = false
            ),
            FilterCategories(
                title = "ANIMATE",
                slug = "ANIMATE",
                isChecked = false
            ),
            FilterCategories(
                title = "Animaru Ya",
                slug = "Animaru Ya",
                isChecked = false
            ),
            FilterCategories(
                title = "Aniplex",
                slug = "Aniplex",
                isChecked = false
            ),
            FilterCategories(
                title = "Anpro",
                slug = "Anpro",
                isChecked = false
            ),
            FilterCategories(
                title = "Arcturus",
                slug = "Arcturus",
                isChecked = false
            ),
            FilterCategories(
                title = "ARMS",
                slug = "ARMS",
                isChecked = false
            ),
            FilterCategories(
                title = "Artland",
                slug = "Artland",
                isChecked = false
            ),
            FilterCategories(
                title = "ARTMIC Studios",
                slug = "ARTMIC Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Asahi Production",
                slug = "Asahi Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Asia-Do",
                slug = "Asia-Do",
                isChecked = false
            ),
            FilterCategories(
                title = "ASHI",
                slug = "ASHI",
                isChecked = false
            ),
            FilterCategories(
                title = "Asread",
                slug = "Asread",
                isChecked = false
            ),
            FilterCategories(
                title = "Asmik Ace",
                slug = "Asmik Ace",
                isChecked = false
            ),
            FilterCategories(
                title = "Aubeck",
                slug = "Aubeck",
                isChecked = false
            ),
            FilterCategories(
                title = "BM Entertainment",
                slug = "BM Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Bandai Namco Pictures",
                slug = "Bandai Namco Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "Bandai Visual",
                slug = "Bandai Visual",
                isChecked = false
            ),
            FilterCategories(
                title = "Barnum Studio",
                slug = "Barnum Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Bee Train",
                slug = "Bee Train",
                isChecked = false
            ),
            FilterCategories(
                title = "BeSTACK",
                slug = "BeSTACK",
                isChecked = false
            ),
            FilterCategories(
                title = "Blender Foundation",
                slug = "Blender Foundation",
                isChecked = false
            ),
            FilterCategories(
                title = "Bones",
                slug = "Bones",
                isChecked = false
            ),
            FilterCategories(
                title = "Brains Base",
                slug = "Brains Base",
                isChecked = false
            ),
            FilterCategories(
                title = "Bridge",
                slug = "Bridge",
                isChecked = false
            ),
            FilterCategories(
                title = "C2C",
                slug = "C2C",
                isChecked = false
            ),
            FilterCategories(
                title = "Cinema Citrus",
                slug = "Cinema Citrus",
                isChecked = false
            ),
            FilterCategories(
                title = "Chaos Project",
                slug = "Chaos Project",
                isChecked = false
            ),
            FilterCategories(
                title = "Cherry Lips",
                slug = "Cherry Lips",
                isChecked = false
            ),
            FilterCategories(
                title = "CloverWorks",
                slug = "CloverWorks",
                isChecked = false
            ),
            FilterCategories(
                title = "CoMix Wave Films",
                slug = "CoMix Wave Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Connect",
                slug = "Connect",
                isChecked = false
            ),
            FilterCategories(
                title = "Creators in Pack",
                slug = "Creators in Pack",
                isChecked = false
            ),
            FilterCategories(
                title = "C-Station",
                slug = "C-Station",
                isChecked = false
            ),
            FilterCategories(
                title = "CyberConnect2 sai",
                slug = "CyberConnect2 sai",
                isChecked = false
            ),
            FilterCategories(
                title = "Cygames Pictures",
                slug = "Cygames Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "David Production",
                slug = "David Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Daume",
                slug = "Daume",
                isChecked = false
            ),
            FilterCategories(
                title = "Doumu",
                slug = "Doumu",
                isChecked = false
            ),
            FilterCategories(
                title = "Dax International",
                slug = "Dax International",
                isChecked = false
            ),
            FilterCategories(
                title = "DLE ",
                slug = "DLE",
                isChecked = false
            ),
            FilterCategories(
                title = "Digital Frontier",
                slug = "Digital Frontier",
                isChecked = false
            ),
            FilterCategories(
                title = "Digital Works",
                slug = "Digital Works",
                isChecked = false
            ),
            FilterCategories(
                title = "Diomedea",
                slug = "Diomedea",
                isChecked = false
            ),
            FilterCategories(
                title = "DIRECTIONS Inc",
                slug = "DIRECTIONS Inc",
                isChecked = false
            ),
            FilterCategories(
                title = "DMM.futureworks",
                slug = "DMM.futureworks",
                isChecked = false
            ),
            FilterCategories(
                title = "Dogakobo",
                slug = "Dogakobo",
                isChecked = false
            ),
            FilterCategories(
                title = "Dofus",
                slug = "Dofus",
                isChecked = false
            ),
            FilterCategories(
                title = "Drive",
                slug = "Drive",
                isChecked = false
            ),
            FilterCategories(
                title = "drop",
                slug = "drop",
                isChecked = false
            ),
            FilterCategories(
                title = "Ekachi Epilka",
                slug = "Ekachi Epilka",
                isChecked = false
            ),
            FilterCategories(
                title = "EMT Squared",
                slug = "EMT Squared",
                isChecked = false
            ),
            FilterCategories(
                title = "Encourage Films",
                slug = "Encourage Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Ezola",
                slug = "Ezola",
                isChecked = false
            ),
            FilterCategories(
                title = "Fanworks",
                slug = "Fanworks",
                isChecked = false
            ),
            FilterCategories(
                title = "Feel",
                slug = "Feel",
                isChecked = false
            ),
            FilterCategories(
                title = "Felix Film",
                slug = "Felix Film",
                isChecked = false
            ),
            FilterCategories(
                title = "Fifth Avenue",
                slug = "Fifth Avenue",
                isChecked = false
            ),
            FilterCategories(
                title = "Five Ways",
                slug = "Five Ways",
                isChecked = false
            ),
            FilterCategories(
                title = "Fuji TV",
                slug = "Fuji TV",
                isChecked = false
            ),
            FilterCategories(
                title = "Foursome",
                slug = "Foursome",
                isChecked = false
            ),
            FilterCategories(
                title = "GRAM Studio",
                slug = "GRAM Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "G&G Entertainment",
                slug = "G&G Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Gainax",
                slug = "Gainax",
                isChecked = false
            ),
            FilterCategories(
                title = "GANSIS",
                slug = "GANSIS",
                isChecked = false
            ),
            FilterCategories(
                title = "Gathering",
                slug = "Gathering",
                isChecked = false
            ),
            FilterCategories(
                title = "Geek Toys",
                slug = "Geek Toys",
                isChecked = false
            ),
            FilterCategories(
                title = "Geno Studio",
                slug = "Geno Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Gonzino",
                slug = "Gonzino",
                isChecked = false
            ),
            FilterCategories(
                title = "Gonzo",
                slug = "Gonzo",
                isChecked = false
            ),
            FilterCategories(
                title = "GoHands",
                slug = "GoHands",
                isChecked = false
            ),
            FilterCategories(
                title = "Graphinica",
                slug = "Graphinica",
                isChecked = false
            ),
            FilterCategories(
                title = "Green Bunny",
                slug = "Green Bunny",
                isChecked = false
            ),
            FilterCategories(
                title = "Group TAC",
                slug = "Group TAC",
                isChecked = false
            ),
            FilterCategories(
                title = "Hal Film Maker",
                slug = "Hal Film Maker",
                isChecked = false
            ),
            FilterCategories(
                title = "Haoliners Animation",
                slug = "Haoliners Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Hasbro",
                slug = "Hasbro",
                isChecked = false
            ),
            FilterCategories(
                title = "h.m.p",
                slug = "h.m.p",
                isChecked = false
            ),
            FilterCategories(
                title = "Himajin",
                slug = "Himajin",
                isChecked = false
            ),
            FilterCategories(
                title = "Hoods Entertainment",
                slug = "Hoods Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Hotline",
                slug = "Hotline",
                isChecked = false
            ),
            FilterCategories(
                title = "ILCA",
                slug = "ILCA",
                isChecked = false
            ),
            FilterCategories(
                title = "Idea Factory",
                slug = "Idea Factory",
                isChecked = false
            ),
            FilterCategories(
                title = "Imagica Imageworks",
                slug = "Imagica Imageworks",
                isChecked = false
            ),
            FilterCategories(
                title = "J.C.Staff",
                slug = "J.C.Staff",
                isChecked = false
            ),
            FilterCategories(
                title = "Jinni's Animation Studios",
                slug = "Jinni's Animation Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Kamikaze Douga",
                slug = "Kamikaze Douga",
                isChecked = false
            ),
            FilterCategories(
                title = "KANSAI",
                slug = "KANSAI",
                isChecked = false
            ),
            FilterCategories(
                title = "Kaname Production",
                slug = "Kaname Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Kitty Films",
                slug = "Kitty Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Knack",
                slug = "Knack",
                isChecked = false
            ),
            FilterCategories(
                title = "Kokusai Eigasha",
                slug = "Kokusai Eigasha",
                isChecked = false
            ),
            FilterCategories(
                title = "KSS (студия)",
                slug = "KSS (студия)",
                isChecked = false
            ),
            FilterCategories(
                title = "Kyoto Animation",
                slug = "Kyoto Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Kyoutoma",
                slug = "Kyoutoma",
                isChecked = false
            ),
            FilterCategories(
                title = "LandQ Studios",
                slug = "LandQ Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Larx Entertainment",
                slug = "Larx Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Lay-duce",
                slug = "Lay-duce",
                isChecked = false
            ),
            FilterCategories(
                title = "LICO",
                slug = "LICO",
                isChecked = false
            ),
            FilterCategories(
                title = "LMD",
                slug = "LMD",
                isChecked = false
            ),
            FilterCategories(
                title = "Lemon Heart",
                slug = "Lemon Heart",
                isChecked = false
            ),
            FilterCategories(
                title = "Lerche",
                slug = "Lerche",
                isChecked = false
            ),
            FilterCategories(
                title = "Liden Films",
                slug = "Liden Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Lyrics",
                slug = "Lyrics",
                isChecked = false
            ),
            FilterCategories(
                title = "Madhouse Studios",
                slug = "Madhouse Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Magic Bus",
                slug = "Magic Bus",
                isChecked = false
            ),
            FilterCategories(
                title = "Manglobe Inc.",
                slug = "Manglobe Inc.",
                isChecked = false
            ),
            FilterCategories(
                title = "Manpuku Jinja",
                slug = "Manpuku Jinja",
                isChecked = false
            ),
            FilterCategories(
                title = "MAPPA",
                slug = "MAPPA",
                isChecked = false
            ),
            FilterCategories(
                title = "Milky",
                slug = "Milky",
                isChecked = false
            ),
            FilterCategories(
                title = "Millepensee",
                slug = "Millepensee",
                isChecked = false
            ),
            FilterCategories(
                title = "Minamimachi Bugyosho",
                slug = "Minamimachi Bugyosho",
                isChecked = false
            ),
            FilterCategories(
                title = "Media Blasters",
                slug = "Media Blasters",
                isChecked = false
            ),
            FilterCategories(
                title = "Mook Animation",
                slug = "Mook Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Moonrock",
                slug = "Moonrock",
                isChecked = false
            ),
            FilterCategories(
                title = "MOVIC",
                slug = "MOVIC",
                isChecked = false
            ),
            FilterCategories(
                title = "M.S.C.",
                slug = "M.S.C.",
                isChecked = false
            ),
            FilterCategories(
                title = "Mushi Productions",
                slug = "Mushi Productions",
                isChecked = false
            ),
            FilterCategories(
                title = "NAZ",
                slug = "NAZ",
                isChecked = false
            ),
            FilterCategories(
                title = "Natural High",
                slug = "Natural High",
                isChecked = false
            ),
            FilterCategories(
                title = "Next Media Animation",
                slug = "Next Media Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Nexus",
                slug = "Nexus",
                isChecked = false
            ),
            FilterCategories(
                title = "Nippon Animation",
                slug = "Nippon Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Nomad",
                slug = "Nomad",
                isChecked = false
            ),
            FilterCategories(
                title = "NUT",
                slug = "NUT",
                isChecked = false
            ),
            FilterCategories(
                title = "OB Planning",
                slug = "OB Planning",
                isChecked = false
            ),
            FilterCategories(
                title = "Office AO",
                slug = "Office AO",
                isChecked = false
            ),
            FilterCategories(
                title = "Orange",
                slug = "Orange",
                isChecked = false
            ),
            FilterCategories(
                title = "Ordet",
                slug = "Ordet",
                isChecked = false
            ),
            FilterCategories(
                title = "Oriental Light and Magic",
                slug = "Oriental Light and Magic",
                isChecked = false
            ),
            FilterCategories(
                title = "OLM Inc.",
                slug = "OLM Inc.",
                isChecked = false
            ),
            FilterCategories(
                title = "OXYBOT",
                slug = "OXYBOT",
                isChecked = false
            ),
            FilterCategories(
                title = "P.A. Works",
                slug = "P.A. Works",
                isChecked = false
            ),
            FilterCategories(
                title = "Palm Studio",
                slug = "Palm Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Passione",
                slug = "Passione",
                isChecked = false
            ),
            FilterCategories(
                title = "Pastel",
                slug = "Pastel",
                isChecked = false
            ),
            FilterCategories(
                title = "Phoenix Entertainment",
                slug = "Phoenix Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Picture Magic",
                slug = "Picture Magic",
                isChecked = false
            ),
            FilterCategories(
                title = "Pierrot Plus",
                slug = "Pierrot Plus",
                isChecked = false
            ),
            FilterCategories(
                title = "Pine ",
                slug = "Pine",
                isChecked = false
            ),
            FilterCategories(
                title = "Pink",
                slug = "Pink",
                isChecked = false
            ),
            FilterCategories(
                title = "Pink Pineapple",
                slug = "Pink Pineapple",
                isChecked = false
            ),
            FilterCategories(
                title = "Planet",
                slug = "Planet",
                isChecked = false
            ),
            FilterCategories(
                title = "Platinumvision",
                slug = "Platinumvision",
                isChecked = false
            ),
            FilterCategories(
                title = "Plum",
                slug = "Plum",
                isChecked = false
            ),
            FilterCategories(
                title = "Polygon Pictures",
                slug = "Polygon Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "PPM",
                slug = "PPM",
                isChecked = false
            ),
            FilterCategories(
                title = "PRA",
                slug = "PRA",
                isChecked = false
            ),
            FilterCategories(
                title = "Primastea",
                slug = "Primastea",
                isChecked = false
            ),
            FilterCategories(
                title = "Production doA",
                slug = "Production doA",
                isChecked = false
            ),
            FilterCategories(
                title = "Production I.G",
                slug = "Production I.G",
                isChecked = false
            ),
            FilterCategories(
                title = "Production IMS",
                slug = "Production IMS",
                isChecked = false
            ),
            FilterCategories(
                title = "Project No.9",
                slug = "Project No.9",
                isChecked = false
            ),
            FilterCategories(
                title = "Radix",
                slug = "Radix",
                isChecked = false
            ),
            FilterCategories(
                title = "Revoroot",
                slug = "Revoroot",
                isChecked = false
            ),
            FilterCategories(
                title = "Rikuentai",
                slug = "Rikuentai",
                isChecked = false
            ),
            FilterCategories(
                title = "Rising Force",
                slug = "Rising Force",
                isChecked = false
            ),
            FilterCategories(
                title = "Robot",
                slug = "Robot",
                isChecked = false
            ),
            FilterCategories(
                title = "Saetta",
                slug = "Saetta",
                isChecked = false
            ),
            FilterCategories(
                title = "Satelight",
                slug = "Satelight",
                isChecked = false
            ),
            FilterCategories(
                title = "Sanzigen",
                slug = "Sanzigen",
                isChecked = false
            ),
            FilterCategories(
                title = "Science Saru",
                slug = "Science Saru",
                isChecked = false
            ),
            FilterCategories(
                title = "Seven",
                slug = "Seven",
                isChecked = false
            ),
            FilterCategories(
                title = "Seven Arcs",
                slug = "Seven Arcs",
                isChecked = false
            ),
            FilterCategories(
                title = "Signal MD",
                slug = "Signal MD",
                isChecked = false
            ),
            FilterCategories(
                title = "Silver",
                slug = "Silver",
                isChecked = false
            ),
            FilterCategories(
                title = "Silver Link",
                slug = "Silver Link",
                isChecked = false
            ),
            FilterCategories(
                title = "Shaft",
                slug = "Shaft",
                isChecked = false
            ),
            FilterCategories(
                title = "Shinei Animation",
                slug = "Shinei Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Shinkuukan",
                slug = "Shinkuukan",
                isChecked = false
            ),
            FilterCategories(
                title = "Shogakukan",
                slug = "Shogakukan",
                isChecked = false
            ),
            FilterCategories(
                title = "Shogakukan Music & Digital Entertainment",
                slug = "Shogakukan Music & Digital Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Shuka",
                slug = "Shuka",
                isChecked = false
            ),
            FilterCategories(
                title = "Soft on Demand",
                slug = "Soft on Demand",
                isChecked = false
            ),
            FilterCategories(
                title = "Starchild Records",
                slug = "Starchild Records",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio 3Hz",
                slug = "Studio 3Hz",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio 9 Maiami",
                slug = "Studio 9 Maiami",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Tulip",
                slug = "Studio Tulip",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio 4°C",
                slug = "Studio 4°C",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio e.go!",
                slug = "Studio e.go!",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio A-CAT",
                slug = "Studio A-CAT",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio A.P.P.P",
                slug = "Studio A.P.P.P",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Barcelona",
                slug = "Studio Barcelona",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Blanc",
                slug = "Studio Blanc",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Comet",
                slug = "Studio Comet",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Deen",
                slug = "Studio Deen",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Egg",
                slug = "Studio Egg",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Fantasia",
                slug = "Studio Fantasia",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Flad",
                slug = "Studio Flad",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Flag",
                slug = "Studio Flag",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Gallop",
                slug = "Studio Gallop",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Ghibli",
                slug = "Studio Ghibli",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Guts",
                slug = "Studio Guts",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Gokumi",
                slug = "Studio Gokumi",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Hibari",
                slug = "Studio Hibari",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Junio",
                slug = "Studio Junio",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Khara",
                slug = "Studio Khara",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Live",
                slug = "Studio Live",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Matrix",
                slug = "Studio Matrix",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Pierrot",
                slug = "Studio Pierrot",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Pu Yukai",
                slug = "Studio Pu Yukai",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Rikka",
                slug = "Studio Rikka",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Voln",
                slug = "Studio Voln",
                isChecked = false
            ),
            FilterCategories(
                title = "Sunrise",
                slug = "Sunrise",
                isChecked = false
            ),
            FilterCategories(
                title = "Synergy SP",
                slug = "Synergy SP",
                isChecked = false
            ),
            FilterCategories(
                title = "Synergy Japan",
                slug = "Synergy Japan",
                isChecked = false
            ),
            FilterCategories(
                title = "Tatsunoko Production",
                slug = "Tatsunoko Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Tear Studio",
                slug = "Tear Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Tele-Cartoon Japan",
                slug = "Tele-Cartoon Japan",
                isChecked = false
            ),
            FilterCategories(
                title = "Telecom Animation Film",
                slug = "Telecom Animation Film",
                isChecked = false
            ),
            FilterCategories(
                title = "Tencent Animation & Comics",
                slug = "Tencent Animation & Comics",
                isChecked = false
            ),
            FilterCategories(
                title = "Tengu Koubou",
                slug = "Tengu Koubou",
                isChecked = false
            ),
            FilterCategories(
                title = "Tezuka Productions",
                slug = "Tezuka Productions",
                isChecked = false
            ),
            FilterCategories(
                title = "The Answer Studio",
                slug = "The Answer Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "TMS",
                slug = "TMS",
                isChecked = false
            ),
            FilterCategories(
                title = "TNK",
                slug = "TNK",
                isChecked = false
            ),
            FilterCategories(
                title = "Tomovies",
                slug = "Tomovies",
                isChecked = false
            ),
            FilterCategories(
                title = "Trigger",
                slug = "Trigger",
                isChecked = false
            ),
            FilterCategories(
                title = "Toei Animation",
                slug = "Toei Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "TonePlus",
                slug = "TonePlus",
                isChecked = false
            ),
            FilterCategories(
                title = "Tokyo Kids",
                slug = "Tokyo Kids",
                isChecked = false
            ),
            FilterCategories(
                title = "Troyca",
                slug = "Troyca",
                isChecked = false
            ),
            FilterCategories(
                title = "TYO Animations",
                slug = "TYO Animations",
                isChecked = false
            ),
            FilterCategories(
                title = "Typhoon Graphics",
                slug = "Typhoon Graphics",
                isChecked = false
            ),
            FilterCategories(
                title = "Transarts",
                slug = "Transarts",
                isChecked = false
            ),
            FilterCategories(
                title = "Triangle Staff",
                slug = "Triangle Staff",
                isChecked = false
            ),
            FilterCategories(
                title = "Trinet Entertainment",
                slug = "Trinet Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Ufotable",
                slug = "Ufotable",
                isChecked = false
            ),
            FilterCategories(
                title = "Vega Entertainment",
                slug = "Vega Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Victor Entertainment",
                slug = "Victor Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Viewworks",
                slug = "Viewworks",
                isChecked = false
            ),
            FilterCategories(
                title = "Wao! World",
                slug = "Wao! World",
                isChecked = false
            ),
            FilterCategories(
                title = "Wit Studio",
                slug = "Wit Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "White Fox",
                slug = "White Fox",
                isChecked = false
            ),
            FilterCategories(
                title = "Wonder Farm",
                slug = "Wonder Farm",
                isChecked = false
            ),
            FilterCategories(
                title = "W-Toon Studio",
                slug = "W-Toon Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "XEBEC-M2",
                slug = "XEBEC-M2",
                isChecked = false
            ),
            FilterCategories(
                title = "Xebec",
                slug = "Xebec",
                isChecked = false
            ),
            FilterCategories(
                title = "Yaoyorozu",
                slug = "Yaoyorozu",
                isChecked = false
            ),
            FilterCategories(
                title = "Yumeta Company",
                slug = "Yumeta Company",
                isChecked = false
            ),
            FilterCategories(
                title = "Zero-G",
                slug = "Zero-G",
                isChecked = false
            ),
            FilterCategories(
                title = "Zexcs",
                slug = "Zexcs",
                isChecked = false
            ),
            FilterCategories(
                title = "Zuiyo Eizo",
                slug = "Zuiyo Eizo",
                isChecked = false
            ),
            FilterCategories(
                title = "8bit",
                slug = "8bit",
                isChecked = false
            )
        )
    )
    /**
     * Because the holder stores the whole list, toggling one studio means handing a complete new
     * list to updateStudio. Each such assignment re-emits every entry to all collectors, so a
     * large list costs the same to emit as a full refresh.
     */
    val filterStudio: Flow<List<FilterCategories>> = _filterStudio.asFlow()

    /**
     * The rating range is a Pair read as (lower, upper) and starts at (0, 10). updateRating
     * replaces both ends at once. For example, updateRating(3, 8) stores Pair(3, 8), and
     * resetRating goes back to Pair(0, 10).
     */
    private val _rating = MutableLiveData(Pair(0, 10))
    /**
     * Each collector gets the stored pair first. After updateRating(3, 8), a new collector starts
     * with (3, 8), not with (0, 10).
     */
    val rating: Flow<Pair<Int, Int>> = _rating.asFlow()

    /**
     * The sort order starts as SortType.ByDate. Unlike the result holders, this one always has a
     * value, so the first emission from sortType is never missing.
     */
    private val _sortType: MutableLiveData<SortType> =
        MutableLiveData(SortType.ByDate)
    /**
     * Emits the current sort type and then each value assigned by updateSortType or resetSortType,
     * including repeats of the same value.
     */
    val sortType: Flow<SortType> = _sortType.asFlow()

    /**
     * Replaces the whole genre selection with the list given. For example, a caller that checks
     * the first genre passes the full ten-entry list with that entry's flag set, and all
     * collectors of filterGenre then receive that list. An empty list is stored as it is, and the
     * defaults come back only through resetGenre. It must be called on the main thread, because
     * LiveData's value setter throws when used from a background thread.
     */
    fun updateGenres(listOfGenres: List<FilterCategories>) {
        // Only this assignment notifies observers. A change made inside the stored list without
        // assigning it again would reach no collector.
        _filterGenre.value = listOfGenres
    }

    /**
     * Restores the genre filter to its startup state by assigning a newly built list with the same
     * ten unchecked entries as the initializer. It runs on the main thread for the same reason as
     * updateGenres.
     */
    fun resetGenre() {
        // A new list instance is built on each call, and LiveData emits on every assignment
        // anyway. So resetting while the filter is already at its defaults still sends one more
        // emission to collectors.
        _filterGenre.value =listOf(
            FilterCategories(
                title = "Сенен",
                slug = "Shounen",
                isChecked = false
            ),
            FilterCategories(
                title = "Меха",
                slug = "Meha",
                isChecked = false
            ),
            FilterCategories(
                title = "Иссекай",
                slug = "Issekai",
                isChecked = false
            ),
            FilterCategories(
                title = "Седзе",
                slug = "Syojyo",
                isChecked = false
            ),
            FilterCategories(
                title = "История",
                slug = "History",
                isChecked = false
            ),
            FilterCategories(
                title = "Боевые искусства",
                slug = "MartialArts",
                isChecked = false
            ),
            FilterCategories(
                title = "Спорт",
                slug = "Sport",
                isChecked = false
            ),
            FilterCategories(
                title = "Школа",
                slug = "School",
                isChecked = false
            ),
            FilterCategories(
                title = "Комедия",
                slug = "Comedy",
                isChecked = false
            ),
            FilterCategories(
                title = "18+",
                slug = "18+",
                isChecked = false
            )
        )
    }

    /**
     * Stores the type list exactly as passed, with no check of its size or content. Collectors of
     * filterType then see this list until the next update or reset. Main-thread only, like every
     * setter in this class that assigns value.
     */
    fun updateType(listOfType: List<FilterCategories>) {
        // The synchronous setter delivers the new list to active observers before this method
        // returns.
        _filterType.value = listOfType
    }
    /**
     * Rebuilds the five unchecked type entries from the initializer and assigns them. Any
     * selection the user made is discarded.
     */
    fun resetType() {
        // Must list the same entries, in the same order, as the initializer of the type holder, so
        // that a reset and a fresh ViewModel show identical choices.
        _filterType.value = listOf(
            FilterCategories(
                title = "Аниме",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "Онгоинг",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "OVA",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "ONA",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "Фильм",
                slug = "film",
                isChecked = false
            )
        )
    }

    /**
     * Replaces the year selection wholesale. A caller that wants to change one year must pass all
     * thirty entries, because whatever list arrives becomes the entire filter.
     */
    fun updateYear(listOfYear: List<FilterCategories>) {
        // Uses the main-thread setter. Calling updateYear from a coroutine on the IO dispatcher
        // would throw instead of storing the list.
        _filterYear.value = listOfYear
    }

    /**
     * Returns the year filter to the thirty unchecked entries it starts with, in the same
     * descending order.
     */
    fun resetYear() {
        // Entry-for-entry copy of the year initializer. The two must change together, or resetting
        // would present a different set of years than a freshly created ViewModel.
        _filterYear.value = listOf(
            FilterCategories(
                title = "2023",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2022",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2021",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2020",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2019",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2018",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2017",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2016",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2015",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2014",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2013",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2012",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2011",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2010",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2009",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2008",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2007",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2006",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2005",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "2004",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "2003",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "2002",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "2001",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "2000",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "1999",
                slug = "film",
                isChecked = false
            ),
            FilterCategories(
                title = "1998",
                slug = "anime",
                isChecked = false
            ),
            FilterCategories(
                title = "1997",
                slug = "ongoing",
                isChecked = false
            ),
            FilterCategories(
                title = "1996",
                slug = "ova",
                isChecked = false
            ),
            FilterCategories(
                title = "1995",
                slug = "ona",
                isChecked = false
            ),
            FilterCategories(
                title = "1994",
                slug = "film",
                isChecked = false
            )
        )
    }

    /**
     * Stores the given country list as the current selection and pushes it to filterCountry
     * collectors. Passing the list returned by a previous emission, with one flag changed, is the
     * expected way to toggle a single country.
     */
    fun updateCountry(listOfCountry: List<FilterCategories>) {
        // The assignment is the only thing that triggers the emission. There is no separate notify
        // step.
        _filterCountry.value = listOfCountry
    }

    /**
     * Puts the five countries back in their unchecked startup state, whatever was selected before.
     */
    fun resetCountry() {
        // Same five title and slug pairs as the initializer, in the same order. If they are
        // changed here but not there, the startup list and the reset list drift apart.
        _filterCountry.value = listOf(
            FilterCategories(
                title = "Япония",
                slug = "japan",
                isChecked = false
            ),
            FilterCategories(
                title = "Китай",
                slug = "china",
                isChecked = false
            ),
            FilterCategories(
                title = "Корея",
                slug = "korea",
                isChecked = false
            ),
            FilterCategories(
                title = "США",
                slug = "usa",
                isChecked = false
            ),
            FilterCategories(
                title = "Франция",
                slug = "france",
                isChecked = false
            )
        )
    }

    /**
     * Replaces the studio selection. Since the list is long, callers normally pass a modified copy
     * of the last emitted list rather than building one from scratch. An empty list would leave
     * the filter with no studios until resetStudio runs.
     */
    fun updateStudio(listOfStudio: List<FilterCategories>) {
        // Main-thread setter, as in the other update methods. Every active studio collector
        // receives the full list after this call.
        _filterStudio.value = listOfStudio
    }

    /**
     * Rebuilds the full studio list with every entry unchecked and assigns it, discarding the
     * current selection.
     */
    fun resetStudio() {
        // Duplicate of the studio initializer. Keep both lists identical, or a reset will add,
        // drop or rename studios compared with startup.
        _filterStudio.value = listOf(
            FilterCategories(
                title = "A-1 Pictures",
                slug = "A-1 Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "A.C.G.T",
                slug = "A.C.G.T",
                isChecked = false
            ),
            FilterCategories(
                title = "ACTAS, Inc",
                slug = "ACTAS, Inc",
                isChecked = false
            ),
            FilterCategories(
                title = "ACiD FiLM",
                slug = "ACiD FiLM",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC A.S.T.A",
                slug = "AIC A.S.T.A",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC PLUS",
                slug = "AIC PLUS",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC Spirits",
                slug = "AIC Spirits",
                isChecked = false
            ),
            FilterCategories(
                title = "AIC",
                slug = "AIC",
                isChecked = false
            ),
            FilterCategories(
                title = "Animac",
                slug = "Animac",
                isChecked = false
            ),
            FilterCategories(
                title = "ANIMATE",
                slug = "ANIMATE",
                isChecked = false
            ),
            FilterCategories(
                title = "Animaru Ya",
                slug = "Animaru Ya",
                isChecked = false
            ),
            FilterCategories(
                title = "Aniplex",
                slug = "Aniplex",
                isChecked = false
            ),
            FilterCategories(
                title = "Anpro",
                slug = "Anpro",
                isChecked = false
            ),
            FilterCategories(
                title = "Arcturus",
                slug = "Arcturus",
                isChecked = false
            ),
            FilterCategories(
                title = "ARMS",
                slug = "ARMS",
                isChecked = false
            ),
            FilterCategories(
                title = "Artland",
                slug = "Artland",
                isChecked = false
            ),
            FilterCategories(
                title = "ARTMIC Studios",
                slug = "ARTMIC Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Asahi Production",
                slug = "Asahi Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Asia-Do",
                slug = "Asia-Do",
                isChecked = false
            ),
            FilterCategories(
                title = "ASHI",
                slug = "ASHI",
                isChecked = false
            ),
            FilterCategories(
                title = "Asread",
                slug = "Asread",
                isChecked = false
            ),
            FilterCategories(
                title = "Asmik Ace",
                slug = "Asmik Ace",
                isChecked = false
            ),
            FilterCategories(
                title = "Aubeck",
                slug = "Aubeck",
                isChecked = false
            ),
            FilterCategories(
                title = "BM Entertainment",
                slug = "BM Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Bandai Namco Pictures",
                slug = "Bandai Namco Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "Bandai Visual",
                slug = "Bandai Visual",
                isChecked = false
            ),
            FilterCategories(
                title = "Barnum Studio",
                slug = "Barnum Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Bee Train",
                slug = "Bee Train",
                isChecked = false
            ),
            FilterCategories(
                title = "BeSTACK",
                slug = "BeSTACK",
                isChecked = false
            ),
            FilterCategories(
                title = "Blender Foundation",
                slug = "Blender Foundation",
                isChecked = false
            ),
            FilterCategories(
                title = "Bones",
                slug = "Bones",
                isChecked = false
            ),
            FilterCategories(
                title = "Brains Base",
                slug = "Brains Base",
                isChecked = false
            ),
            FilterCategories(
                title = "Bridge",
                slug = "Bridge",
                isChecked = false
            ),
            FilterCategories(
                title = "C2C",
                slug = "C2C",
                isChecked = false
            ),
            FilterCategories(
                title = "Cinema Citrus",
                slug = "Cinema Citrus",
                isChecked = false
            ),
            FilterCategories(
                title = "Chaos Project",
                slug = "Chaos Project",
                isChecked = false
            ),
            FilterCategories(
                title = "Cherry Lips",
                slug = "Cherry Lips",
                isChecked = false
            ),
            FilterCategories(
                title = "CloverWorks",
                slug = "CloverWorks",
                isChecked = false
            ),
            FilterCategories(
                title = "CoMix Wave Films",
                slug = "CoMix Wave Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Connect",
                slug = "Connect",
                isChecked = false
            ),
            FilterCategories(
                title = "Creators in Pack",
                slug = "Creators in Pack",
                isChecked = false
            ),
            FilterCategories(
                title = "C-Station",
                slug = "C-Station",
                isChecked = false
            ),
            FilterCategories(
                title = "CyberConnect2 sai",
                slug = "CyberConnect2 sai",
                isChecked = false
            ),
            FilterCategories(
                title = "Cygames Pictures",
                slug = "Cygames Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "David Production",
                slug = "David Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Daume",
                slug = "Daume",
                isChecked = false
            ),
            FilterCategories(
                title = "Doumu",
                slug = "Doumu",
                isChecked = false
            ),
            FilterCategories(
                title = "Dax International",
                slug = "Dax International",
                isChecked = false
            ),
            FilterCategories(
                title = "DLE ",
                slug = "DLE",
                isChecked = false
            ),
            FilterCategories(
                title = "Digital Frontier",
                slug = "Digital Frontier",
                isChecked = false
            ),
            FilterCategories(
                title = "Digital Works",
                slug = "Digital Works",
                isChecked = false
            ),
            FilterCategories(
                title = "Diomedea",
                slug = "Diomedea",
                isChecked = false
            ),
            FilterCategories(
                title = "DIRECTIONS Inc",
                slug = "DIRECTIONS Inc",
                isChecked = false
            ),
            FilterCategories(
                title = "DMM.futureworks",
                slug = "DMM.futureworks",
                isChecked = false
            ),
            FilterCategories(
                title = "Dogakobo",
                slug = "Dogakobo",
                isChecked = false
            ),
            FilterCategories(
                title = "Dofus",
                slug = "Dofus",
                isChecked = false
            ),
            FilterCategories(
                title = "Drive",
                slug = "Drive",
                isChecked = false
            ),
            FilterCategories(
                title = "drop",
                slug = "drop",
                isChecked = false
            ),
            FilterCategories(
                title = "Ekachi Epilka",
                slug = "Ekachi Epilka",
                isChecked = false
            ),
            FilterCategories(
                title = "EMT Squared",
                slug = "EMT Squared",
                isChecked = false
            ),
            FilterCategories(
                title = "Encourage Films",
                slug = "Encourage Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Ezola",
                slug = "Ezola",
                isChecked = false
            ),
            FilterCategories(
                title = "Fanworks",
                slug = "Fanworks",
                isChecked = false
            ),
            FilterCategories(
                title = "Feel",
                slug = "Feel",
                isChecked = false
            ),
            FilterCategories(
                title = "Felix Film",
                slug = "Felix Film",
                isChecked = false
            ),
            FilterCategories(
                title = "Fifth Avenue",
                slug = "Fifth Avenue",
                isChecked = false
            ),
            FilterCategories(
                title = "Five Ways",
                slug = "Five Ways",
                isChecked = false
            ),
            FilterCategories(
                title = "Fuji TV",
                slug = "Fuji TV",
                isChecked = false
            ),
            FilterCategories(
                title = "Foursome",
                slug = "Foursome",
                isChecked = false
            ),
            FilterCategories(
                title = "GRAM Studio",
                slug = "GRAM Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "G&G Entertainment",
                slug = "G&G Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Gainax",
                slug = "Gainax",
                isChecked = false
            ),
            FilterCategories(
                title = "GANSIS",
                slug = "GANSIS",
                isChecked = false
            ),
            FilterCategories(
                title = "Gathering",
                slug = "Gathering",
                isChecked = false
            ),
            FilterCategories(
                title = "Geek Toys",
                slug = "Geek Toys",
                isChecked = false
            ),
            FilterCategories(
                title = "Geno Studio",
                slug = "Geno Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Gonzino",
                slug = "Gonzino",
                isChecked = false
            ),
            FilterCategories(
                title = "Gonzo",
                slug = "Gonzo",
                isChecked = false
            ),
            FilterCategories(
                title = "GoHands",
                slug = "GoHands",
                isChecked = false
            ),
            FilterCategories(
                title = "Graphinica",
                slug = "Graphinica",
                isChecked = false
            ),
            FilterCategories(
                title = "Green Bunny",
                slug = "Green Bunny",
                isChecked = false
            ),
            FilterCategories(
                title = "Group TAC",
                slug = "Group TAC",
                isChecked = false
            ),
            FilterCategories(
                title = "Hal Film Maker",
                slug = "Hal Film Maker",
                isChecked = false
            ),
            FilterCategories(
                title = "Haoliners Animation",
                slug = "Haoliners Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Hasbro",
                slug = "Hasbro",
                isChecked = false
            ),
            FilterCategories(
                title = "h.m.p",
                slug = "h.m.p",
                isChecked = false
            ),
            FilterCategories(
                title = "Himajin",
                slug = "Himajin",
                isChecked = false
            ),
            FilterCategories(
                title = "Hoods Entertainment",
                slug = "Hoods Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Hotline",
                slug = "Hotline",
                isChecked = false
            ),
            FilterCategories(
                title = "ILCA",
                slug = "ILCA",
                isChecked = false
            ),
            FilterCategories(
                title = "Idea Factory",
                slug = "Idea Factory",
                isChecked = false
            ),
            FilterCategories(
                title = "Imagica Imageworks",
                slug = "Imagica Imageworks",
                isChecked = false
            ),
            FilterCategories(
                title = "J.C.Staff",
                slug = "J.C.Staff",
                isChecked = false
            ),
            FilterCategories(
                title = "Jinni's Animation Studios",
                slug = "Jinni's Animation Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Kamikaze Douga",
                slug = "Kamikaze Douga",
                isChecked = false
            ),
            FilterCategories(
                title = "KANSAI",
                slug = "KANSAI",
                isChecked = false
            ),
            FilterCategories(
                title = "Kaname Production",
                slug = "Kaname Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Kitty Films",
                slug = "Kitty Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Knack",
                slug = "Knack",
                isChecked = false
            ),
            FilterCategories(
                title = "Kokusai Eigasha",
                slug = "Kokusai Eigasha",
                isChecked = false
            ),
            FilterCategories(
                title = "KSS (студия)",
                slug = "KSS (студия)",
                isChecked = false
            ),
            FilterCategories(
                title = "Kyoto Animation",
                slug = "Kyoto Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Kyoutoma",
                slug = "Kyoutoma",
                isChecked = false
            ),
            FilterCategories(
                title = "LandQ Studios",
                slug = "LandQ Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Larx Entertainment",
                slug = "Larx Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Lay-duce",
                slug = "Lay-duce",
                isChecked = false
            ),
            FilterCategories(
                title = "LICO",
                slug = "LICO",
                isChecked = false
            ),
            FilterCategories(
                title = "LMD",
                slug = "LMD",
                isChecked = false
            ),
            FilterCategories(
                title = "Lemon Heart",
                slug = "Lemon Heart",
                isChecked = false
            ),
            FilterCategories(
                title = "Lerche",
                slug = "Lerche",
                isChecked = false
            ),
            FilterCategories(
                title = "Liden Films",
                slug = "Liden Films",
                isChecked = false
            ),
            FilterCategories(
                title = "Lyrics",
                slug = "Lyrics",
                isChecked = false
            ),
            FilterCategories(
                title = "Madhouse Studios",
                slug = "Madhouse Studios",
                isChecked = false
            ),
            FilterCategories(
                title = "Magic Bus",
                slug = "Magic Bus",
                isChecked = false
            ),
            FilterCategories(
                title = "Manglobe Inc.",
                slug = "Manglobe Inc.",
                isChecked = false
            ),
            FilterCategories(
                title = "Manpuku Jinja",
                slug = "Manpuku Jinja",
                isChecked = false
            ),
            FilterCategories(
                title = "MAPPA",
                slug = "MAPPA",
                isChecked = false
            ),
            FilterCategories(
                title = "Milky",
                slug = "Milky",
                isChecked = false
            ),
            FilterCategories(
                title = "Millepensee",
                slug = "Millepensee",
                isChecked = false
            ),
            FilterCategories(
                title = "Minamimachi Bugyosho",
                slug = "Minamimachi Bugyosho",
                isChecked = false
            ),
            FilterCategories(
                title = "Media Blasters",
                slug = "Media Blasters",
                isChecked = false
            ),
            FilterCategories(
                title = "Mook Animation",
                slug = "Mook Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Moonrock",
                slug = "Moonrock",
                isChecked = false
            ),
            FilterCategories(
                title = "MOVIC",
                slug = "MOVIC",
                isChecked = false
            ),
            FilterCategories(
                title = "M.S.C.",
                slug = "M.S.C.",
                isChecked = false
            ),
            FilterCategories(
                title = "Mushi Productions",
                slug = "Mushi Productions",
                isChecked = false
            ),
            FilterCategories(
                title = "NAZ",
                slug = "NAZ",
                isChecked = false
            ),
            FilterCategories(
                title = "Natural High",
                slug = "Natural High",
                isChecked = false
            ),
            FilterCategories(
                title = "Next Media Animation",
                slug = "Next Media Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Nexus",
                slug = "Nexus",
                isChecked = false
            ),
            FilterCategories(
                title = "Nippon Animation",
                slug = "Nippon Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Nomad",
                slug = "Nomad",
                isChecked = false
            ),
            FilterCategories(
                title = "NUT",
                slug = "NUT",
                isChecked = false
            ),
            FilterCategories(
                title = "OB Planning",
                slug = "OB Planning",
                isChecked = false
            ),
            FilterCategories(
                title = "Office AO",
                slug = "Office AO",
                isChecked = false
            ),
            FilterCategories(
                title = "Orange",
                slug = "Orange",
                isChecked = false
            ),
            FilterCategories(
                title = "Ordet",
                slug = "Ordet",
                isChecked = false
            ),
            FilterCategories(
                title = "Oriental Light and Magic",
                slug = "Oriental Light and Magic",
                isChecked = false
            ),
            FilterCategories(
                title = "OLM Inc.",
                slug = "OLM Inc.",
                isChecked = false
            ),
            FilterCategories(
                title = "OXYBOT",
                slug = "OXYBOT",
                isChecked = false
            ),
            FilterCategories(
                title = "P.A. Works",
                slug = "P.A. Works",
                isChecked = false
            ),
            FilterCategories(
                title = "Palm Studio",
                slug = "Palm Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Passione",
                slug = "Passione",
                isChecked = false
            ),
            FilterCategories(
                title = "Pastel",
                slug = "Pastel",
                isChecked = false
            ),
            FilterCategories(
                title = "Phoenix Entertainment",
                slug = "Phoenix Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Picture Magic",
                slug = "Picture Magic",
                isChecked = false
            ),
            FilterCategories(
                title = "Pierrot Plus",
                slug = "Pierrot Plus",
                isChecked = false
            ),
            FilterCategories(
                title = "Pine ",
                slug = "Pine",
                isChecked = false
            ),
            FilterCategories(
                title = "Pink",
                slug = "Pink",
                isChecked = false
            ),
            FilterCategories(
                title = "Pink Pineapple",
                slug = "Pink Pineapple",
                isChecked = false
            ),
            FilterCategories(
                title = "Planet",
                slug = "Planet",
                isChecked = false
            ),
            FilterCategories(
                title = "Platinumvision",
                slug = "Platinumvision",
                isChecked = false
            ),
            FilterCategories(
                title = "Plum",
                slug = "Plum",
                isChecked = false
            ),
            FilterCategories(
                title = "Polygon Pictures",
                slug = "Polygon Pictures",
                isChecked = false
            ),
            FilterCategories(
                title = "PPM",
                slug = "PPM",
                isChecked = false
            ),
            FilterCategories(
                title = "PRA",
                slug = "PRA",
                isChecked = false
            ),
            FilterCategories(
                title = "Primastea",
                slug = "Primastea",
                isChecked = false
            ),
            FilterCategories(
                title = "Production doA",
                slug = "Production doA",
                isChecked = false
            ),
            FilterCategories(
                title = "Production I.G",
                slug = "Production I.G",
                isChecked = false
            ),
            FilterCategories(
                title = "Production IMS",
                slug = "Production IMS",
                isChecked = false
            ),
            FilterCategories(
                title = "Project No.9",
                slug = "Project No.9",
                isChecked = false
            ),
            FilterCategories(
                title = "Radix",
                slug = "Radix",
                isChecked = false
            ),
            FilterCategories(
                title = "Revoroot",
                slug = "Revoroot",
                isChecked = false
            ),
            FilterCategories(
                title = "Rikuentai",
                slug = "Rikuentai",
                isChecked = false
            ),
            FilterCategories(
                title = "Rising Force",
                slug = "Rising Force",
                isChecked = false
            ),
            FilterCategories(
                title = "Robot",
                slug = "Robot",
                isChecked = false
            ),
            FilterCategories(
                title = "Saetta",
                slug = "Saetta",
                isChecked = false
            ),
            FilterCategories(
                title = "Satelight",
                slug = "Satelight",
                isChecked = false
            ),
            FilterCategories(
                title = "Sanzigen",
                slug = "Sanzigen",
                isChecked = false
            ),
            FilterCategories(
                title = "Science Saru",
                slug = "Science Saru",
                isChecked = false
            ),
            FilterCategories(
                title = "Seven",
                slug = "Seven",
                isChecked = false
            ),
            FilterCategories(
                title = "Seven Arcs",
                slug = "Seven Arcs",
                isChecked = false
            ),
            FilterCategories(
                title = "Signal MD",
                slug = "Signal MD",
                isChecked = false
            ),
            FilterCategories(
                title = "Silver",
                slug = "Silver",
                isChecked = false
            ),
            FilterCategories(
                title = "Silver Link",
                slug = "Silver Link",
                isChecked = false
            ),
            FilterCategories(
                title = "Shaft",
                slug = "Shaft",
                isChecked = false
            ),
            FilterCategories(
                title = "Shinei Animation",
                slug = "Shinei Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "Shinkuukan",
                slug = "Shinkuukan",
                isChecked = false
            ),
            FilterCategories(
                title = "Shogakukan",
                slug = "Shogakukan",
                isChecked = false
            ),
            FilterCategories(
                title = "Shogakukan Music & Digital Entertainment",
                slug = "Shogakukan Music & Digital Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Shuka",
                slug = "Shuka",
                isChecked = false
            ),
            FilterCategories(
                title = "Soft on Demand",
                slug = "Soft on Demand",
                isChecked = false
            ),
            FilterCategories(
                title = "Starchild Records",
                slug = "Starchild Records",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio 3Hz",
                slug = "Studio 3Hz",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio 9 Maiami",
                slug = "Studio 9 Maiami",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Tulip",
                slug = "Studio Tulip",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio 4°C",
                slug = "Studio 4°C",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio e.go!",
                slug = "Studio e.go!",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio A-CAT",
                slug = "Studio A-CAT",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio A.P.P.P",
                slug = "Studio A.P.P.P",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Barcelona",
                slug = "Studio Barcelona",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Blanc",
                slug = "Studio Blanc",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Comet",
                slug = "Studio Comet",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Deen",
                slug = "Studio Deen",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Egg",
                slug = "Studio Egg",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Fantasia",
                slug = "Studio Fantasia",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Flad",
                slug = "Studio Flad",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Flag",
                slug = "Studio Flag",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Gallop",
                slug = "Studio Gallop",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Ghibli",
                slug = "Studio Ghibli",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Guts",
                slug = "Studio Guts",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Gokumi",
                slug = "Studio Gokumi",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Hibari",
                slug = "Studio Hibari",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Junio",
                slug = "Studio Junio",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Khara",
                slug = "Studio Khara",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Live",
                slug = "Studio Live",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Matrix",
                slug = "Studio Matrix",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Pierrot",
                slug = "Studio Pierrot",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Pu Yukai",
                slug = "Studio Pu Yukai",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Rikka",
                slug = "Studio Rikka",
                isChecked = false
            ),
            FilterCategories(
                title = "Studio Voln",
                slug = "Studio Voln",
                isChecked = false
            ),
            FilterCategories(
                title = "Sunrise",
                slug = "Sunrise",
                isChecked = false
            ),
            FilterCategories(
                title = "Synergy SP",
                slug = "Synergy SP",
                isChecked = false
            ),
            FilterCategories(
                title = "Synergy Japan",
                slug = "Synergy Japan",
                isChecked = false
            ),
            FilterCategories(
                title = "Tatsunoko Production",
                slug = "Tatsunoko Production",
                isChecked = false
            ),
            FilterCategories(
                title = "Tear Studio",
                slug = "Tear Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "Tele-Cartoon Japan",
                slug = "Tele-Cartoon Japan",
                isChecked = false
            ),
            FilterCategories(
                title = "Telecom Animation Film",
                slug = "Telecom Animation Film",
                isChecked = false
            ),
            FilterCategories(
                title = "Tencent Animation & Comics",
                slug = "Tencent Animation & Comics",
                isChecked = false
            ),
            FilterCategories(
                title = "Tengu Koubou",
                slug = "Tengu Koubou",
                isChecked = false
            ),
            FilterCategories(
                title = "Tezuka Productions",
                slug = "Tezuka Productions",
                isChecked = false
            ),
            FilterCategories(
                title = "The Answer Studio",
                slug = "The Answer Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "TMS",
                slug = "TMS",
                isChecked = false
            ),
            FilterCategories(
                title = "TNK",
                slug = "TNK",
                isChecked = false
            ),
            FilterCategories(
                title = "Tomovies",
                slug = "Tomovies",
                isChecked = false
            ),
            FilterCategories(
                title = "Trigger",
                slug = "Trigger",
                isChecked = false
            ),
            FilterCategories(
                title = "Toei Animation",
                slug = "Toei Animation",
                isChecked = false
            ),
            FilterCategories(
                title = "TonePlus",
                slug = "TonePlus",
                isChecked = false
            ),
            FilterCategories(
                title = "Tokyo Kids",
                slug = "Tokyo Kids",
                isChecked = false
            ),
            FilterCategories(
                title = "Troyca",
                slug = "Troyca",
                isChecked = false
            ),
            FilterCategories(
                title = "TYO Animations",
                slug = "TYO Animations",
                isChecked = false
            ),
            FilterCategories(
                title = "Typhoon Graphics",
                slug = "Typhoon Graphics",
                isChecked = false
            ),
            FilterCategories(
                title = "Transarts",
                slug = "Transarts",
                isChecked = false
            ),
            FilterCategories(
                title = "Triangle Staff",
                slug = "Triangle Staff",
                isChecked = false
            ),
            FilterCategories(
                title = "Trinet Entertainment",
                slug = "Trinet Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Ufotable",
                slug = "Ufotable",
                isChecked = false
            ),
            FilterCategories(
                title = "Vega Entertainment",
                slug = "Vega Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Victor Entertainment",
                slug = "Victor Entertainment",
                isChecked = false
            ),
            FilterCategories(
                title = "Viewworks",
                slug = "Viewworks",
                isChecked = false
            ),
            FilterCategories(
                title = "Wao! World",
                slug = "Wao! World",
                isChecked = false
            ),
            FilterCategories(
                title = "Wit Studio",
                slug = "Wit Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "White Fox",
                slug = "White Fox",
                isChecked = false
            ),
            FilterCategories(
                title = "Wonder Farm",
                slug = "Wonder Farm",
                isChecked = false
            ),
            FilterCategories(
                title = "W-Toon Studio",
                slug = "W-Toon Studio",
                isChecked = false
            ),
            FilterCategories(
                title = "XEBEC-M2",
                slug = "XEBEC-M2",
                isChecked = false
            ),
            FilterCategories(
                title = "Xebec",
                slug = "Xebec",
                isChecked = false
            ),
            FilterCategories(
                title = "Yaoyorozu",
                slug = "Yaoyorozu",
                isChecked = false
            ),
            FilterCategories(
                title = "Yumeta Company",
                slug = "Yumeta Company",
                isChecked = false
            ),
            FilterCategories(
                title = "Zero-G",
                slug = "Zero-G",
                isChecked = false
            ),
            FilterCategories(
                title = "Zexcs",
                slug = "Zexcs",
                isChecked = false
            ),
            FilterCategories(
                title = "Zuiyo Eizo",
                slug = "Zuiyo Eizo",
                isChecked = false
            ),
            FilterCategories(
                title = "8bit",
                slug = "8bit",
                isChecked = false
            )
        )
    }

    /**
     * Stores the two bounds as given. No ordering or range check is made, so updateRating(9, 2) is
     * kept as Pair(9, 2) and passed on unchanged to rating collectors. For example,
     * updateRating(4, 7) makes the next emission (4, 7).
     */
    fun updateRating(from: Int, to: Int) {
        // Wrapping both ends in one Pair keeps them in a single value, so a collector never sees a
        // new lower bound paired with an old upper bound.
        _rating.value = Pair(from, to)
    }

    /**
     * Sets the range back to (0, 10), the same pair the holder starts with. The two literals must
     * match for a reset to equal the startup state.
     */
    fun resetRating() {
        // The assignment emits even if the range already is (0, 10), because LiveData does not
        // skip equal values.
        _rating.value = Pair(0, 10)
    }


    /**
     * Stores the chosen sort order and emits it to sortType collectors. Main-thread only, like the
     * other setters.
     */
    fun updateSortType(sortType: SortType){
        // Assigning the same SortType twice still sends two emissions downstream.
        _sortType.value = sortType
    }

    /**
     * Returns the sort order to ByDate, the value the holder is created with.
     */
    fun resetSortType() {
        // Must stay equal to the default given where the sort holder is declared, so that reset
        // and startup agree.
        _sortType.value = SortType.ByDate
    }

    /**
     * Converts the post with toDatabaseEntity and hands it to the DAO's insert, without waiting.
     * It returns before the write happens, changes no loading flag, reports nothing back to the
     * caller and updates none of the result holders. If the ViewModel is cleared before the
     * coroutine runs, the write is cancelled with it.
     */
    fun insertOrUpdateItemToDB(item: PostDataModel) {
        // No dispatcher is given, so the coroutine runs on viewModelScope's default main
        // dispatcher. Any move off the main thread is left to the DAO's insert itself.
        viewModelScope.launch {
            // The conversion runs inside the coroutine, so it uses the item as it is at that
            // moment, not necessarily as it was when insertOrUpdateItemToDB was called.
            _dao.insert(item.toDatabaseEntity())
        }
    }

    /**
     * Fetches the category list from the API service and posts the returned ServiceResult to
     * categoriesResult. Success and failure both arrive through that single holder as a
     * ServiceResult, so observers must inspect the value to tell them apart. The sequence is: flag
     * true, service call, post, flag false.
     */
    fun getCategories() {
        // The IO dispatcher keeps the service call off the main thread. That is also why the
        // results below are posted with postValue instead of assigned.
        viewModelScope.launch(Dispatchers.IO) {
            // Raised before the request starts, so a collector of isLoadingAnime can show progress
            // for the whole call. StateFlow allows this write from an IO thread.
            _isLoadingAnime.value = true
            // postValue is required here: setting value from an IO thread would throw. It
            // schedules delivery on the main thread. If several posts arrive before that delivery
            // runs, observers see only the last one.
            _categoriesResult.postValue(_baseApiService.getCategories())
            // The flag drops right after the post is scheduled. An observer may therefore see
            // loading end slightly before the posted categories are actually delivered on the main
            // thread.
            _isLoadingAnime.value = false
        }
    }

    /**
     * Loads the default post list and posts it to postsResult, replacing whatever post list that
     * holder had before. It follows the same flag-call-post-flag order as getCategories.
     */
    fun getMainPosts() {
        // Runs the service call on the IO dispatcher. The coroutine is tied to viewModelScope, so
        // clearing the ViewModel cancels it and nothing is posted.
        viewModelScope.launch(Dispatchers.IO) {
            // Shares the loading flag with the other fetch methods. Whichever of them writes last
            // decides the value collectors see.
            _isLoadingAnime.value = true
            // Posted from the IO thread, so delivery to observers happens later on the main thread
            // through postValue.
            _postsResult.postValue(_baseApiService.getMainPosts())
            // Lowered after the post is scheduled, marking the end of this request for
            // isLoadingAnime collectors.
            _isLoadingAnime.value = false
        }
    }

    /**
     * Loads the posts for one category id and posts them to the same holder as getMainPosts. For
     * example, calling it with 5 leaves postsResult holding the result for category 5 until
     * another post fetch completes. The id is passed to the service unchanged.
     */
    fun getPostsByCategoryId(categoryId: Int) {
        // The IO dispatcher handles the network call. Overlapping calls for different ids run
        // independently, and the later post wins.
        viewModelScope.launch(Dispatchers.IO) {
            // Raised before the service call, like the other fetches, so the UI shows loading
            // while this category is being fetched.
            _isLoadingAnime.value = true
            // Uses postValue, not a direct assignment, because this line runs off the main thread.
            _postsResult.postValue(_baseApiService.getPostsByCategoryId(categoryId))
            // Resets the shared flag once the result has been handed to postValue.
            _isLoadingAnime.value = false
        }
    }

    /**
     * Fetches the comments for the given post id and posts the result to commentsResult. Only the
     * latest completed request remains in the holder, so a screen that switches posts quickly
     * should expect the comments of whichever request finished last.
     */
    fun getCommentsByPostId(postId: Int) {
        // Runs off the main thread on the IO dispatcher and is cancelled with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // This fetch also sets the one shared loading flag, so loading comments shows the same
            // indicator state as loading posts.
            _isLoadingAnime.value = true
            // postValue moves delivery of the comments to the main thread. If results are posted
            // in quick succession, observers receive only the last of them.
            _commentsResult.postValue(_baseApiService.getCommentsByPostId(postId))
            // Lowered after the post is scheduled, ending the loading state for this request.
            _isLoadingAnime.value = false
        }
    }

    /**
     * Sends the search text to the service's searchPosts and posts the returned ServiceResult. The
     * text is passed as given, with no trimming or empty check in this method, so an empty string
     * goes to the service unchanged.
     */
    fun searchPost(searchText: String) {
        // Runs on the IO dispatcher like the other fetch methods. A new search does not cancel one
        // that is still running, so overlapping searches each post their own result.
        viewModelScope.launch(Dispatchers.IO) {
            // Raised before the search starts and shared with every other fetch method in this
            // class.
            _isLoadingAnime.value = true
            // postValue is used because the coroutine runs on an IO thread, where direct
            // assignment would throw.
            _postsResult.postValue(_baseApiService.searchPosts(searchText))
            // Lowers the loading flag once the search result has been posted, ending the request
            // as seen by isLoadingAnime collectors.
            _isLoadingAnime.value = false
        }
    }


}
