/*
 * Room database at schema version 1, with schema export off, storing news items in one table
 * behind a single DAO accessor.
 */
package com.fenritra.drugs.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fenritra.drugs.data.dao.NewsDao
import com.fenritra.drugs.network.entity.NewsItem

@Database(entities = [NewsItem::class], version = 1, exportSchema = false)
abstract class NewsDatabase : RoomDatabase() {
    abstract fun newsDao(): NewsDao
}
