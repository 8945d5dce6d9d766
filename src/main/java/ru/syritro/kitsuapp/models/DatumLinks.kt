/*
 * Holds one self link string, and the type is marked @Deprecated.
 */
package ru.syritro.kitsuapp.models

@Deprecated("переезжаем на анидаб")
data class DatumLinks (
    val self: String
)
