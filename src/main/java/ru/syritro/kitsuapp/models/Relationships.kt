/*
 * Groups parent, anime, drama and manga, each typed Anime, and is marked @Deprecated.
 */
package ru.syritro.kitsuapp.models

@Deprecated("переезжаем на анидаб")
data class Relationships (
    val parent: Anime,
    val anime: Anime,
    val drama: Anime,
    val manga: Anime
)
