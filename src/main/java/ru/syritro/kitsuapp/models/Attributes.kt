/*
 * Holds an anime record's attributes for Moshi; the nullable fields default to null, while the
 * rest have no default.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json

/**
 * The youtubeVideoID property reads the JSON key youtubeVideoId through its Json annotation.
 */
data class Attributes (
    val synopsis: String,
    val description: String,
    val coverImageTopOffset: Long,
    val titles: Titles,
    val canonicalTitle: String,
    val averageRating: String? = null,
    val ratingRank: Long? = null,
    val ageRating: AgeRating,
    val status: Status,
    val posterImage: Image,
    val episodeCount: Long? = null,
    val episodeLength: Long? = null,
    val totalLength: Long? = null,
    @Json(name="youtubeVideoId") val youtubeVideoID: String? = null,
    val showType: String

)
