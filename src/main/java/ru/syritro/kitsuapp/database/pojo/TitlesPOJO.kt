/*
 * Holds five separate title strings, any of which may be null.
 */
package ru.syritro.kitsuapp.database.pojo

data class TitlesPOJO (
    val en: String?,
    val enJp: String?,
    val jaJp: String?,
    val enUs: String?,
    val koKr: String?
)
