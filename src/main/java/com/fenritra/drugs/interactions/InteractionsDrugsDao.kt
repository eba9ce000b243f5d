/*
 * Declares the Room operations on the interactions_drugs table. They cover suspend inserts and
 * deletes, a lookup and a bulk delete by ixId, reads split by the isDrug flag, a count, a full
 * wipe, and a Flow that emits the whole list again whenever the table changes.
 */
package com.fenritra.drugs.interactions

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The drugs and active ingredients the user added to the interaction checker. */
@Dao
interface InteractionsDrugsDao {
    /**
     * REPLACE means that inserting an entry whose ixId, the primary key, already exists overwrites
     * that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: InteractionBase)

    @Delete
    suspend fun delete(item: InteractionBase)

    /**
     * Returns null when no row has this ixId.
     */
    @Query("SELECT * FROM interactions_drugs WHERE ixId = :ixId")
    suspend fun findByIxId(ixId: String): InteractionBase?

    @Query("DELETE FROM interactions_drugs WHERE ixId IN (:ixId)")
    suspend fun deleteByIxId(vararg ixId: String)

    /**
     * This is not a suspend function. The query runs when the Flow is collected and runs again
     * after each write to the table.
     */
    @Query("SELECT * FROM interactions_drugs")
    fun getAllAsFlow(): Flow<List<InteractionBase>>

    @Query("SELECT * FROM interactions_drugs WHERE isDrug = 1")
    suspend fun getAllDrugs(): List<InteractionBase>

    @Query("SELECT * FROM interactions_drugs WHERE isDrug = 0")
    suspend fun getAllActiveIngredients(): List<InteractionBase>

    @Query("DELETE FROM interactions_drugs")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM interactions_drugs")
    suspend fun count(): Int
}
