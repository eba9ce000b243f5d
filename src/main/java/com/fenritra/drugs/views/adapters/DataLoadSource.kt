package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/** Provides results for [query], with access to the database of its [DataLoadListener] */
abstract class DataLoadSource<E : Any>(
    val query: String = "",
    val loadListener: DataLoadListener<E>? = null,
) : PagingSource<Int, E>() {

    companion object {
        /**
         * Shared by every instance and subclass, not kept per query.
         */
        var savedQuery: String = ""
    }

    abstract val results: Flow<PagingData<E>>

    /**
     * Null when no loadListener was given.
     */
    val databaseHelper: DatabaseHelper?
        get() = loadListener?.database

}
