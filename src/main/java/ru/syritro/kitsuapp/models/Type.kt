/*
 * The item kind, mapped from the JSON values anime and manga.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json

enum class Type {
    @Json(name = "anime") ANIME,
    @Json(name = "manga") MANGA
}
