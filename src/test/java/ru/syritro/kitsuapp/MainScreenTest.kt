/*
 * UI tests of the main screen in MainActivity; all but the offline test start from
 * loadedMainScreen. They cover the carousel and category rows filled from the server, the offline
 * empty state, clicks on centred and side posters, rebinding of reused holders, back navigation
 * across tabs, a category's "more" list and the search button. Nested RecyclerViews are read
 * through items(), which measures and lays them out at 1080 px so their children exist.
 */
package ru.syritro.kitsuapp

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment
import ru.syritro.kitsuapp.ui.mainScreen.adapters.AnimeSublistAdapter
import ru.syritro.kitsuapp.ui.mainScreen.adapters.PopularCategoryAdapter
import ru.syritro.kitsuapp.ui.mainScreen.adapters.SubCategoriesAdapter
import ru.syritro.kitsuapp.ui.moreScreen.MoreFragment
import ru.syritro.kitsuapp.ui.search.SearchFragment
import ru.syritro.kitsuapp.ui.search.SearchItemAdapter
import ru.syritro.kitsuapp.ui.title.TitleActivity

/** J2 and J4: the main screen filled from the stand-in, and a category's "more" list. */
class MainScreenTest : AppTest() {

    private fun View.rows() = (findViewById<RecyclerView>(R.id.rv_sublist).adapter as SubCategoriesAdapter).currentList

