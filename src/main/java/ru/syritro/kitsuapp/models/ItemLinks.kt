/*
 * Holds one self link string, the same shape as DatumLinks.
 */
package ru.syritro.kitsuapp.models

data class ItemLinks (
    val self: String
)
