/*
 * Holds one non-null self string, which must be given at construction.
 */
package ru.syritro.kitsuapp.database.entities

data class ItemLinks(
    val self: String
)
