/*
 * Holds tiny and large image strings and their ImageMeta, all required.
 */
package ru.syritro.kitsuapp.database.entities

data class Image (

    val tiny: String,
    val large: String,
    val meta: ImageMeta
)
