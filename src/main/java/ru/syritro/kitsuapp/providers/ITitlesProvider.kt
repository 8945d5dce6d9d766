/*
 * Declares a lookup that streams one title model by its id.
 */
package ru.syritro.kitsuapp.providers

import kotlinx.coroutines.flow.Flow
import ru.syritro.kitsuapp.models.PostDataModel

interface ITitlesProvider {
    fun getTitleById(postId: Int): Flow<PostDataModel>
}
