/*
 * Deprecated pair of link strings, self and related, held by Anime.
 */
package ru.syritro.kitsuapp.models

@Deprecated(message = "переезжаем на анидаб")
data class AnimeLinks(
    val self : String,
    val related : String,
)
