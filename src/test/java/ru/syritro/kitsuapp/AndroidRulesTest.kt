/*
 * Robolectric tests of rules that need Android: error messages read from the app's resources under
 * the Russian qualifier AppTest sets, relative day names, the foreground behaviour of the two
 * GeneralService policies, and the notification channels. Each service is built through
 * Robolectric and its foreground state is read from its shadow. The application-aware case pushes
 * ProcessLifecycleOwner's registry through its events by hand.
 */
package ru.syritro.kitsuapp

import android.app.NotificationManager
import android.database.SQLException
import java.io.IOException
import java.util.Calendar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import ru.syritro.kitsuapp.genarel.DateFormat
import ru.syritro.kitsuapp.genarel.UserFriendlyDateFormatter
import ru.syritro.kitsuapp.genarel.exeption.DatabaseException
import ru.syritro.kitsuapp.genarel.exeption.NetworkException
import ru.syritro.kitsuapp.genarel.exeption.UncaughtException
import ru.syritro.kitsuapp.genarel.exeption.understoodErrorMessage
import ru.syritro.kitsuapp.services.general.AnidubNotification
import ru.syritro.kitsuapp.services.general.ApplicationStateAware
import ru.syritro.kitsuapp.services.general.ForegroundOnly
import ru.syritro.kitsuapp.services.general.GeneralService

/** J10: the rules that need Android itself. */
class AndroidRulesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun errorsAreToldInTheUsersWords() {
        val res = app.resources
        // A database error gets the generic database text whatever its cause says, so "locked"
        // never reaches the user.
        assertEquals("Ошибка базы данных", DatabaseException(cause = SQLException("locked")).understoodErrorMessage(res))
        // The 500 response carries the server's own text as its body, and the expected message
        // appends that body after the server-error prefix.
        val http = HttpException(Response.error<Any>(500, ResponseBody.create(null, "сервер занят")))
        assertEquals("Ошибка сервера: сервер занят", NetworkException("500", http).understoodErrorMessage(res))
        // An IOException cause gives the no-connection text, and an unrecognised cause such as the
        // NullPointerException gives the generic one.
        assertEquals("Нет соединения с сервером", NetworkException("io", IOException()).understoodErrorMessage(res))
        assertEquals("Что-то пошло не так", UncaughtException("npe", NullPointerException()).understoodErrorMessage(res))
    }

    @Test
    fun nearDaysAreNamedOtherDaysFallBack() {
        val formatter = UserFriendlyDateFormatter(DateFormat.DATE)
        fun day(offset: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time
        val today = Calendar.getInstance()
        // The tomorrow and yesterday checks run only when today is neither the first nor the last
        // day of its year, so day(1) and day(-1) stay in today's calendar year.
        if (today[Calendar.DAY_OF_YEAR] in 2..today.getActualMaximum(Calendar.DAY_OF_YEAR) - 1) {
            assertEquals("Завтра", formatter.format(day(1)))
            assertEquals("Вчера", formatter.format(day(-1)))
        }
        assertEquals("Сегодня", formatter.format(day(0)))
        // set keeps the current time of day, and a date outside the named days falls back to the
        // dd.MM.yyyy form.
        val other = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 5) }.time
        assertEquals("05.03.2021", formatter.format(other))
    }

    /**
     * Exposes setForegroundActive so the test can request and drop foreground.
     */
    class AwareService : GeneralService(ApplicationStateAware(AnidubNotification.Foreground.CRASH_REPORTING)) {
        fun foreground(active: Boolean) = setForegroundActive(active)
    }

    class OnlyService : GeneralService(ForegroundOnly(AnidubNotification.Foreground.APK_UPDATER)) {
        fun foreground(active: Boolean) = setForegroundActive(active)
    }

    /**
     * In foreground means a foreground notification was posted and the shadow does not record a
     * later stop.
     */
    private fun GeneralService.inForeground() =
        shadowOf(this).lastForegroundNotification != null && !shadowOf(this).isForegroundStopped

    /**
     * The manifest's androidx.startup provider does not run under Robolectric, so the process
     * lifecycle it would drive is moved here as Android moves it when the app's screens come and go.
     */
    @Test
    fun applicationStateAwareIsForegroundOnlyWhileTheAppIsHidden() {
        // The cast lets the test send lifecycle events; with only ON_CREATE the app counts as
        // having no started screen.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val service = Robolectric.buildService(AwareService::class.java).create().get()
        assertFalse(service.inForeground())
        // While no screen is started, asking for foreground posts the crash-reporting notification
        // under its own id.
        service.foreground(true)
        assertTrue("the app has no visible screen", service.inForeground())
        assertEquals(AnidubNotification.Foreground.CRASH_REPORTING.id, shadowOf(service).lastForegroundNotificationId)

        // ON_START drops foreground while the request stays, and ON_STOP brings it back without a
        // new call.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertFalse("a screen is shown", service.inForeground())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertTrue("the screens went away", service.inForeground())
        // Dropping the request ends foreground even though the app is hidden.
        service.foreground(false)
        assertFalse(service.inForeground())
    }

    @Test
    fun foregroundOnlyIsForegroundFromCreation() {
        // Foreground holds straight after create, without any call to foreground(true).
        val service = Robolectric.buildService(OnlyService::class.java).create().get()
        assertTrue(service.inForeground())
        assertEquals(AnidubNotification.Foreground.APK_UPDATER.id, shadowOf(service).lastForegroundNotificationId)
        // Leaving foreground is refused with UnsupportedOperationException, and the service stays
        // in foreground afterwards.
        assertThrows(UnsupportedOperationException::class.java) { service.foreground(false) }
        assertTrue(service.inForeground())
    }

    @Test
    fun notificationChannelsAreMadeAtStart() {
        // The test creates no channels, so both found here come from the app's own startup.
        val manager = app.getSystemService(NotificationManager::class.java)
        val task = manager.getNotificationChannel(AnidubNotification.Channel.TASK.id)
        assertEquals("Фоновые задачи", task.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, task.importance)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel(AnidubNotification.Channel.PUSH.id).importance)
    }
}
