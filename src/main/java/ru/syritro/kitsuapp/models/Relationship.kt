/*
 * Wraps RelationshipLinks, which carries the self and related link strings.
 */
package ru.syritro.kitsuapp.models

data class Relationship(
    val links: RelationshipLinks
)
