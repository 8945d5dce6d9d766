/*
 * Data holder for one Anidub title. Only id is required; every other field may be null.
 */
package ru.syritro.kitsuapp.database.entities

data class AnidubItem(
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
    val isMainScreen: Boolean?,
)
