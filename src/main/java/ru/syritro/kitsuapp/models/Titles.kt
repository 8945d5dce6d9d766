/*
 * Titles by locale, where @Json maps keys such as en_jp onto camelCase properties, each one
 * nullable.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json

data class Titles(
    val en: String? = null,
    @Json(name = "en_jp") val enJp: String? = null,
    @Json(name = "ja_jp") val jaJp: String? = null,
    @Json(name = "en_us") val enUs: String? = null,
    @Json(name = "ko_kr") val koKr: String? = null
)
