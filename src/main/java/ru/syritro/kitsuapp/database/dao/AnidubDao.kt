package ru.syritro.kitsuapp.database.dao

import kotlinx.coroutines.flow.Flow
import ru.syritro.kitsuapp.database.pojo.AnidubItemPOJO

/**
 * Reads are observed as Flows; insert suspends and needs a coroutine.
 */
interface AnidubDao {
    fun getAllItems(): Flow<List<AnidubItemPOJO>>

    fun getItem(id: Int): Flow<AnidubItemPOJO>

    suspend fun insert(titleItem: AnidubItemPOJO)
}
