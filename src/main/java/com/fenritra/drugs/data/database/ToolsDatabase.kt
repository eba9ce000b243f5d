/*
 * Room database at schema version 1, with schema export off, holding tool rows and their JSON
 * specs in two tables behind one DAO.
 */
package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolJsonSpec

@Database(entities = [Tool::class, ToolJsonSpec::class], version = 1, exportSchema = false)
abstract class ToolsDatabase : RoomDatabase() {
    abstract fun toolDao(): ToolDao
}
