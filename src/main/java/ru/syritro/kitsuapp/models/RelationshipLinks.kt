/*
 * Pairs a self link with a related link, both non-null strings.
 */
package ru.syritro.kitsuapp.models

data class RelationshipLinks(
    val self: String,
    val related: String
)
