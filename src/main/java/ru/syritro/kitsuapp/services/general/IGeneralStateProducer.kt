/*
 * Narrows the receiver's flows to their mutable types so that the owner can emit.
 */
package ru.syritro.kitsuapp.services.general

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface IGeneralStateProducer<S, R> : IGeneralStateReceiver<S, R> {
    override val stateFlow: MutableStateFlow<S>
    override val resultsFlow: MutableSharedFlow<R>
}
