/*
 * One search result with its kind, links and attributes, none of them nullable.
 */
package ru.syritro.kitsuapp.models

data class SearchItemModel(
    val id: Int,
    val type: Type,
    val links: ItemLinks,
    val attributes: Attributes
)
