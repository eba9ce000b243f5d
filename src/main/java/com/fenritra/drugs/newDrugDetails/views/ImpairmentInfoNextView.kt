/*
 * A list item for one impairment entry: id, optional title, description, a drawable icon and a
 * selected lambda that yields an SmcpExtractionsModel. It can be built straight from an
 * ImpairmentInfoImpl. Rows are matched by id, and contents by title, description and icon.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.ImpairmentInfoImpl

class ImpairmentInfoNextView(
    val id: String,
    val title: UiText?,
    val description: UiText,
    @DrawableRes val icon: Int,
    val selected: () -> SmcpExtractionsModel,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(impairmentInfoImpl: ImpairmentInfoImpl) : this(
        id = impairmentInfoImpl.id,
        title = impairmentInfoImpl.title,
        description = impairmentInfoImpl.description,
        icon = impairmentInfoImpl.icon,
        selected = impairmentInfoImpl.selected,
    )

    companion object {
        val layout: Int
            get() = R.layout.impairment_info_next_view
    }

    fun compareItems(item: ImpairmentInfoNextView): Boolean = id == item.id

    /**
     * The selected lambda is left out because lambdas compare by identity, so a fresh lambda with
     * the same texts and icon still counts as unchanged content.
     */
    fun compareContents(item: ImpairmentInfoNextView): Boolean =
        title == item.title && description == item.description && icon == item.icon
}
