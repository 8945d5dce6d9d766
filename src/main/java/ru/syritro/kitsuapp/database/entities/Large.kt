/*
 * Holds width and height as nullable Longs, so either may be absent.
 */
package ru.syritro.kitsuapp.database.entities

data class Large(
    val width: Long?,
    val height: Long?
)
