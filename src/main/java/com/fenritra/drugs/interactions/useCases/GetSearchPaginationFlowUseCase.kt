/*
 * Pages the interaction checker's search results for a query through the repository's checker
 * search source.
 */
package com.fenritra.drugs.interactions.useCases

import androidx.paging.Pager
import androidx.paging.PagingData
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.paginationSource.commonPagingConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Pages of the interaction checker's search results for [query]. */
class GetSearchPaginationFlowUseCase(
    private val interactionsRepository: InteractionsRepository,
) {
    /**
     * Nothing is built until collection. Each collector then gets its own Pager, with
     * commonPagingConfig shared by the pager and the source it creates.
     */
    operator fun invoke(query: String): Flow<PagingData<InteractionSearchResultView>> = flow {
        emitAll(Pager(commonPagingConfig) { interactionsRepository.getInteractionsSearch(query, commonPagingConfig) }.flow)
    }
}
