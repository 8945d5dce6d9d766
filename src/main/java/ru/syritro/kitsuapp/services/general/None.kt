/*
 * A policy that does nothing, so the service never enters the foreground.
 */
package ru.syritro.kitsuapp.services.general

import androidx.lifecycle.LifecycleService

object None : IServiceExecutionPolicy {
    override fun applyTo(service: LifecycleService) {}
}
