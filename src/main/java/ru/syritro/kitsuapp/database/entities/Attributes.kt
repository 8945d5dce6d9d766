/*
 * Attributes of one title, with nested Titles and a poster Image. The rating, rank, episode
 * counts, lengths and video id may be null.
 */
package ru.syritro.kitsuapp.database.entities

data class Attributes (
    val synopsis: String,
    val description: String,
    val coverImageTopOffset: Long,
    val titles: Titles,
    val canonicalTitle: String,
    val averageRating: String?,
    val ratingRank: Long?,
    val ageRating: String,
    val status: String,
    val posterImage: Image,
    val episodeCount: Long?,
    val episodeLength: Long?,
    val totalLength: Long?,
    val youtubeVideoID: String?,
    val showType: String
)
