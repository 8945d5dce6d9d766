/*
 * Holds a single app-wide constant, LIMIT, set to 10.
 */
package ru.syritro.kitsuapp

object Constants {
    const val LIMIT = 10
}
