/*
 * Builds a deprecated category entry from a string id, a CatType, links, attributes and
 * relationships.
 */
package ru.syritro.kitsuapp.models

@Deprecated("переезжаем на анидаб")
data class CategoryItemModel(
    val id: String,
    val type: CatType,
    val links: DatumLinks,
    val attributes: CatAttributes,
    val relationships: Relationships
)
