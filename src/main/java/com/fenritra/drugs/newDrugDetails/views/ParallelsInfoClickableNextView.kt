/*
 * A clickable parallels row with an optional title and description plus a selected callback that
 * returns a ParallelsView. It extends BaseObservable for data binding but declares no bindable
 * properties of its own.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.BasicClickableParallelsInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView

class ParallelsInfoClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    val selected: () -> ParallelsView,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Copies the id, both texts and the selected lambda unchanged from the impl.
     */
    constructor(basicClickableParallelsInfoImpl: BasicClickableParallelsInfoImpl) : this(
        basicClickableParallelsInfoImpl.id,
        basicClickableParallelsInfoImpl.title,
        basicClickableParallelsInfoImpl.description,
        basicClickableParallelsInfoImpl.selected,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.item_parallels_info_clickable
    }

    override var roundedCorners = CornerStyle.NONE

    /**
     * Only the title and description texts take part in content equality. The selected lambda does
     * not.
     */
    fun compareContents(item: ParallelsInfoClickableNextView) =
        title == item.title && description == item.description && description == item.description

    /**
     * compareItems matches on the id only, while compareContents decides whether two matched rows
     * differ in their texts.
     */
    fun compareItems(item: ParallelsInfoClickableNextView): Boolean {
        return this.id == item.id
    }
}
