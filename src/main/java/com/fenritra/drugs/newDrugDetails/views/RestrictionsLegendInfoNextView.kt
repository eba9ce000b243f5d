/*
 * Legend row that holds only a description and is drawn with CornerStyle.BOTH.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class RestrictionsLegendInfoNextView(
    val description: UiText,
) : RoundedCornerItem {

    override var roundedCorners = CornerStyle.BOTH

    /**
     * Both checks return true whatever the description is, so any two instances are treated as the
     * same, unchanged row.
     */
    fun compareItems(restrictionsLegendInfoNextView: RestrictionsLegendInfoNextView): Boolean = true

    fun compareContents(restrictionsLegendInfoNextView: RestrictionsLegendInfoNextView): Boolean =
        true

    companion object {
        val layout = R.layout.next_restriction_legend_info_item
    }
}
