/*
 * Provides Room access to the news table, split by its isSponsored flag. Rows with 0 are regular
 * news and rows with 1 are sponsored items. Each half can be read as LiveData that updates after
 * table changes, or as a direct list. Writes replace rows on key conflict.
 */
package com.fenritra.drugs.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.network.entity.NewsItem

@Dao
interface NewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg news: NewsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(news: List<NewsItem>)

    @Update
    fun update(vararg news: NewsItem)

    @Update
    fun update(news: List<NewsItem>)

    @Delete
    fun delete(vararg news: NewsItem)

    @Delete
    fun delete(news: List<NewsItem>)

    /**
     * Returns only regular news. Sponsored items come from the two queries below, so the two sets
     * never overlap.
     */
    @Query("SELECT * FROM news WHERE isSponsored=0")
    fun getNewsLiveData(): LiveData<List<NewsItem>>

    @Query("SELECT * FROM news WHERE isSponsored=0")
    fun getNews(): List<NewsItem>

    @Query("SELECT * FROM news WHERE isSponsored=1")
    fun getSponsoredNewsLiveData(): LiveData<List<NewsItem>>

    @Query("SELECT * FROM news WHERE isSponsored=1")
    fun getSponsoredNews(): List<NewsItem>

    /**
     * Removes regular and sponsored items alike.
     */
    @Query("DELETE FROM news")
    fun deleteAll()
}
