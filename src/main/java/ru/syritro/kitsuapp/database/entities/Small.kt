/*
 * Holds nullable width and height Longs, matching Large and Tiny field for field.
 */
package ru.syritro.kitsuapp.database.entities

data class Small(
    val width: Long?,
    val height: Long?
)
