package com.tools.library.viewModel

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when the recycler view of the tool screen has been bound, and when the screen resumes.
 */
interface IRecyclerViewInitialisationDelegate {
    fun onRecyclerViewInitFinished(recyclerView: RecyclerView)
}
