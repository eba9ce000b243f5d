/*
 * Declares a Room database at schema version 1 whose only table holds RecentDrugInfo rows, reached
 * through one DAO.
 */
package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.entity.RecentDrugInfo

@Database(entities = [RecentDrugInfo::class], version = 1, exportSchema = false)
abstract class RecentDrugsDatabase : RoomDatabase() {
    abstract fun recentDrugsDao(): RecentDrugsDao
}
