package ru.syritro.kitsuapp

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.ui.main.MainActivity
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric as a user meets it, on a Russian-speaking device: activities are
 * built from the intents the app itself starts, and the stand-in in stubs/ answers its calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
abstract class AppTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Runs the main looper, letting background calls finish, until [done] holds. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** The activity that [from] started last, built and shown. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): ActivityController<A> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == type.name) { "started ${intent.component}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** MainActivity once its main screen has shown what the stand-in gave it. */
    fun loadedMainScreen(): Pair<MainActivity, View> {
        val main = startMain()
        val screen = main.shown<MainScreenFragment>()!!.requireView()
        waitUntil("the main screen's lists") { screen.findViewById<View>(R.id.rv_popular).visibility == View.VISIBLE }
        idleFor(1000)
        return main to screen
    }

    /** Waits until the post [id] stands in the app's database. */
    fun waitForStoredPost(id: Int) {
        val dao = GlobalContext.get().get<AnidubDao>()
        waitUntil("the stored post $id") { runBlocking { dao.getAllItems().first() }.any { it.id == id } }
    }

    fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    inline fun <reified F : Fragment> AppCompatActivity.shown(): F? =
        supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? F

    fun RecyclerView.items(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }
}
