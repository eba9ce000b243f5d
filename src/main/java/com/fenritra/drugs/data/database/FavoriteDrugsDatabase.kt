package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.entity.FavoriteDrugInfo

/**
 * A Room database whose only entity is FavoriteDrugInfo, at schema version 1 with schema export
 * turned off. favoriteDrugsDao is its single DAO accessor.
 */
@Database(entities = [FavoriteDrugInfo::class], version = 1, exportSchema = false)
abstract class FavoriteDrugsDatabase : RoomDatabase() {
    abstract fun favoriteDrugsDao(): FavoriteDrugsDao
}
