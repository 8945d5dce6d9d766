/*
 * Image with tiny and large string values plus its nested metadata.
 */
package ru.syritro.kitsuapp.database.pojo

data class ImagePOJO (
  val tiny: String,
  val large: String,
  val meta: ImageMetaPOJO
)
