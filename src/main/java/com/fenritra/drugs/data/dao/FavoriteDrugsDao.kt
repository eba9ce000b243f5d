/*
 * Provides suspending Room access to the favorite_drugs table, in which the queries look rows up
 * by drug_id. Inserts replace on conflict, getAllAsFlow re-emits the full table after each write,
 * and deleteById removes any number of ids in one statement.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteDrugsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg favoriteDrugs: FavoriteDrugInfo)

    /**
     * Inserts the row, replacing one with the same key, then reads it back by drugId, so the
     * returned value is the stored row rather than the argument.
     */
    suspend fun insertAndReturn(favoriteDrugInfo: FavoriteDrugInfo): FavoriteDrugInfo {
        insert(favoriteDrugInfo)
        return getById(favoriteDrugInfo.drugId)!!
    }

    @Update
    suspend fun update(vararg drugs: FavoriteDrugInfo)

    @Delete
    suspend fun delete(vararg favoriteDrugs: FavoriteDrugInfo)

    @Query("SELECT * FROM favorite_drugs")
    fun getAllAsFlow(): Flow<List<FavoriteDrugInfo>>

    @Query("SELECT * FROM favorite_drugs")
    suspend fun getAll(): List<FavoriteDrugInfo> = getAllAsFlow().first()

    /**
     * Yields null when no favorite has this drug id.
     */
    @Query("SELECT * FROM favorite_drugs WHERE drug_id = :id")
    suspend fun getById(id: String): FavoriteDrugInfo?

    @Query("DELETE FROM favorite_drugs WHERE drug_id IN (:id)")
    suspend fun deleteById(vararg id: String)

    @Query("DELETE FROM favorite_drugs")
    suspend fun deleteAll()
}