    @Test
    fun carouselAndCategoryRowsComeFromTheApi() {
        val (_, screen) = loadedMainScreen()
        val popular = screen.findViewById<RecyclerView>(R.id.rv_popular)
        assertEquals(listOf(101, 102, 104, 106, 108, 111), (popular.adapter as PopularCategoryAdapter).currentList.map { it.id })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fl_progress).visibility)

        val rows = screen.rows()
        // Category 10 comes first, and each row holds the same ids that ApiTest expects from
        // getOngoings, getTVs, getFilms, getOVAs and getONAs.
        assertEquals(listOf(10, 2, 3, 4, 5), rows.map { it.category.id })
        assertEquals(
            listOf(listOf(102, 106, 113), listOf(101, 103, 111, 112), listOf(104, 105), listOf(107, 108), listOf(109, 110)),
            rows.map { row -> row.animeList.map { it.id } }
        )
        // The outer list is laid out first so that its first row exists, then that row's inner
        // list is laid out to reach the episode counts.
        val ongoing = screen.findViewById<RecyclerView>(R.id.rv_sublist).items()[0]
            .findViewById<RecyclerView>(R.id.anime_list).items()
        assertEquals(
            listOf("1100 из XX", "12 из 24", "10 из 28"),
            ongoing.map { it.findViewById<TextView>(R.id.episode_count).text.toString() }
        )
    }

    @Test
    fun offlineShowsTheFaceAndAsksNothing() {
        // With no active network, the sleep and idle give any background work time to post and
        // then run its results.
        goOffline()
        val screen = startMain().shown<MainScreenFragment>()!!.requireView()
        Thread.sleep(500)
        idleFor(500)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fl_nothing).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.fl_progress).visibility)
        // The empty face is an AnimationDrawable, and both lists stay empty.
        assertTrue(screen.findViewById<View>(R.id.image_nothing).background is AnimationDrawable)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.rv_popular).adapter!!.itemCount)
        assertTrue(screen.rows().isEmpty())
    }

    @Test
    fun centredPosterOpensTheTitleAnotherIsCentred() {
        val (main, screen) = loadedMainScreen()
        val popular = screen.findViewById<RecyclerView>(R.id.rv_popular)
        // Picks the child whose centre lies nearest the list's centre, by the same rule as
        // AutoScrollableRecyclerView.centeredPosition.
        fun centred() = popular.items().minBy { abs((it.left + it.right) / 2 - popular.width / 2) }

        // Clicking the poster right of centre opens nothing and instead brings that poster to the
        // centre.
        val side = popular.getChildAdapterPosition(centred()) + 1
        popular.findViewHolderForAdapterPosition(side)!!.itemView.performClick()
        idleFor(1000)
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertEquals(side, popular.getChildAdapterPosition(centred()))

        centred().performClick()
        // side % 6 maps the adapter position back onto the six posts, so the test expects carousel
        // positions to cycle through the list.
        val post = (popular.adapter as PopularCategoryAdapter).currentList[side % 6]
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TitleActivity::class.java.name, intent.component!!.className)
        // The post id travels in the "INFO" int extra, and opening the title also stores the post
        // in the database.
        assertEquals(post.id, intent.getIntExtra("INFO", 0))
        waitForStoredPost(post.id)
    }

    @Test
    fun reboundRowsShowTheirOwnPost() {
        val (_, screen) = loadedMainScreen()
        // 105 has no poster.
        val films = screen.rows().single { it.category.id == 3 }.animeList
        assertEquals(listOf(104, 105), films.map { it.id })
        val parent = screen.findViewById<RecyclerView>(R.id.rv_sublist)
        val opened = mutableListOf<Int>()
        val sublist = AnimeSublistAdapter { opened += it.id }.apply { submitList(films) }
        // One holder is bound to position 0 and then to 1, and must show position 1's post rather
        // than anything left from the first bind.
        val row = sublist.onCreateViewHolder(parent, 0).also { sublist.onBindViewHolder(it, 0); sublist.onBindViewHolder(it, 1) }.itemView
        val popular = PopularCategoryAdapter({ post, _ -> opened += post.id }, -1).apply { submitList(films) }
        val card = popular.onCreateViewHolder(parent, 0).also { popular.onBindViewHolder(it, 0); popular.onBindViewHolder(it, 1) }.itemView
        // The trailing space is kept because russianTitle takes the text before " / ".
        assertEquals("Ходячий замок ", row.findViewById<TextView>(R.id.tv_title_ru).text)
        assertEquals("Ходячий замок ", card.findViewById<TextView>(R.id.tv_title).text)
        row.findViewById<ImageView>(R.id.iv_poster).performClick()
        card.performClick()
        // Both clicks report 105, the post bound last, not the one bound first.
        assertEquals(listOf(105, 105), opened)
    }

    @Test
    fun backReturnsToTheMainScreenThenLeavesTheApp() {
        val (main, screen) = loadedMainScreen()
        fun back() = main.onBackPressedDispatcher.onBackPressed().also { idleFor(100) }
        // The fourth row is category 4, and its "more" opens MoreFragment; back returns to the
        // main screen.
        screen.findViewById<RecyclerView>(R.id.rv_sublist).items()[3].findViewById<View>(R.id.tv_more).performClick()
        idleFor(100)
        back()
        main.shown<MainScreenFragment>()!!.requireView().findViewById<View>(R.id.button_search).performClick()
        idleFor(100)
        back()
        assertNotNull(main.shown<MainScreenFragment>())
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.searchFragment
        idleFor(100)
        // Back from the filter returns to the search tab, and the next back finishes the activity
        // instead of returning to the main screen.
        main.shown<SearchFragment>()!!.requireView().findViewById<View>(R.id.btn_filter).performClick()
        idleFor(100)
        back()
        assertNotNull(main.shown<SearchFragment>())
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun moreListsTheCategoryUnderItsName() {
        val (main, screen) = loadedMainScreen()
        // The fourth row is category 4, whose posts and name match getPostsByCategoryId(4) and
        // categories[3] in ApiTest.
        screen.findViewById<RecyclerView>(R.id.rv_sublist).items()[3].findViewById<View>(R.id.tv_more).performClick()
        idleFor(100)
        val more = main.shown<MoreFragment>()!!.requireView()
        val list = more.findViewById<RecyclerView>(R.id.rv_result_categories)
        waitUntil("the category's posts") { (list.adapter as SearchItemAdapter).currentList.isNotEmpty() }
        assertEquals(listOf(107, 108), (list.adapter as SearchItemAdapter).currentList.map { it.id })
        waitUntil("the category's name") { more.findViewById<TextView>(R.id.tv_category_name).text == "Аниме OVA" }
    }

    @Test
    fun searchButtonOpensSearchModeOnTheBrowseTab() {
        val (main, screen) = loadedMainScreen()
        screen.findViewById<View>(R.id.button_search).performClick()
        idleFor(100)
        val search = main.shown<SearchFragment>()!!.requireView()
        // Opened from the button, search hides its category tabs and the bottom navigation
        // switches to the search tab.
        assertEquals(View.GONE, search.findViewById<View>(R.id.categories_tabs).visibility)
        assertEquals(R.id.searchFragment, main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
    }
}
