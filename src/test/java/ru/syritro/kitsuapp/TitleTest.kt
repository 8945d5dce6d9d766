/*
 * Opens title pages from the main screen's poster rows and checks what TitleActivity shows and
 * plays. tapPost taps a poster, waits until that post id is stored, follows the started intent
 * into TitleActivity and keeps its controller in shown for later lifecycle steps. page() and
 * player() then reach TitleFragment's view and the single VideoPlayerFragment. The player tests
 * cover the web player fed by the episode list, ExoPlayer with a single stream or a multi-episode
 * playlist, screen orientation, the volume key and the way back to the page.
 */
package ru.syritro.kitsuapp

import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.syritro.kitsuapp.ui.player.EpisodesAdapter
import ru.syritro.kitsuapp.ui.player.VideoPlayerFragment
import ru.syritro.kitsuapp.ui.title.TitleActivity
import ru.syritro.kitsuapp.ui.title.TitleFragment

/** J3 and J7: a tapped post's title page, read back from the database, and its players. */
class TitleTest : AppTest() {

    /**
     * Set only by tapPost, so reading it in a test that has not called tapPost throws.
     */
    private lateinit var shown: ActivityController<TitleActivity>

    /** Taps the poster at [item] of the main screen's row [row] and opens the title it starts. */
    private fun tapPost(row: Int, item: Int): TitleActivity {
        val (main, screen) = loadedMainScreen()
        // Row [row] of rv_sublist holds a horizontal anime_list, and its [item]th poster is the
        // tap target.
        screen.findViewById<RecyclerView>(R.id.rv_sublist).items()[row].findViewById<RecyclerView>(R.id.anime_list)
            .items()[item].findViewById<View>(R.id.iv_poster).performClick()
        // A device takes longer to bring up the new screen than the app takes to store the post.
        waitForStoredPost(shadowOf(main).peekNextStartedActivity().getIntExtra("INFO", 0))
        shown = follow(main, TitleActivity::class.java)
        val title = shown.get()
        // The title text fills in only after the page loads, so an empty title means not yet
        // loaded.
        waitUntil("the title page") { title.page().findViewById<TextView>(R.id.tv_expanded_title).text.isNotEmpty() }
        return title
    }

    private fun TitleActivity.page(): View =
        (supportFragmentManager.findFragmentById(R.id.fragment_title) as TitleFragment).requireView()

    /**
     * single() fails the test if no player fragment, or more than one, is attached.
     */
    private fun TitleActivity.player(): VideoPlayerFragment =
        supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().single()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun titlePageShowsThePostFromTheDatabase() {
        val page = tapPost(1, 0).page()
        // The trailing space is part of the text the page shows.
        assertEquals("Наруто ", page.text(R.id.tv_expanded_title))
        assertEquals("2002", page.text(R.id.tv_year))
        val logo = page.findViewById<ImageView>(R.id.iv_studio)
        assertEquals(View.VISIBLE, logo.visibility)
        // A studio that has a logo shows it as a drawable in iv_studio.
        assertEquals(R.drawable.studio_logo_studio_pierrot_logo, shadowOf(logo.drawable).createdFromResId)
        assertEquals("220 серий", page.text(R.id.tv_episodes))
        assertEquals("Сёнен, Приключения", page.text(R.id.tv_genre))
        assertTrue(page.text(R.id.tv_description).startsWith("Строка описания номер 1"))
        val poster = page.findViewById<ImageView>(R.id.title_poster)
        // Waits until the placeholder poster_image has been replaced by a loaded poster.
        waitUntil("the poster from the stand-in") { shadowOf(poster.drawable).createdFromResId != R.drawable.poster_image }
    }

    @Test
    fun studioWithoutLogoShowsItsNameAndCountsReadNOfM() {
        // The second poster in the same row has a studio with no logo: iv_studio is hidden, the
        // name shows as text, and the episode count reads as 20 out of 25.
        val other = tapPost(1, 1).page()
        assertEquals(View.GONE, other.findViewById<View>(R.id.iv_studio).visibility)
        assertEquals("Wit Studio", other.text(R.id.tv_studio))
        assertEquals("20 из 25", other.text(R.id.tv_episodes))
        assertEquals("Серии (2)", other.text(R.id.tv_sibnet))
    }

