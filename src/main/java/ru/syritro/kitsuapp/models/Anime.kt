/*
 * Deprecated model that holds only the links object of an anime record.
 */
package ru.syritro.kitsuapp.models

@Deprecated(message = "переезжаем на анидаб")
data class Anime (
    val links : AnimeLinks
)
