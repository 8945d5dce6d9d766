/*
 * Drives MainActivity's search tab through Robolectric. browse() selects search in the bottom bar
 * and returns the activity together with SearchFragment's view, and results are read as the ids in
 * SearchItemAdapter's current list. The tab tests switch categories and check both the ids and the
 * poster resource that each reused row shows. The query tests submit text and follow a tapped
 * result into TitleActivity. The filter tests go from the search view into MainFilterFragment and
 * OptionsFilterFragment through openFilters and chooseGenres, then check the summary texts after
 * confirm, back and reset.
 */
package ru.syritro.kitsuapp

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.RangeSlider
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syritro.kitsuapp.ui.filter.FilterCategories
import ru.syritro.kitsuapp.ui.filter.FilterCategoriesAdapter
import ru.syritro.kitsuapp.ui.filter.MainFilterFragment
import ru.syritro.kitsuapp.ui.filter.OptionsFilterFragment
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment
import ru.syritro.kitsuapp.ui.search.SearchFragment
import ru.syritro.kitsuapp.ui.search.SearchItemAdapter
import ru.syritro.kitsuapp.ui.title.TitleActivity

/** J5 and J6: browse and search, and the filter screens. */
class SearchTest : AppTest() {

    /**
     * Switches the bottom bar to the search destination and idles 100 ms so navigation settles
     * before shown<SearchFragment>() is read; the !! fails the test at once if another fragment is
     * shown.
     */
    private fun browse(): Pair<MainActivity, View> {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.searchFragment
        idleFor(100)
        return main to main.shown<SearchFragment>()!!.requireView()
    }

    /**
     * Reads the adapter's submitted list rather than laid-out rows, so the ids can match as soon
     * as a list arrives, even before the RecyclerView binds any children.
     */
    private fun View.results(): List<Int> =
        (findViewById<RecyclerView>(R.id.rv_result).adapter as SearchItemAdapter).currentList.map { it.id }

    /**
     * Compares whole lists, so the same ids in another order keep the wait going until it times
     * out.
     */
    private fun View.waitForResults(expected: List<Int>) = waitUntil("results $expected") { results() == expected }

    @Test
    fun tabsListCategoriesAndLoadTheirPosts() {
        val (_, search) = browse()
        val tabs = search.findViewById<TabLayout>(R.id.categories_tabs)
        // Tabs are filled in after the view appears, so an empty TabLayout only means not loaded
        // yet.
        waitUntil("the tabs") { tabs.tabCount > 0 }
        assertEquals(
            listOf("Новые релизы", "Аниме TV", "Аниме фильмы", "Аниме OVA", "Аниме ONA", "Мультсериалы", "Онгоинги"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text }
        )
        // No tab has been touched yet, so these are the ids the first, default category brings.
        search.waitForResults(listOf(101, 102, 104, 106, 108, 111))
        val grid = search.findViewById<RecyclerView>(R.id.rv_result)
        // Reduces each bound row's poster to the resource its drawable was created from, via the
        // Robolectric shadow; no_poster2 marks a row that shows no loaded poster.
        fun posters() = grid.items().map { shadowOf(it.findViewById<ImageView>(R.id.iv_poster).drawable).createdFromResId }
        // Waits until every bound row shows a loaded poster, so the later no_poster2 can only come
        // from the post itself.
        waitUntil("the posters") { posters().none { it == R.drawable.no_poster2 } }
        tabs.getTabAt(1)!!.select()
        search.waitForResults(listOf(101, 103, 111, 112))
        // Idling a second between tabs gives any image load still pending for the old list time to
        // land, so one landing on a reused row would show in the final check.
        idleFor(1000)
        tabs.getTabAt(2)!!.select()
        search.waitForResults(listOf(104, 105))
        idleFor(1000)
        // 105 has no poster: its reused row shows no other post's.
        assertEquals(R.drawable.no_poster2, posters()[1])
    }

