/*
 * Legend row that pairs an icon value with a description and is drawn with CornerStyle.BOTH. Rows
 * match by id and count as unchanged only while both the description and the icon stay equal.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class RestrictionsLegendIconNextView(
    val id: String,
    val description: UiText,
    val icon: Int,
) : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    companion object {
        @LayoutRes
        val layout = R.layout.next_restriction_legend_icon_item
    }

    fun compareItems(item: RestrictionsLegendIconNextView): Boolean = id == item.id

    fun compareContents(item: RestrictionsLegendIconNextView): Boolean =
        description == item.description && icon == item.icon
}
