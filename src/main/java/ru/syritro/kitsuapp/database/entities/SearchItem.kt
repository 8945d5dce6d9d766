/*
 * Combines an Int id, a type string, links and attributes as read-only properties.
 */
package ru.syritro.kitsuapp.database.entities

data class SearchItem(
    val id: Int,
    val type: String,
    val links: ItemLinks,
    val attributes: Attributes
)
