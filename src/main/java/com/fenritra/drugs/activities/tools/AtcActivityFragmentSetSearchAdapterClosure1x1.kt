/*
 * Collects the search pager's flow and hands each PagingData to the fragment's atcSearchAdapter;
 * submitData suspends while that generation stays current.
 */
package com.fenritra.drugs.activities.tools

import app.adapter.RoundedCornerItem
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class AtcActivityFragmentSetSearchAdapterClosure1x1(private val fragment: AtcActivityFragment) : FlowCollector<PagingData<RoundedCornerItem>> {
    override suspend fun emit(value: PagingData<RoundedCornerItem>) {
        fragment.atcSearchAdapter.submitData(value.map { it })
    }
}
