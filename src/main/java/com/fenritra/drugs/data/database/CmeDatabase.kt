/*
 * A Room database holding only the Cme entity at schema version 1, with schema export turned off,
 * reached through cmeDao.
 */
package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.network.entity.Cme

@Database(entities = [Cme::class], version = 1, exportSchema = false)
abstract class CmeDatabase : RoomDatabase() {
    abstract fun cmeDao(): CmeDao
}
