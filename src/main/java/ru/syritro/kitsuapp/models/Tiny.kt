/*
 * Optional tiny-size width and height, both defaulting to null.
 */
package ru.syritro.kitsuapp.models

data class Tiny(
    val width: Long? = null,
    val height: Long? = null
)
