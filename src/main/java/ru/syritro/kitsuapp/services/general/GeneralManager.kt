/*
 * Gives managers a writable state flow that starts at the given value, plus a results flow for
 * one-off events.
 */
package ru.syritro.kitsuapp.services.general

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class GeneralManager<S : Any, R>(startState: S) : IGeneralStateProducer<S, R> {
    override val stateFlow: MutableStateFlow<S> = MutableStateFlow(startState)
    /**
     * With no replay, one buffer slot and DROP_OLDEST, tryEmit never fails. Results emitted while
     * nobody collects are lost.
     */
    override val resultsFlow: MutableSharedFlow<R> = MutableSharedFlow(
        0,
        1,
        BufferOverflow.DROP_OLDEST
    )
}
