/*
 * Provides Room access to the cmes table: writes replace rows that clash on key, and reads come
 * either as LiveData, which Room refreshes after each change to cmes, or as direct calls that
 * return the rows at once.
 */
package com.fenritra.drugs.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.network.entity.Cme

@Dao
interface CmeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg cme: Cme)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cme: List<Cme>)

    @Update
    fun update(cme: Cme)

    @Update
    fun update(cme: List<Cme>)

    @Delete
    fun delete(vararg cme: Cme)

    @Delete
    fun delete(cme: List<Cme>)

    @Query("SELECT * FROM cmes")
    fun getAllCmeLiveData(): LiveData<List<Cme>>

    /**
     * The query is bound to LIKE unchanged, so callers supply their own wildcards; for example
     * "%heart%" matches any name containing heart, while "heart" alone matches only that whole
     * name.
     */
    @Query("SELECT * FROM cmes WHERE cme_name LIKE :query")
    fun getFilteredCmeLiveData(query: String): LiveData<List<Cme>>

    @Query("SELECT * FROM cmes")
    fun getAllCme(): List<Cme>

    /**
     * Needs an exact name match; with no match the result is null.
     */
    @Query("SELECT * FROM cmes WHERE cme_name = :name LIMIT 1")
    fun findByName(name: String): Cme?

    @Query("DELETE FROM cmes")
    fun deleteAll()
}
