/*
 * A width and height pair, each defaulting to null.
 */
package ru.syritro.kitsuapp.models

data class Small(
    val width: Long? = null,
    val height: Long? = null
)
