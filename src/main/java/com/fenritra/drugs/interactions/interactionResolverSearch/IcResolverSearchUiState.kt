package com.fenritra.drugs.interactions.interactionResolverSearch

import androidx.paging.PagingData
import app.adapter.RoundedCornerItem

data class IcResolverSearchUiState(
    // true once a found drug was added to the alternatives
    val closeFragment: Boolean = false,
    val interactionsSearchData: PagingData<RoundedCornerItem> = PagingData.empty(),
)
