/*
 * Holds nullable width and height values, shaped like LargePOJO.
 */
package ru.syritro.kitsuapp.database.pojo

data class SmallPOJO (
    val width: Long?,
    val height: Long?
)
