/*
 * Starts and stops the APK updater service using the application context. It is typed by
 * GeneralManager with APKUpdaterState, starting at Idle, and with ServiceResult outcomes.
 */
package ru.syritro.kitsuapp.services

import android.content.Context
import androidx.core.content.ContextCompat
import ru.syritro.kitsuapp.genarel.ServiceResult
import ru.syritro.kitsuapp.genarel.exeption.AppException
import ru.syritro.kitsuapp.services.general.GeneralManager

class APKUpdaterManager(context: Context) :
    GeneralManager<APKUpdaterState, ServiceResult<IApkUpdateService.UpdateResult, AppException>>(APKUpdaterState.Idle), IAPKUpdaterManager, IAPKUpdaterStateProducer {

    /**
     * Holding the application context keeps the manager from retaining an activity or service
     * context.
     */
    private val _context = context.applicationContext

    override fun startAPKUpdater() {
        ContextCompat.startForegroundService(
            _context,
            APKUpdaterBackgroundService.startAPKUpdaterIntent(_context)
        )
    }

    override fun stopAPKUpdater() {
        _context.stopService(APKUpdaterBackgroundService.stopAPKUpdaterIntent(_context))
    }
}
