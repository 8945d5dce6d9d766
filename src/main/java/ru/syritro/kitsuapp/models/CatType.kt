/*
 * Declares a deprecated enum whose two constants Moshi matches to the JSON strings given in @Json.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json

@Deprecated("переезжаем на анидаб")
enum class CatType{@Json(name = "categories") CATEGORIES,@Json(name ="categoryFavorites") FAVOR_CATEGORIES
}
