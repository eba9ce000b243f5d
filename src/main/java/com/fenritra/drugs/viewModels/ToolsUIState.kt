/*
 * Holds one tools screen snapshot: the search query, the sectioned tools and any expanded view.
 */
package com.fenritra.drugs.viewModels

import app.adapter.Section2
import com.fenritra.drugs.views.nextViews.ExpandNextView

data class ToolsUIState(
    val query: String = "",
    val tools: List<Section2> = ArrayList(),
    val expandedView: ExpandNextView? = null
)
