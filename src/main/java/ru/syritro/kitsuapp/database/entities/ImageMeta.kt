/*
 * Wraps one Dimensions value; the data class supplies equality, copy and toString.
 */
package ru.syritro.kitsuapp.database.entities

data class ImageMeta(
    val dimensions: Dimensions
)
