package ru.syritro.kitsuapp.database

import androidx.room.RoomDatabase
import ru.syritro.kitsuapp.database.dao.AnidubDao

/**
 * Abstract, so the DAO instance comes from Room's generated subclass.
 */
abstract class AnidubDatabase : RoomDatabase() {
    abstract fun titlesDao(): AnidubDao
}
