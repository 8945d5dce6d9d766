/*
 * Models one post read from JSON through Moshi, where the @Json names give the keys for renamed
 * fields, and most attributes are packed into the single xfields string. Each derived property
 * calls mapXFields to split that string into a key/value map and reads one key with a default, so
 * nothing is cached and every read parses the string again. episodeCount and players combine
 * several keys into an episode counter text and a numbered list of episode links. getStudioLogo
 * maps a studio name to a drawable resource id.
 */
package ru.syritro.kitsuapp.models

import com.squareup.moshi.Json
import ru.syritro.kitsuapp.R

// Модель данных поста
data class PostDataModel (
    val id: Int,
    @Json(name = "date")
    val createAt: String?,
    // Описание
    val short_story: String?,
    val full_story: String?,
    // Расширенные данные
    val xfields: String,
    // Заголовок
    val title: String,
    // Альтернативный заголовок
    @Json(name = "alt_name")
    val secondTitle: String?,

    val descr: String?,
    @Json(name = "keywords")
    val tags: String?,
    @Json(name = "category")
    val categoryId: Int?,

    @Json(name = "allow_main")
    val isMainScreen: Boolean?
) {
    // Поля разделены "||", имя и значение поля разделены "|"
    private fun mapXFields(): Map<String, String> {
        // For example, "year|2020||genre|drama" becomes {year=2020, genre=drama}; on a duplicate
        // key associate keeps the later entry.
        return xfields
            .split("||")
            .associate {
                val parts = it.split("|")
                // A piece without "|" maps to itself as both key and value, and "a|b|c" keeps only
                // a to c; an empty xfields yields one entry with an empty key.
                parts.first() to parts.last()
            }
    }

    // Часть заголовка до первого "/"
    val russianTitle: String get() {
        return try {
            // For example, "Русское/English" gives "Русское"; a title with no "/" comes back
            // whole.
            title.split("/")[0]
        } catch (e: IndexOutOfBoundsException) {
            title
        }
    }

    val lastEpisode: String get() {
        // The default applies only when the key is absent; a key present with an empty value also
        // returns "".
        return mapXFields().getOrDefault("addepisode", "")
    }

    val posterImage: String get() {
        return mapXFields().getOrDefault("poster", "")
    }

    // Загруженная обложка
    val uploadedPoster: String get() {
        // Only the first entry is kept: "a.jpg&#124b.jpg" -> "a.jpg,b.jpg" -> "a.jpg".
        return mapXFields().getOrDefault("upposter2", "").replace("&#124", ",").split(",").first()
    }

    // Маленькая обложка
    val posterMini: String get() {
        return mapXFields().getOrDefault("postermini", "")
    }

    val genre: String get() {
        return mapXFields().getOrDefault("genre", "")
    }
    val country: String get() {
        return mapXFields().getOrDefault("country", "")
    }
    val totalSeries: String get() {
        return mapXFields().getOrDefault("series", "")
    }
    val episodeLength: String get() {
        // This is the only key with a non-empty default, so a missing length reads as "24 мин."
        // while a present empty value stays empty.
        return mapXFields().getOrDefault("prodolzhitelnost", "24 мин.")
    }
    val releaseTime: String get() {
        return mapXFields().getOrDefault("release_time", "")
    }
    val year: String get() {
        return mapXFields().getOrDefault("year", "")
    }
    val studio: String get() {
        return mapXFields().getOrDefault("studio", "")
    }

    /**
     * Matching is exact and case-sensitive against the caller's string, not the studio property;
     * "ANIMATE" and "AIC" share one drawable, and any other name returns null.
     */
    fun getStudioLogo(studioName: String): Int? {
        return when (studioName) {
            "Orange" -> R.drawable.studio_logo_g50
            "Madhouse Studios" -> R.drawable.studio_logo_madhouse_studio_logo
            "Zero-G" -> R.drawable.studio_logo_zero_g_logo
            "Tezuka Productions" -> R.drawable.studio_logo_tezuka_prodaction
            "J.C.Staff" -> R.drawable.studio_logo_jcstaff_logo
            "Geek Toys" -> R.drawable.studio_logo_geektoys_animation_studios
            "Studio Pierrot" -> R.drawable.studio_logo_studio_pierrot_logo
            "Studio Deen" -> R.drawable.studio_logo_studio_deen_logo
            "Asahi Production" -> R.drawable.studio_logo_asahi_production
            "Bandai Visual" -> R.drawable.studio_logo_bandai_visual
            "Production I.G" -> R.drawable.studio_logo_production_ig_logo
            "Bandai Namco Pictures" -> R.drawable.studio_logo_bandai_namco_entertaiment
            "Toei Animation" -> R.drawable.studio_logo_toe_animation
            "Sunrise" -> R.drawable.studio_logo_studio_sunrise

            "ANIMATE" -> R.drawable.studio_logo_aic
            "AIC" -> R.drawable.studio_logo_aic
            "C2C" -> R.drawable.studio_logo_c2c
            "TMS" -> R.drawable.studio_logo_tms_entertainment_logo
            "8bit" -> R.drawable.studio_logo_8bit
            "Bones" -> R.drawable.studio_logo_bones
            "Gonzo" -> R.drawable.studio_logo_gonzo
            "MAPPA" -> R.drawable.studio_logo_mappa_logo
            "MOVIC" -> R.drawable.studio_logo_movic
            "Xebec" -> R.drawable.studio_logo_xebec_studio_logo
            "KSS (студия)" -> R.drawable.studio_logo_kss
            "Studio Ghibli" -> R.drawable.studio_logo_studio_ghibli
            "Liden Films" -> R.drawable.studio_logo_lidenfilms
            "A-1 Pictures" -> R.drawable.studio_logo_g300
            "OLM Inc." -> R.drawable.studio_logo_olm_logo
            "Studio Comet" -> R.drawable.studio_logo_studio_comet
            "Bee Train" -> R.drawable.studio_logo_bee_train
            "Brains Base" -> R.drawable.studio_logo_brains_base
            "Gainax" -> R.drawable.studio_logo_gainax

            else -> null
        }
    }
    val director: String get() {
        return mapXFields().getOrDefault("director", "")
    }
    val author: String get() {
        return  mapXFields().getOrDefault("autor", "")
    }

    val playerFull: String get() {
        return mapXFields().getOrDefault("playerfull", "")
    }
    // Получаем счетчик серий - "1 из 2"
    val episodeCount: String get() {
        // Only digits are kept, so "12+" reads as 12, and a value with no digits counts as 0.
        val last = lastEpisode.filter { it.isDigit() }.toIntOrNull() ?: 0
        val total = totalSeries.filter { it.isDigit() }.toIntOrNull()
        // With addepisode "12" and series "12" the result is just "12"; with "5" and "12" it is "5
        // из 12", and missing values show as "??" and "XX".
        if (total != null && last == total) {
            return total.toString()
        }
        val lastText =  if (lastEpisode.isNotEmpty()) lastEpisode else "??"
        val totalText =  if (totalSeries.isNotEmpty()) totalSeries else "XX"
        return "$lastText из $totalText"
    }
    // Записываем ссылки на серии
    // убираем плюсики и пробелы из числа серий
    val players: List<Episode> get() {
        val episodeList = mutableListOf<Episode>()

        val mxData = mapXFields()
        // "12 +" becomes "12" and parses to 12, but text such as "12 из 24" gives null and falls
        // through to the key scan.
        var countTo = mxData.getOrDefault("series", "").replace("+", "").trim().toIntOrNull()

        // Если число серий не указано, берём наибольший номер среди ключей playerN
        if (countTo == null){
            // Keys "player3" and "player10" give 10; "playerfull" is dropped because "full" is not
            // an integer, and no numbered keys give 0.
            countTo = mxData.keys
                    .filter { it.startsWith("player") }
                    .mapNotNull {
                        it.removePrefix("player").toIntOrNull()
                    }
                    .maxOrNull()
                ?: 0
        }
        // With countTo 0 the range 1..0 is empty, and player keys above a stated series count are
        // never read.
        for (i in 1..countTo) {
            val link = mxData.getOrDefault("player$i", "")
            episodeList.add(Episode(i, link))
        }

        // Episodes keep their index after filtering, so only player1 and player3 yield episodes
        // numbered 1 and 3.
        return episodeList.filter { episode -> episode.link.isNotEmpty() }
    }
}
