/*
 * A list item that carries an id, an optional title and description, a drawable icon and a lambda
 * that yields an SmcpExtractionsModel, built directly or copied from a SmpcLinkInfoImpl. Its two
 * compare methods give separate checks for identity (by id) and for shown content (by title and
 * description).
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.SmpcLinkInfoImpl

class SmpcInfoClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    @DrawableRes val icon: Int,
    val selected: () -> SmcpExtractionsModel?,
) : BaseObservable(), RoundedCornerItem {
    /**
     * Starts as NONE and stays mutable, so whoever arranges the list can set the corner style
     * after the item is built.
     */
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(smpcLinkInfoImpl: SmpcLinkInfoImpl) : this(
        id = smpcLinkInfoImpl.id,
        title = smpcLinkInfoImpl.title,
        description = smpcLinkInfoImpl.description,
        icon = smpcLinkInfoImpl.icon,
        selected = smpcLinkInfoImpl.selected,
    )

    companion object {
        @LayoutRes
        fun getLayout() = R.layout.item_smpc_info_model_clickable
    }

    /**
     * The icon and the selected lambda play no part here, so a change in either alone still
     * returns true.
     */
    fun compareContents(item: SmpcInfoClickableNextView): Boolean {
        return title == item.title &&
                description == item.description &&
                description == item.description
    }

    fun compareItems(item: SmpcInfoClickableNextView): Boolean = id == item.id
}
