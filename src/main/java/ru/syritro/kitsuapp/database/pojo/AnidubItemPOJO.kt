package ru.syritro.kitsuapp.database.pojo

/**
 * Every field except id is nullable; the mapper requires xfields and title.
 */
data class AnidubItemPOJO(
    val id: Int,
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
