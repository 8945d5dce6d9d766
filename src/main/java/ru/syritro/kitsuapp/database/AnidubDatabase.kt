/*
 * Room database with one table of AnidubItemPOJO rows at schema version 1, reached through
 * AnidubDao.
 */
package ru.syritro.kitsuapp.database

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.syritro.kitsuapp.database.dao.AnidubDao
import ru.syritro.kitsuapp.database.pojo.AnidubItemPOJO

@Database(entities = [AnidubItemPOJO::class], version = 1, exportSchema = false)
abstract class AnidubDatabase : RoomDatabase() {
    abstract fun titlesDao(): AnidubDao
}
