/*
 * Holds a width and height pair, either of which may be null.
 */
package ru.syritro.kitsuapp.database.pojo

data class LargePOJO (
    val width: Long?,
    val height: Long?
)
