/*
 * A placeholder row for loading tools that starts with both corners rounded.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class ToolsLoadingNextView : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    companion object {
        fun getLayout() = R.layout.view_tools_loading
    }
}
