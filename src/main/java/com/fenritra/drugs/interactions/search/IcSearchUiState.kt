package com.fenritra.drugs.interactions.search

import androidx.paging.PagingData
import app.adapter.RoundedCornerItem

/**
 * Holds only the search paging stream; it keeps no query text or loading flag.
 */
data class IcSearchUiState(
    // Defaults to empty search data
    val interactionsSearchData: PagingData<RoundedCornerItem> = PagingData.empty(),
)