    @Test
    fun episodeButtonListsLinksAndOpensTheWebPlayer() {
        val title = tapPost(1, 0)
        val page = title.page()
        // The number in brackets matches the three episode rows listed after the tap.
        assertEquals("Серии (3)", page.text(R.id.tv_sibnet))
        page.findViewById<View>(R.id.btn_watch_sibnet).performClick()
        val episodes = page.findViewById<RecyclerView>(R.id.rv_watch_episodes)
        assertEquals(View.VISIBLE, episodes.visibility)
        val rows = episodes.items()
        assertEquals(listOf("1 серия", "2 серия", "3 серия"), rows.map { (it as TextView).text.toString() })
        // Tapping the second row loads that episode's embed address in the web player; the URL
        // ends in the post id and episode number, 101 and 2.
        rows[1].performClick()
        idleFor(100)
        val web = title.player().requireView().findViewById<WebView>(R.id.web_player)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("https://video.example/embed/101/2", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun singleStreamPlaysWithoutAnEpisodeList() {
        val title = tapPost(1, 0)
        // Adds the player directly with a single stream URL, so exactly one media item is
        // expected.
        title.supportFragmentManager.beginTransaction()
            .add(R.id.fragment_title, VideoPlayerFragment.newInstance("https://balancer.example/hls/one.m3u8", true))
            .addToBackStack("player").commit()
        idleFor(100)
        assertEquals(1, title.player().videoPlayer!!.mediaItemCount)
    }

    @Test
    fun balancerPlaylistPlaysInExoPlayerWithItsEpisodeList() {
        val title = tapPost(1, 0)
        val page = title.page()
        // The balancer label fills in once its playlist loads, and its bracketed 3 matches the
        // three media items checked below.
        waitUntil("the playlist") { page.text(R.id.tv_balancer).isNotEmpty() }
        assertEquals("Смотреть в плеере (3)", page.text(R.id.tv_balancer))
        assertTrue(page.findViewById<View>(R.id.btn_watch_balancer).isEnabled)
        page.findViewById<View>(R.id.btn_watch_balancer).performClick()
        idleFor(100)
        val fragment = title.player()
        val player = fragment.videoPlayer!!
        assertEquals(3, player.mediaItemCount)
        assertEquals(
            listOf("naruto/1.m3u8", "naruto/2.m3u8", "naruto/3.m3u8"),
            (0 until 3).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString().substringAfter("v=/") }
        )
        // Opening the player switches the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, title.requestedOrientation)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.exo_series_list)
        val adapter = list.adapter as EpisodesAdapter
        // The first episode starts chosen; tapping row 2 must move playback to index 2.
        assertEquals(listOf(true, false, false), adapter.episodes.map { it.isChose })
        val rows = list.items()
        assertEquals(listOf("Серия 1", "Серия 2", "Серия 3"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        rows[2].performClick()
        idleFor(100)
        assertEquals(2, player.currentMediaItemIndex)

        // A full pause, stop, restart and resume through the kept controller must leave the player
        // out of the idle state.
        shown.pause().stop().restart().resume()
        assertNotEquals(Player.STATE_IDLE, player.playbackState)

        val audio = title.getSystemService(AudioManager::class.java)
        // Sets the stream volume to 7 with no flags and then sends a volume-up key release; the
        // bar must show 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        title.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        assertEquals(7, fragment.requireView().findViewById<SeekBar>(R.id.exo_volume_bar).progress)

        // Back removes the player fragment, returns the activity to portrait, and leaves the page
        // showing the same title.
        title.onBackPressedDispatcher.onBackPressed()
        idleFor(100)
        assertFalse(title.supportFragmentManager.fragments.any { it is VideoPlayerFragment })
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, title.requestedOrientation)
        assertEquals("Наруто ", title.page().text(R.id.tv_expanded_title))
    }
}
