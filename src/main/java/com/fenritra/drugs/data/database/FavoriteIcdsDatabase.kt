/*
 * Room database at schema version 1, with schema export off, that keeps favourite ICD entries in
 * one table reached through its single DAO accessor.
 */
package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.entity.FavoriteIcd

@Database(entities = [FavoriteIcd::class], version = 1, exportSchema = false)
abstract class FavoriteIcdsDatabase : RoomDatabase() {
    abstract fun favoriteIcdDao(): FavoriteIcdDao
}
