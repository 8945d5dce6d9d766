/*
 * The consumer-side view of a manager, offering read-only state and results.
 */
package ru.syritro.kitsuapp.services.general

interface IGeneralManager<S, R> : IGeneralStateReceiver<S, R>
