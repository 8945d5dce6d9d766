/*
 * Reads a stored item by id from the DAO as a Flow and converts each emission into a PostDataModel
 * through the injected mapper.
 */
package ru.syritro.kitsuapp.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.database.pojo.AnidubItemPOJO
import ru.syritro.kitsuapp.genarel.IMapper
import ru.syritro.kitsuapp.models.PostDataModel

class TitlesProvider(
    private val db: AnidubDao,
    private val mapper: IMapper<AnidubItemPOJO, PostDataModel>
) : ITitlesProvider {
    override fun getTitleById(postId: Int): Flow<PostDataModel> =
        db.getItem(postId).map { mapper.map(it) }
}
