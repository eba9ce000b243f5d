/*
 * Provides Room access to the favorite_tools table, in which the queries match rows by tool_id.
 * Inserts replace on conflict, getAllAsFlow re-emits the table after each change, and deleteById
 * removes several ids at once. isToolFavorite and getCount answer from counts, not from the rows
 * themselves.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.network.entity.FavoriteToolTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteToolDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg favoriteToolTable: FavoriteToolTable)

    /**
     * Writes the row, then reads it back by its id, so the result is the stored row.
     */
    suspend fun insertAndReturn(favoriteToolTable: FavoriteToolTable): FavoriteToolTable {
        insert(favoriteToolTable)
        return getById(favoriteToolTable.id)!!
    }

    @Update
    suspend fun update(vararg favoriteToolTable: FavoriteToolTable)

    @Delete
    suspend fun delete(vararg favoriteToolTable: FavoriteToolTable)

    @Query("SELECT * FROM favorite_tools")
    fun getAllAsFlow(): Flow<List<FavoriteToolTable>>

    @Query("SELECT * FROM favorite_tools")
    suspend fun getAll(): List<FavoriteToolTable> = getAllAsFlow().first()

    /**
     * Counts the rows with this tool_id; Room turns the count into a Boolean, so a count of 0
     * gives false and any other count gives true.
     */
    @Query("SELECT count(tool_id) FROM favorite_tools WHERE tool_id = :id")
    suspend fun isToolFavorite(id: String): Boolean

    @Query("SELECT * FROM favorite_tools WHERE tool_id = :id")
    suspend fun getById(id: String): FavoriteToolTable?

    @Query("DELETE FROM favorite_tools WHERE tool_id IN (:id)")
    suspend fun deleteById(vararg id: String)

    @Query("DELETE FROM favorite_tools")
    suspend fun deleteAll()

    /**
     * Returns the number of favorite tools; 0 when the table is empty.
     */
    @Query("Select COUNT(*) from favorite_tools")
    suspend fun getCount(): Int
}
