/*
 * Base service that applies its execution policy in onCreate and gives each service its own Koin
 * scope. Only an ApplicationStateAware policy allows the foreground state to be changed at
 * runtime.
 */
package ru.syritro.kitsuapp.services.general

import androidx.lifecycle.LifecycleService
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import org.koin.android.scope.serviceScope

abstract class GeneralService protected constructor(private val _policy: IServiceExecutionPolicy) :
    LifecycleService(),
    AndroidScopeComponent {

    override val scope: Scope by serviceScope()

    override fun onCreate() {
        _policy.applyTo(this)
        super.onCreate()
    }

    /**
     * Any other policy makes this throw UnsupportedOperationException.
     */
    protected fun setForegroundActive(activate: Boolean) {
        (_policy as? ApplicationStateAware)?.run {
            isForegroundActive = activate
        } ?: throw UnsupportedOperationException()
    }
}