    @Test
    fun queryShowsWhatTheApiFoundOrTheNothingFace() {
        val (main, search) = browse()
        val query = search.findViewById<SearchView>(R.id.sv_toolbar)
        // The true argument submits the query, so the search runs without a separate confirm step.
        query.setQuery("наруто", true)
        search.waitForResults(listOf(101))
        idleFor(100)
        // The tapped row must start TitleActivity with its post id as the INFO int extra; a
        // missing extra would read as the default 0 and fail the check.
        search.findViewById<RecyclerView>(R.id.rv_result).items()[0].performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TitleActivity::class.java.name, intent.component!!.className)
        assertEquals(101, intent.getIntExtra("INFO", 0))

        // A query with no hits swaps the grid for fl_nothing, the same view the offline test
        // checks with a different message.
        query.setQuery("нет такого", true)
        waitUntil("the nothing face") { search.findViewById<View>(R.id.fl_nothing).visibility == View.VISIBLE }
        assertEquals("Ничего не найдено", search.findViewById<TextView>(R.id.tv_error).text)
    }

    @Test
    fun offlineBrowseSaysNoConnection() {
        // Going offline before browse() means the tab's very first load meets no connection, so
        // the check needs no wait.
        goOffline()
        val (_, search) = browse()
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.fl_nothing).visibility)
        assertEquals("Нет подключения к интернету", search.findViewById<TextView>(R.id.tv_error).text)
    }

    @Test
    fun searchModeHidesTabsAndBackReturnsToMain() {
        val main = startMain()
        // Entering search through the main screen's button, not the bottom bar, puts the fragment
        // in query mode with the category tabs GONE. Back then returns to the main screen, and the
        // bottom bar selection follows it.
        main.shown<MainScreenFragment>()!!.requireView().findViewById<View>(R.id.button_search).performClick()
        idleFor(100)
        assertEquals(View.GONE, main.shown<SearchFragment>()!!.requireView().findViewById<View>(R.id.categories_tabs).visibility)
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        assertNotNull(main.shown<MainScreenFragment>())
        assertEquals(R.id.mainScreenFragment, main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
    }

    /**
     * Opens MainFilterFragment from the search view's filter button; callers pass the view from
     * browse().
     */
    private fun openFilters(main: MainActivity, search: View): View {
        search.findViewById<View>(R.id.btn_filter).performClick()
        idleFor(100)
        return main.shown<MainFilterFragment>()!!.requireView()
    }

    /**
     * Opens the genre options and taps the given row positions, then returns the options view so
     * the caller picks confirm, reset or back. Positions index laid-out rows, so each must be a
     * row the RecyclerView has bound.
     */
    private fun chooseGenres(main: MainActivity, filter: View, vararg rows: Int): View {
        filter.findViewById<View>(R.id.btn_genre).performClick()
        idleFor(100)
        val options = main.shown<OptionsFilterFragment>()!!.requireView()
        val list = options.findViewById<RecyclerView>(R.id.rv_popular).items()
        rows.forEach { list[it].performClick() }
        return options
    }

    @Test
    fun resetChooseClearsEveryChosenEntry() {
        // Uses the adapter alone, without any screen: resetChoose must uncheck entries a and c and
        // leave b unchecked.
        val entries = FilterCategoriesAdapter()
        entries.submitList(listOf(FilterCategories("a", "a", true), FilterCategories("b", "b", false), FilterCategories("c", "c", true)))
        entries.resetChoose()
        assertTrue(entries.currentList.none { it.isChecked })
    }

    @Test
    fun onlyTheLastOptionShowsTheBottomSpace() {
        val (main, search) = browse()
        openFilters(main, search).findViewById<View>(R.id.btn_studio).performClick()
        idleFor(100)
        val list = main.shown<OptionsFilterFragment>()!!.requireView().findViewById<RecyclerView>(R.id.rv_popular)
        val last = list.adapter!!.itemCount - 1
        // Scrolling about 20000 px down and back in 100 px steps, idling a frame each time,
        // recycles and rebinds rows at many positions, so a bottom_view left visible from binding
        // the last row would surface on a reused one.
        repeat(200) { list.scrollBy(0, 100); idleFor(16) }
        repeat(200) { list.scrollBy(0, -100); idleFor(16) }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Among the rows attached after scrolling, only the adapter's last position may show
        // bottom_view.
        assertTrue(rows.none { list.getChildAdapterPosition(it) != last && it.findViewById<View>(R.id.bottom_view).visibility == View.VISIBLE })
    }

    @Test
    fun chosenGenresAreSummedUpBackDiscardsResetRestores() {
        val (main, search) = browse()
        var filter = openFilters(main, search)
        // The untouched filter shows the all-chosen genre summary.
        assertEquals("Выбраны все", filter.findViewById<TextView>(R.id.tv_genre_choose).text)

        // Confirming rows 0 and 1 gives their names joined by a comma and a space, in row order.
        chooseGenres(main, filter, 0, 1).findViewById<View>(R.id.btn_confirm).performClick()
        idleFor(100)
        // The filter view is fetched again after each return, because the reference held before
        // leaving may belong to a view that was since replaced.
        filter = main.shown<MainFilterFragment>()!!.requireView()
        assertEquals("Сенен, Меха", filter.findViewById<TextView>(R.id.tv_genre_choose).text)

        // Row 2 is ticked and then abandoned with back. Afterwards the summary reads all-chosen
        // again, not the two genres confirmed before.
        chooseGenres(main, filter, 2)
        main.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        filter = main.shown<MainFilterFragment>()!!.requireView()
        assertEquals("Выбраны все", filter.findViewById<TextView>(R.id.tv_genre_choose).text)

        // Row 3 is ticked and then reset. The wait covers the adapter's list update arriving after
        // the click, and only then is confirm pressed.
        val options = chooseGenres(main, filter, 3)
        options.findViewById<View>(R.id.btn_reset).performClick()
        val entries = options.findViewById<RecyclerView>(R.id.rv_popular).adapter as FilterCategoriesAdapter
        waitUntil("the reset list") { entries.currentList.none { it.isChecked } }
        options.findViewById<View>(R.id.btn_confirm).performClick()
        idleFor(100)
        assertEquals("Выбраны все", main.shown<MainFilterFragment>()!!.requireView().findViewById<TextView>(R.id.tv_genre_choose).text)
    }

    @Test
    fun ratingAndSortAreKeptAndTheScreenResetsThem() {
        val (main, search) = browse()
        var filter = openFilters(main, search)
        // Moving the slider to 3 and 8 updates the rating summary at once, with no confirm.
        filter.findViewById<RangeSlider>(R.id.slider_two_thumbs).setValues(3f, 8f)
        filter.findViewById<RadioGroup>(R.id.rg_sort).check(R.id.rb_alphabet)
        assertEquals("от 3 до 8", filter.findViewById<TextView>(R.id.tv_rating_choose).text)
        // Going out through the genre list and confirming must keep the slider values and the sort
        // choice on the rebuilt filter view.
        chooseGenres(main, filter, 0).findViewById<View>(R.id.btn_confirm).performClick()
        idleFor(100)

        filter = main.shown<MainFilterFragment>()!!.requireView()
        assertEquals(listOf(3f, 8f), filter.findViewById<RangeSlider>(R.id.slider_two_thumbs).values)
        assertEquals(R.id.rb_alphabet, filter.findViewById<RadioGroup>(R.id.rg_sort).checkedRadioButtonId)

        // Reset restores the full 0 to 10 range, date sort and the all-chosen genre summary
        // together.
        filter.findViewById<View>(R.id.btn_reset).performClick()
        idleFor(100)
        assertEquals(listOf(0f, 10f), filter.findViewById<RangeSlider>(R.id.slider_two_thumbs).values)
        assertEquals(R.id.rb_data, filter.findViewById<RadioGroup>(R.id.rg_sort).checkedRadioButtonId)
        assertEquals("Выбраны все", filter.findViewById<TextView>(R.id.tv_genre_choose).text)
    }
}
