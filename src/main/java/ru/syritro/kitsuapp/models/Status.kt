/*
 * Release states, where each @Json name gives the lowercase value read from JSON.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json

enum class Status {
    @Json(name = "finished") FINISHED,
    @Json(name = "current") CURRENT,
    @Json(name = "tba") TBA,
    @Json(name = "unreleased") UNRELEASED,
    @Json(name = "upcoming") UPCOMING
}
