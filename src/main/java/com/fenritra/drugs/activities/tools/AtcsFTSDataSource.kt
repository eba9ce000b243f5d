/*
 * Pages full-text search results for the query over the ATC FTS table. results builds a Pager over
 * this same instance. Each load runs a MATCH query whose offset and limit come from the page key,
 * wraps the rows as AtcNextView items, and tells the load listener when it starts and finishes. An
 * empty first page becomes a single "no results" text row. SQL errors are logged and returned as
 * LoadResult.Error.
 */
package com.fenritra.drugs.activities.tools

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.entity.AtcFts
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.views.adapters.DataLoadListener
import com.fenritra.drugs.views.adapters.DataLoadSource
import com.fenritra.drugs.views.nextViews.AtcNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import java.sql.SQLException
import kotlinx.coroutines.flow.Flow

class AtcsFTSDataSource(val context: Context, loadListener: DataLoadListener<RoundedCornerItem>, query: String) :
    DataLoadSource<RoundedCornerItem>(query, loadListener) {
    // The pager always uses this data source instance.
    override val results: Flow<PagingData<RoundedCornerItem>>
        get() = Pager(
            PagingConfig(pageSize = 60, prefetchDistance = 90, initialLoadSize = 90, maxSize = 360),
            pagingSourceFactory = { this },
        ).flow

    override fun getRefreshKey(state: PagingState<Int, RoundedCornerItem>): Int? {
        // The anchor position is used directly as the row offset for a refresh; a null anchor
        // gives a null key, which load treats as 0.
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RoundedCornerItem> {
        return try {
            loadListener?.onLoadStarted()
            // Keys are row offsets, and the first load has no key, so it starts at row 0.
            val key = params.key ?: 0
            val offset = maxOf(key, 0)
            val atcsFtsDao = loadListener!!.database.atcFtsDao
            val itemList = mutableListOf<RoundedCornerItem>()
            // The FTS argument depends on the current country; only SQLException is caught below,
            // so a failure here does not become a LoadResult.Error.
            val ftsSelectArg = CountryDataImpl.getFtsSelectArg(CountryManager.getCountry(context)!!, query)

            val qb = atcsFtsDao.queryBuilder()
            val where = qb.where()
            where.raw(
                "code_and_description MATCH ?",
                SelectArg("code_and_description", ftsSelectArg),
            )
            qb.offset(offset.toLong())
            val pageSize = params.loadSize + minOf(key, 0)
            qb.limit(pageSize.toLong())
            val dicts = qb.query()
            itemList.addAll(dicts.map { AtcNextView(context, it, true) })

            // More pages follow only after a non-empty page; for example, offset 90 with pageSize
            // 60 gives nextKey 150. An empty page ends paging, and only at offset 0 does it add
            // the "no results" row.
            val nextKey: Int? = if (itemList.isNotEmpty()) {
                offset + pageSize
            } else if (offset == 0) {
                itemList.add(
                    TextNextView(
                        context.getString(R.string.search_no_results),
                        CornerStyle.BOTH,
                    ),
                )
                null
            } else {
                null
            }

            // Steps back by the configured page size of 60, not by loadSize. For example, offset
            // 30 gives prevKey -30, which the next load clamps as shown above.
            val prevKey = if (offset != 0) offset - 60 else null

            // Reached only on success; when a SQLException is thrown, onLoadFinished is not
            // called.
            loadListener!!.onLoadFinished()

            LoadResult.Page<Int, RoundedCornerItem>(
                data = itemList,
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            LoadResult.Error(e)
        }
    }
}
