/*
 * Nested inside ImageMeta, it carries only the tiny entry, typed Tiny.
 */
package ru.syritro.kitsuapp.models

data class Dimensions (
    val tiny: Tiny
)
