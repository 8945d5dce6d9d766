/*
 * Updater states. Only Idle exists, and the manager uses it as its initial value.
 */
package ru.syritro.kitsuapp.services

sealed interface APKUpdaterState {
    object Idle: APKUpdaterState
}
