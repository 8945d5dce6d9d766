/*
 * Holds a deprecated category's title, description, string timestamps, slug, nsfw flag, and media
 * and child counts.
 */
package ru.syritro.kitsuapp.models

@Deprecated("переезжаем на анидаб")
data class CatAttributes(
    val createdAt: String,
    val updatedAt: String,
    val title: String,
    val description: String,
    val totalMediaCount: Long,
    val slug: String,
    val nsfw: Boolean,
    val childCount: Long)
