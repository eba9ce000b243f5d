/*
 * Each load asks the online data source for one page of matches to the query in the given country,
 * converts active ingredients and drugs into result views with running indexes, and reports the
 * loaded page through onPageLoaded.
 */
package com.fenritra.drugs.interactions.search

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.exceptions.InteractionDrugSearchFailure
import com.fenritra.drugs.interactions.toInteractionSearchResultView

/** Pages through the backend's interaction search; the first page is 1. */
class InteractionSearchApiPagingSource(
    private val interactionsOnlineDataSource: InteractionsOnlineDataSource,
    private val countryCode: String,
    private val query: String,
    private val pagingConfig: PagingConfig,
    private val onPageLoaded: (String, Int) -> Unit,
) : PagingSource<Int, InteractionSearchResultView>() {

    /**
     * Returning null makes a refresh start again from the first page, since load then receives no
     * key.
     */
    override fun getRefreshKey(state: PagingState<Int, InteractionSearchResultView>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InteractionSearchResultView> {
        val page = params.key ?: FIRST_PAGE
        // A thrown exception, an unsuccessful response or a missing body all end as ServerError.
        val body = try {
            interactionsOnlineDataSource.getInteractionsSearch(query, countryCode, false, false, page)
                .takeIf { it.isSuccessful }?.body()
        } catch (exception: Exception) {
            null
        } ?: return LoadResult.Error(InteractionDrugSearchFailure.ServerError())

        // Index of the page's first item, assuming each earlier page held exactly pageSize
        // results: pageSize 20 and page 3 give (3 - 1) * 20 = 40.
        val firstIndex = (page - FIRST_PAGE) * pagingConfig.pageSize
        // Within a page, active ingredients come before drugs.
        val results = (
            body.activeIngredients.map { it.toInteractionSearchResultView() } +
                body.drugs.map { it.toInteractionSearchResultView() }
            ).mapIndexed { position, result -> result.copy(index = firstIndex + position) }

        // An empty first page is an error, while an empty later page just ends the list through a
        // null nextKey.
        if (results.isEmpty() && page == FIRST_PAGE) {
            return LoadResult.Error(InteractionDrugSearchFailure.NoResults())
        }
        // Only loads that return a Page reach this callback, empty later pages included.
        onPageLoaded(query, page)

        return LoadResult.Page(
            data = results,
            prevKey = null,
            nextKey = if (results.isEmpty()) null else page + 1,
        )
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}
