/*
 * Groups an item's integer id, type string, links and attributes together.
 */
package ru.syritro.kitsuapp.database.pojo

data class SearchItemPOJO (
    val id: Int,
    val type: String,
    val links: ItemLinksPOJO,
    val attributes: AttributesPOJO
)
