/*
 * Runs one APK update check inside a foreground-only service. A coroutine in the service's
 * lifecycle scope invokes the injected update processor. Only a successful result goes to the
 * shared state producer, and the service stops itself when the coroutine ends. While a run is
 * active, any further start request is ignored.
 */
package ru.syritro.kitsuapp.services

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.syritro.kitsuapp.services.general.AnidubNotification
import ru.syritro.kitsuapp.services.general.ForegroundOnly
import ru.syritro.kitsuapp.services.general.GeneralProcessorService
import timber.log.Timber

class APKUpdaterBackgroundService :
    GeneralProcessorService(ForegroundOnly(AnidubNotification.Foreground.APK_UPDATER)) {

    private var _apkUpdaterJob: Job? = null
    private val _apkUpdaterState: IAPKUpdaterStateProducer by scope.inject()
    private val _apkUpdaterProcessor: IApkUpdateService by scope.inject()

    override fun startProcessor(intent: Intent, flags: Int, startId: Int): Int {
        // A job that is null or no longer active both lead to a new run. An active job turns the
        // request into a logged no-op.
        return if (_apkUpdaterJob?.isActive != true) {
            _apkUpdaterJob = lifecycleScope.launch {
                try {
                    val result = _apkUpdaterProcessor.invoke()
                    // After an unknown-host failure the coroutine waits one second before the
                    // service stops. The failed result is still not emitted.
                    if (result.errorOrNull?.cause is UnknownHostException) {
                        delay(1000)
                    }

                    if (result.isSucceed) {
                        _apkUpdaterState.resultsFlow.emit(result)
                    }
                } finally {
                    Timber.i("APKUpdater finished. Stop service.")
                    stopSelf()
                }
            }
            START_REDELIVER_INTENT
        } else {
            Timber.i("APKUpdater service is already started: $startId")
            START_NOT_STICKY
        }
    }

    companion object {
        fun startAPKUpdaterIntent(context: Context): Intent =
            startProcessorIntent(context, APKUpdaterBackgroundService::class.java)

        fun stopAPKUpdaterIntent(context: Context): Intent =
            stopProcessorIntent(context, APKUpdaterBackgroundService::class.java)
    }

}
