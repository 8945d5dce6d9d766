/*
 * Width and height are nullable Longs that default to null.
 */
package ru.syritro.kitsuapp.models

data class Large (
    val width: Long? = null,
    val height: Long? = null
)
