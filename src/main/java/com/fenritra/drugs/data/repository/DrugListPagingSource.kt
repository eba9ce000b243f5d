package com.fenritra.drugs.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A drug list read page by page (pages counted from 1), from the backend or the local database.
 * A page that cannot be read ends the list with its error, so the list can be read again elsewhere.
 */
class DrugListPagingSource(
    private val loadPage: suspend (page: Int) -> List<Any>,
) : PagingSource<Any, Any>() {

    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
        val page = params.key as Int? ?: 1
        return try {
            val items = loadPage(page)
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.isEmpty()) null else page + 1,
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
