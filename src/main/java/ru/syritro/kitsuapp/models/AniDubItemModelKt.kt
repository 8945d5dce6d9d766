/*
 * Converts a PostDataModel into an AnidubItemPOJO for storage; the arguments are positional, so
 * their order must match the POJO constructor.
 */
@file:JvmName("AniDubItemModelKt")

package ru.syritro.kitsuapp.models

import ru.syritro.kitsuapp.database.pojo.AnidubItemPOJO

fun PostDataModel.toDatabaseEntity(): AnidubItemPOJO {
    return AnidubItemPOJO(id, createAt, short_story, full_story, xfields, title, secondTitle, descr, tags, categoryId, isMainScreen)
}
