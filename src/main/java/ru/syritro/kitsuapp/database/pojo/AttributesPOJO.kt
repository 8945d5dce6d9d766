/*
 * Holds a title's attributes such as synopsis, titles, rating, status, poster image and episode
 * lengths; the nullable ones, such as averageRating and episodeCount, can hold null and the rest
 * cannot.
 */
package ru.syritro.kitsuapp.database.pojo

data class AttributesPOJO (
  val synopsis: String,
  val description: String,
  val coverImageTopOffset: Long,
  val titles: TitlesPOJO?,
  val canonicalTitle: String,
  val averageRating: String?,
  val ratingRank: Long?,
  val ageRating: String,
  val status: String,
  val posterImage: ImagePOJO,
  val episodeCount: Long?,
  val episodeLength: Long?,
  val totalLength: Long?,
  val youtubeVideoID: String?,
  val showType: String
)
