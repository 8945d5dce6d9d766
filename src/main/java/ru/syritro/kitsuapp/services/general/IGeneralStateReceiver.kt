/*
 * A read-only current state together with a stream of one-off results.
 */
package ru.syritro.kitsuapp.services.general

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IGeneralStateReceiver<S, R> {
    val stateFlow: StateFlow<S>
    val resultsFlow: SharedFlow<R>
}
