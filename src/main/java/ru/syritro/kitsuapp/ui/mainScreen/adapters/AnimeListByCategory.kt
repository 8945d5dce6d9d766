/*
 * Pairs one category with the list of anime posts shown under it.
 */
package ru.syritro.kitsuapp.ui.mainScreen.adapters

import ru.syritro.kitsuapp.models.CategoryDataModel
import ru.syritro.kitsuapp.models.PostDataModel

data class AnimeListByCategory(
    val category: CategoryDataModel,
    val animeList: List<PostDataModel>
)
