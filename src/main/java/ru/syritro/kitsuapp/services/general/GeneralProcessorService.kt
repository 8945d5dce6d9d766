/*
 * Runs a subclass's work in startProcessor on every start command. The value startProcessor
 * returns becomes the service's restart mode.
 */
package ru.syritro.kitsuapp.services.general

import android.content.Context
import android.content.Intent

/**
 * A service whose work starts in startProcessor each time it is started.
 */
abstract class GeneralProcessorService(policy: IServiceExecutionPolicy) : GeneralService(policy) {

    abstract fun startProcessor(intent: Intent, flags: Int, startId: Int): Int

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent is replaced by an explicit intent for this class, so startProcessor always
        // receives a non-null intent. The result of the super call is discarded.
        return startProcessor(intent ?: Intent(this, javaClass), flags, startId)
    }

    companion object {
        fun startProcessorIntent(context: Context, service: Class<out GeneralProcessorService>): Intent =
            Intent(context, service)

        fun stopProcessorIntent(context: Context, service: Class<out GeneralProcessorService>): Intent =
            Intent(context, service)
    }
}
