package com.tools.library.viewModel

import android.content.Context
import com.tools.library.data.model.item.Section

/**
 * Gives the sponsored section shown on top of a tool, if the tool has one.
 */
interface IToolAdModel {
    fun getAdViews(context: Context, toolId: String): Section?
}
