/*
 * Holds tiny and large image strings plus ImageMeta, which leads to Dimensions.
 */
package ru.syritro.kitsuapp.models

data class Image (
    val tiny: String,
    val large: String,
    val meta: ImageMeta
)
