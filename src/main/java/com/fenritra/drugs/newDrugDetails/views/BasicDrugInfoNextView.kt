/*
 * List item model for a basic drug info row with an optional title, description and icons, a
 * disabled flag, and a lambda giving the selected drug view. It can be built from a
 * BasicDrugViewInfoImpl, and compareItems and compareContents supply identity and content checks.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugViewInfoImpl

open class BasicDrugInfoNextView(
    open val id: String,
    open val title: UiText?,
    open val description: UiText?,
    @DrawableRes open val startIcon: Int?,
    @DrawableRes open val endIcon: Int?,
    open val isDisabled: Boolean,
    open val selected: () -> BasicDrugInfoAndSmpcView,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(basicDrugViewInfoImpl: BasicDrugViewInfoImpl) : this(
        id = basicDrugViewInfoImpl.id,
        title = basicDrugViewInfoImpl.title,
        description = basicDrugViewInfoImpl.description,
        startIcon = basicDrugViewInfoImpl.startIcon,
        endIcon = basicDrugViewInfoImpl.endIcon,
        isDisabled = basicDrugViewInfoImpl.isDisabled,
        selected = basicDrugViewInfoImpl.selected,
    )

    companion object {
        val layout: Int
            get() = R.layout.basic_drug_info_item
    }

    fun compareItems(item: BasicDrugInfoNextView): Boolean = id == item.id

    /**
     * The selected lambda is left out, so two items that differ only in it count as the same
     * content.
     */
    fun compareContents(item: BasicDrugInfoNextView): Boolean =
        title == item.title &&
            description == item.description &&
            startIcon == item.startIcon &&
            endIcon == item.endIcon &&
            isDisabled == item.isDisabled
}
