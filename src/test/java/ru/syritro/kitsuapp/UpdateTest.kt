/*
 * Runs the update service the way Android would and checks what it leaves behind: the foreground
 * notification, the apk under filesDir/temp_apk, the update dialog on MainScreenFragment, the
 * installer intent, and the results emitted by IAPKUpdaterStateProducer. runUpdater takes the next
 * started service intent and runs it until the service stops itself. results() starts collecting
 * right away, so it must be called before runUpdater. withVersionFile rewrites the version file
 * for one test and writes the old text back even when the test throws.
 */
package ru.syritro.kitsuapp

import android.app.Notification
import android.content.Intent
import android.widget.TextView
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.services.APKUpdaterBackgroundService
import ru.syritro.kitsuapp.services.IAPKUpdaterStateProducer
import ru.syritro.kitsuapp.services.IApkUpdateService
import ru.syritro.kitsuapp.ui.mainScreen.MainScreenFragment
import ru.syritro.kitsuapp.ui.updateDailog.UpdateDialog

/** J8: the updater service, started when APKUpdaterManager is first resolved. */
class UpdateTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is built from the application in effect whenever it is read.
     */
    private val apk get() = File(File(app.filesDir, "temp_apk"), "app-mobile-debug.apk")
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private val versionFile = File("stubs/data/app.json")

    /** Runs the updater service as Android starts it from the intent APKUpdaterManager sent. */
    private fun runUpdater(): APKUpdaterBackgroundService {
        // Taking the intent consumes it, so each run needs its own start; the second run below
        // sends a new startService first.
        val intent = shadowOf(app).nextStartedService
        assertEquals(APKUpdaterBackgroundService::class.java.name, intent.component!!.className)
        // Delivers start flags 0 and start id 1 after create, as a first start would.
        val service = Robolectric.buildService(APKUpdaterBackgroundService::class.java, intent).create().startCommand(0, 1).get()
        waitUntil("the updater to stop") { shadowOf(service).isStoppedBySelf }
        return service
    }

    /** Runs [test] with the stand-in's app.json changed by [edit]. */
    private fun withVersionFile(edit: (String) -> String, test: () -> Unit) {
        val original = versionFile.readText()
        versionFile.writeText(edit(original))
        // The finally block restores the original text even when the test fails, so later tests
        // read the unedited file.
        try { test() } finally { versionFile.writeText(original) }
    }

    private fun results(): List<ServiceResult<IApkUpdateService.UpdateResult, AppException>> {
        val results = mutableListOf<ServiceResult<IApkUpdateService.UpdateResult, AppException>>()
        // Dispatchers.Unconfined runs the collector on the calling thread up to its first
        // suspension, so the subscription exists before the list is returned, and later emissions
        // are appended as they arrive.
        CoroutineScope(Dispatchers.Unconfined).launch {
            GlobalContext.get().get<IAPKUpdaterStateProducer>().resultsFlow.collect { results += it }
        }
        return results
    }

    /**
     * Null when no fragment is tagged "Dialog" or the tagged fragment is not an UpdateDialog.
     */
    private fun MainScreenFragment.dialog(): UpdateDialog? = childFragmentManager.findFragmentByTag("Dialog") as? UpdateDialog

    @Test
    fun newerVersionIsDownloadedAndOffered() {
        val main = startMain()
        val screen = main.shown<MainScreenFragment>()!!
        val service = runUpdater()
        // The service runs in the foreground with notification id 1, titled for the update check.
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Проверка обновлений", notification.extras.getString(Notification.EXTRA_TITLE))
        // The stored apk must match the apk under stubs/data byte for byte.
        assertTrue(apk.readBytes().contentEquals(File("stubs/data/com.anidub.mobile.apk").readBytes()))

        waitUntil("the update dialog") { screen.dialog()?.view != null }
        val dialog = screen.dialog()!!.requireView()
        // The dialog shows the version from app.json, the value the no-update test rewrites.
        assertEquals("Версия 1.4.13.1413", dialog.findViewById<TextView>(R.id.version_desc).text)
        dialog.findViewById<TextView>(R.id.btn_dismiss).performClick()
        idleFor(100)
        assertNull(screen.dialog())

        // A second start gives runUpdater a fresh intent, and the dialog must appear again.
        main.startService(Intent(main, APKUpdaterBackgroundService::class.java))
        runUpdater()
        waitUntil("the update dialog again") { screen.dialog()?.view != null }
        // Update starts an ACTION_VIEW with the apk's FileProvider URI and the package MIME type,
        // and finishes the activity.
        screen.dialog()!!.requireView().findViewById<TextView>(R.id.btn_update).performClick()
        val installer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals(FileProvider.getUriForFile(app, "com.anidub.provider", apk), installer.data)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(main.isFinishing)
    }

    @Test
    fun apkThatCannotBeWrittenIsNotOffered() {
        // A directory at the apk's path means the file cannot be written, and then no result may
        // be emitted.
        apk.mkdirs()
        startMain()
        val results = results()
        runUpdater()
        assertTrue(results.isEmpty())
    }

    @Test
    fun sameVersionIsNoUpdateWithoutDownload() = withVersionFile({ it.replace("1.4.13.1413", "1.4.12.1412") }) {
        startMain()
        val results = results()
        runUpdater()
        assertEquals(listOf(ServiceResult.success<IApkUpdateService.UpdateResult, AppException>(IApkUpdateService.UpdateResult.NoUpdate)), results)
        assertFalse(apk.exists())
    }

    @Test
    fun failedVersionCallEmitsNothingAndStops() = withVersionFile({ it.replace("\"version\"", "\"retired_version\"") }) {
        startMain()
        val results = results()
        runUpdater()
        assertTrue(results.isEmpty())
        assertFalse(apk.exists())
    }
}
