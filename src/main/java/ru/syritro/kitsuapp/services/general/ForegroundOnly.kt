/*
 * This policy puts the service in the foreground as soon as the service is created.
 */
package ru.syritro.kitsuapp.services.general

import androidx.lifecycle.LifecycleOwner

class ForegroundOnly(type: AnidubNotification.Foreground) : ForegroundExecutionPolicy(type) {

    override fun onCreate(owner: LifecycleOwner) {
        startForeground()
    }
}
