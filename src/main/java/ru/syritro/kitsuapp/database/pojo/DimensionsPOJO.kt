/*
 * Holds one TinyPOJO under tinyD, and ImageMetaPOJO nests it as dimensions.
 */
package ru.syritro.kitsuapp.database.pojo

data class DimensionsPOJO (
  val tinyD: TinyPOJO
)
