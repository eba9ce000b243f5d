/*
 * Room database at schema version 1, with schema export off, whose one table holds favourite-tool
 * rows, read and written through the DAO it exposes.
 */
package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.network.entity.FavoriteToolTable

@Database(entities = [FavoriteToolTable::class], version = 1, exportSchema = false)
abstract class FavoriteToolsDatabase : RoomDatabase() {
    abstract fun favoriteToolDao(): FavoriteToolDao
}
