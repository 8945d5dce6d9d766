/*
 * Age ratings held by Attributes.ageRating; only these three values are defined.
 */
package ru.syritro.kitsuapp.models

enum class AgeRating {
    G,
    PG,
    R
}
