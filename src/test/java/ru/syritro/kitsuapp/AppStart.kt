/*
 * A single run of the app from its launcher activity: builds SplashActivity, idles the main looper
 * in 100 ms steps until the splash starts another activity, checks that it is MainActivity and
 * builds it from that intent. It then waits for either the carousel or the empty view, prints the
 * carousel's titles, the titles actually laid out, and every category row with its episode counts,
 * and draws the window's decor view into target/main-screen.png.
 */
package ru.syritro.kitsuapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.syritro.kitsuapp.ui.launch.SplashActivity
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment
import ru.syritro.kitsuapp.ui.mainScreen.adapters.PopularCategoryAdapter
import ru.syritro.kitsuapp.ui.mainScreen.adapters.SubCategoriesAdapter

/**
 * The app's start, run by the README's start command: opens the launcher activity as a user does,
 * follows the splash to MainActivity, prints what the main screen lists and saves a picture of it
 * as target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w411dp-h891dp-xxhdpi")
class AppStart : AppTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Splash shown: ${splash.javaClass.simpleName}")
        // idleFor moves the looper clock forward, so the animation's delayed posts run and the
        // splash can start the next activity.
        waitUntil("the splash animation") { idleFor(100); shadowOf(splash).peekNextStartedActivity() != null }
        val main = follow(splash, MainActivity::class.java).get()
        println("Opened ${main.javaClass.simpleName}")

        val screen = main.shown<MainScreenFragment>()!!.requireView()
        val popular = screen.findViewById<RecyclerView>(R.id.rv_popular)
        val rows = screen.findViewById<RecyclerView>(R.id.rv_sublist)
        waitUntil("the main screen's lists") {
            // Waiting for either view lets the run also finish when no data arrives and the empty
            // face is shown.
            popular.visibility == View.VISIBLE || screen.findViewById<View>(R.id.fl_nothing).visibility == View.VISIBLE
        }
        idleFor(1000)
        println("Popular: " + (popular.adapter as PopularCategoryAdapter).currentList.joinToString { it.russianTitle.trim() })
        // items() lays the carousel out at 1080 px, so only the posters that fit that width are
        // listed.
        println("On screen: " + popular.items().mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text }.distinct())
        (rows.adapter as SubCategoriesAdapter).currentList.forEach { row ->
            println("${row.category.name}: " + row.animeList.joinToString { "${it.russianTitle.trim()} (${it.episodeCount})" })
        }

        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // write real pixels into it.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
