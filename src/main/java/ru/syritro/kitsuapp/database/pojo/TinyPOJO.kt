/*
 * Holds nullable width and height; equality compares both fields by value.
 */
package ru.syritro.kitsuapp.database.pojo

data class TinyPOJO (
    val width: Long?,
    val height: Long?
)
