/*
 * A list row model showing a description and an icon when a drug has no information. It is built
 * from explicit values or from a NoInfoForDrugImpl.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NoInfoForDrugImpl

class NoInfoForDrugNextView(
    val id: String,
    val description: UiText,
    @DrawableRes
    val icon: Int,
) : RoundedCornerItem {

    /**
     * Copies the id, description and icon from the impl field for field.
     */
    constructor(noInfoForDrugImpl: NoInfoForDrugImpl) : this(
        noInfoForDrugImpl.id,
        noInfoForDrugImpl.description,
        noInfoForDrugImpl.icon,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.item_drug_details_no_info
    }

    override var roundedCorners = CornerStyle.NONE

    /**
     * Content equality checks only the description and the icon. Identity in compareItems rests on
     * the id alone.
     */
    fun compareContents(item: NoInfoForDrugNextView) = description == item.description && icon == item.icon

    fun compareItems(item: NoInfoForDrugNextView): Boolean {
        return this.id == item.id
    }
}
