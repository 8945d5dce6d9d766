/*
 * Holds nullable width and height Longs; equality compares both, nulls included.
 */
package ru.syritro.kitsuapp.database.entities

data class Tiny(
    val width: Long?,
    val height: Long?
)
