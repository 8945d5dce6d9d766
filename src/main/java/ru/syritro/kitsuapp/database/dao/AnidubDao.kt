/*
 * Room queries for anidub_items. Both reads return Flows that emit again whenever the table
 * changes.
 */
package ru.syritro.kitsuapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.syritro.kitsuapp.database.pojo.AnidubItemPOJO

@Dao
interface AnidubDao {
    @Query("SELECT * FROM anidub_items")
    fun getAllItems(): Flow<List<AnidubItemPOJO>>

    @Query("SELECT * FROM anidub_items WHERE id = :id")
    fun getItem(id: Int): Flow<AnidubItemPOJO>

    /**
     * A row whose primary key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(titleItem: AnidubItemPOJO)
}
