/*
 * Describes a blank spacer row whose height is given in dp and converted to pixels by
 * ViewUtil.dpToPx.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.ViewUtil

class SpaceNextView(
    val heightInDP: Int = 28,
) : RoundedCornerItem {

    override var roundedCorners = CornerStyle.NO_BACKGROUND

    /**
     * Both comparisons return true for any two spacers, whatever their heights.
     */
    fun compareContents(item: SpaceNextView): Boolean {
        return true
    }

    fun compareItems(item: SpaceNextView): Boolean {
        return true
    }

    fun getHeightInPixels(): Int {
        return ViewUtil.dpToPx(heightInDP)
    }

    companion object {
        val layout = R.layout.item_space
    }
}
