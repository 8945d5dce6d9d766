/*
 * Applied to a LifecycleService from its onCreate, before super.onCreate.
 */
package ru.syritro.kitsuapp.services.general

import androidx.lifecycle.LifecycleService

interface IServiceExecutionPolicy {
    fun applyTo(service: LifecycleService)
}
