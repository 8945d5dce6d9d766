/*
 * Provides the notification and the start and stop calls shared by the service policies. applyTo
 * stores the service and observes its lifecycle, and subclasses choose when to call
 * startForeground or stopForeground.
 */
package ru.syritro.kitsuapp.services.general

import android.app.Notification
import android.app.Service
import androidx.core.app.NotificationCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleService
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.genarel.descriptionOf

abstract class ForegroundExecutionPolicy(private val _type: AnidubNotification.Foreground) :
    DefaultLifecycleObserver, IServiceExecutionPolicy {

    /**
     * This is set only by applyTo, and any start or stop call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _service: Service
    /**
     * Built once on the first startForeground and reused after that. It is an ongoing low-priority
     * TASK notification with an indeterminate progress bar.
     */
    private val _notification: Notification by lazy {
        NotificationCompat.Builder(_service, AnidubNotification.Channel.TASK.id)
            .setSmallIcon(R.drawable.ic_status_bar)
            .setColor(_service.resources.getColor(R.color.accent_color, null))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentTitle(descriptionOf(_service, _type))
            .setOngoing(true)
            .setProgress(0, 0, true)
            .build()
    }

    override fun applyTo(service: LifecycleService) {
        _service = service
        // Through this registration, the service's lifecycle events reach the subclass overrides.
        service.lifecycle.addObserver(this)
    }

    protected fun stopForeground() {
        // Passing true also removes the notification.
        _service.stopForeground(true)
    }

    protected fun startForeground() {
        _service.startForeground(_type.id, _notification)
    }
}
