/*
 * Binding adapter for the toolsRecyclerViewAdapter attribute: when the layout binds a delegate, it
 * passes the RecyclerView to the delegate's onRecyclerViewInitFinished.
 */
@file:JvmName("AbstractToolViewModel2Kt")

package com.tools.library.viewModel.tool

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tools.library.viewModel.IRecyclerViewInitialisationDelegate

@BindingAdapter("toolsRecyclerViewAdapter")
fun setToolsRecyclerViewAdapter(
    recyclerView: RecyclerView,
    toolViewModel: IRecyclerViewInitialisationDelegate
) {
    toolViewModel.onRecyclerViewInitFinished(recyclerView)
}
