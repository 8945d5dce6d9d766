/*
 * Checks the two ways into MainActivity. SplashActivity starts MainActivity only after a wait and
 * its animation, while LaunchActivity finishes and forwards during setup. follow() turns each
 * started intent into the next activity, whose bottom bar items and shown fragment are then
 * checked.
 */
package ru.syritro.kitsuapp

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.syritro.kitsuapp.ui.launch.LaunchActivity
import ru.syritro.kitsuapp.ui.launch.SplashActivity
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment

/**
 * J1: the launcher's splash leads to MainActivity with its bottom bar and the main screen. Lottie
 * plays only in a visible window, which Robolectric gives in its native graphics mode.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun splashEndsInMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A full second of idling must not be enough for the splash to start anything.
        idleFor(1000)
        assertTrue("splash waits before its animation", shadowOf(splash).peekNextStartedActivity() == null)
        // Each poll idles 100 ms so the animation can advance. Peeking leaves the intent queued
        // for follow() below.
        waitUntil("the animation's end") { idleFor(100); shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)

        val main = follow(splash, MainActivity::class.java).get()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).menu
        assertEquals(
            listOf(R.id.mainScreenFragment, R.id.searchFragment, R.id.bookmarkFragment, R.id.profileFragment),
            (0 until menu.size()).map { menu.getItem(it).itemId }
        )
        // All four destinations are present, but only main and search are enabled; bookmarks and
        // profile are disabled.
        assertEquals(listOf(true, true, false, false), (0 until menu.size()).map { menu.getItem(it).isEnabled })
        assertNotNull(main.shown<MainScreenFragment>())
    }

    @Test
    fun launchActivityForwardsToMain() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // LaunchActivity finishes inside setup, so its intent is already queued for follow().
        assertTrue(launch.isFinishing)
        assertNotNull(follow(launch, MainActivity::class.java).get().shown<MainScreenFragment>())
    }
}
