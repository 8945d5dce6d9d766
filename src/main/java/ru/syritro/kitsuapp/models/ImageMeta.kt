/*
 * Links Image to Dimensions, holding only that one nested object.
 */
package ru.syritro.kitsuapp.models

data class ImageMeta (
    val dimensions: Dimensions
)
