/*
 * Room entity for the anidub_items table with one row per post keyed by id, which AnidubItemMapper
 * reads to build a PostDataModel.
 */
package ru.syritro.kitsuapp.database.pojo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "anidub_items")
data class AnidubItemPOJO(
    @PrimaryKey val id: Int,
    val createAt: String?,
    val shortStory: String?,
    val fullStory: String?,
    val xfields: String?,
    val title: String?,
    val secondTitle: String?,
    val descr: String?,
    val tags: String?,
    val categoryId: Int?,
    val isMainScreen: Boolean?
)
