/*
 * Footer list item holding an id and a caption, built directly or from a CautionInfoImpl; a
 * caption with HTML links sends its link clicks through onClick to onSpannedTextClick.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.CautionInfoImpl

class RestrictionCautionFooterNextView(
    val id: String,
    val title: UiText,
) : RoundedCornerItem {

    var onSpannedTextClick: (() -> Unit)? = null
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    constructor(cautionInfoImpl: CautionInfoImpl) : this(
        id = cautionInfoImpl.id,
        title = cautionInfoImpl.title,
    )
    /**
     * Runs after either constructor, and onSpannedTextClick is only read when a link is clicked,
     * so the owner can assign it after the item is built.
     */
    init {
        if (title is UiText.ResourceTextWithHtmlLinks) {
            title.onClick = { onClick() }
        }
    }

    companion object {
        @LayoutRes
        val layout = R.layout.next_restriction_caution_footer_item
    }

    /**
     * Items match by id alone, while compareContents looks only at the caption.
     */
    fun compareItems(item: RestrictionCautionFooterNextView): Boolean = id == item.id

    fun compareContents(item: RestrictionCautionFooterNextView): Boolean = title == item.title

    fun onClick() {
        if (title is UiText.ResourceTextWithHtmlLinks) onSpannedTextClick?.invoke()
    }
}
