/*
 * Wraps a single Tiny value in the property tinyD.
 */
package ru.syritro.kitsuapp.database.entities

data class Dimensions(
    val tinyD: Tiny
)
