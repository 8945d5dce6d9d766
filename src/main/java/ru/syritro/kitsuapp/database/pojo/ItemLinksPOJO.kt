/*
 * Holds a single non-null self string for an item's links.
 */
package ru.syritro.kitsuapp.database.pojo

data class ItemLinksPOJO (
    val self: String
)
