/*
 * Declares a Room database at schema version 1 that holds the interactions_drugs table and hands
 * out its DAO.
 */
package com.fenritra.drugs.interactions

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [InteractionBase::class], version = 1, exportSchema = false)
abstract class InteractionsDrugsDatabase : RoomDatabase() {
    abstract fun interactionsDrugsDao(): InteractionsDrugsDao
}
