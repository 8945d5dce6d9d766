/*
 * Turns a service's foreground state on and off from the whole process's lifecycle. The service's
 * onCreate registers an observer on the process lifecycle, and the service's onDestroy removes it.
 * When the process stops and the flag is set, the service goes to the foreground; when the process
 * starts, it leaves the foreground.
 */
package ru.syritro.kitsuapp.services.general

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.properties.Delegates

// Keeps the service in the foreground only while the app itself is in the background.
class ApplicationStateAware(type: AnidubNotification.Foreground) :
    ForegroundExecutionPolicy(type) {

    /**
     * A real change to true promotes the service only if the process is already below STARTED. A
     * change to false always demotes it. Setting the same value again does nothing.
     */
    var isForegroundActive: Boolean by Delegates.observable(false) { _, oldv, newv ->
        _processLifecycle.currentState.let {
            if (it.isAtLeast(Lifecycle.State.INITIALIZED) && oldv != newv) {
                if (newv) {
                    if (!it.isAtLeast(Lifecycle.State.STARTED)) {
                        startForeground()
                    }
                } else {
                    stopForeground()
                }
            }
        }
    }

    private val _processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle
    private val _processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            if (isForegroundActive) {
                startForeground()
            }
        }

        // This runs whether or not the flag is set, so a visible app never keeps the notification.
        override fun onStart(owner: LifecycleOwner) {
            stopForeground()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        _processLifecycle.addObserver(_processLifecycleObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        _processLifecycle.removeObserver(_processLifecycleObserver)
    }
}
