/*
 * Image metadata wrapping a DimensionsPOJO, which ImagePOJO carries as meta.
 */
package ru.syritro.kitsuapp.database.pojo

data class ImageMetaPOJO (
  val dimensions: DimensionsPOJO
)
