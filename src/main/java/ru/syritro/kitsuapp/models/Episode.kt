/*
 * Pairs an episode number with its link string, neither nullable.
 */
package ru.syritro.kitsuapp.models

data class Episode(
    val number: Int,
    val link: String
)
