/*
 * Converts a parsed search result into its database form one level at a time. Each nested model
 * has its own toDatabaseEntity extension, and the top-level call reaches down through links,
 * attributes, titles, poster image, meta, dimensions and tiny. Enum values are stored as their
 * constant names rather than their JSON strings.
 */
package ru.syritro.kitsuapp.models

import ru.syritro.kitsuapp.database.pojo.AttributesPOJO
import ru.syritro.kitsuapp.database.pojo.DimensionsPOJO
import ru.syritro.kitsuapp.database.pojo.ImageMetaPOJO
import ru.syritro.kitsuapp.database.pojo.ImagePOJO
import ru.syritro.kitsuapp.database.pojo.ItemLinksPOJO
import ru.syritro.kitsuapp.database.pojo.SearchItemPOJO
import ru.syritro.kitsuapp.database.pojo.TinyPOJO
import ru.syritro.kitsuapp.database.pojo.TitlesPOJO

/**
 * The type is saved by name, so ANIME is stored instead of the JSON value anime.
 */
fun SearchItemModel.toDatabaseEntity(): SearchItemPOJO {
    return SearchItemPOJO(
        id,
        type.name,
        links.toDatabaseEntity(),
        attributes.toDatabaseEntity()
    )
}

fun ItemLinks.toDatabaseEntity(): ItemLinksPOJO {
    return ItemLinksPOJO(
        self,
    )
}
/**
 * The arguments are positional, so their order must match the AttributesPOJO constructor.
 * ageRating and status are saved as constant names.
 */
fun Attributes.toDatabaseEntity(): AttributesPOJO {
    return AttributesPOJO(
        synopsis,
        description,
        coverImageTopOffset,
        titles.toDatabaseEntity(),
        canonicalTitle,
        averageRating,
        ratingRank,
        ageRating.name,
        status.name,
        posterImage.toDatabaseEntity(),
        episodeCount,
        episodeLength,
        totalLength,
        youtubeVideoID,
        showType
    )
}
fun Titles.toDatabaseEntity(): TitlesPOJO {
    return TitlesPOJO(
        en,
        enJp,
        jaJp,
        enUs,
        koKr
        )
}
fun Image.toDatabaseEntity(): ImagePOJO {
    return ImagePOJO(
        tiny,
        large,
        meta.toDatabaseEntity()
    )
}
fun ImageMeta.toDatabaseEntity(): ImageMetaPOJO {
    return ImageMetaPOJO(
        dimensions.toDatabaseEntity()
    )
}
/**
 * Only the tiny dimensions are passed into the database form.
 */
fun Dimensions.toDatabaseEntity(): DimensionsPOJO {
    return DimensionsPOJO(
        tiny.toDatabaseEntity()
    )
}
fun Tiny.toDatabaseEntity(): TinyPOJO {
    return TinyPOJO(
        width,
        height
    )
}
