/*
 * Provides suspending Room access to the favorite_icd table, in which the queries look entries up
 * by their code column. Inserts replace on conflict, getAllAsFlow re-emits the whole table after
 * every change, and deleteByCode removes several codes in one statement.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.data.entity.FavoriteIcd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteIcdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg favoriteIcd: FavoriteIcd)

    /**
     * Inserts the entry, replacing any existing one, then fetches it again by code, so the caller
     * receives the row as the table now holds it.
     */
    suspend fun insertAndReturn(favoriteIcd: FavoriteIcd): FavoriteIcd {
        insert(favoriteIcd)
        return getByCode(favoriteIcd.code)!!
    }

    @Update
    suspend fun update(vararg icds: FavoriteIcd)

    @Delete
    suspend fun delete(vararg icds: FavoriteIcd)

    @Query("SELECT * FROM favorite_icd")
    fun getAllAsFlow(): Flow<List<FavoriteIcd>>

    @Query("SELECT * FROM favorite_icd")
    suspend fun getAll(): List<FavoriteIcd> = getAllAsFlow().first()

    /**
     * Yields null when no favorite has this code.
     */
    @Query("SELECT * FROM favorite_icd WHERE code = :code")
    suspend fun getByCode(code: String): FavoriteIcd?

    @Query("DELETE FROM favorite_icd WHERE code IN (:code)")
    suspend fun deleteByCode(vararg code: String)

    @Query("DELETE FROM favorite_icd")
    suspend fun deleteAll()
}
