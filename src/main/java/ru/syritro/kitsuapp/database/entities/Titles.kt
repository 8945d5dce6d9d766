/*
 * Groups five nullable title strings; any combination of them may be null.
 */
package ru.syritro.kitsuapp.database.entities

data class Titles(
    val en: String?,
    val enJp: String?,
    val jaJp: String?,
    val enUs: String?,
    val koKr: String?
)
