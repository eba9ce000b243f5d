/*
 * A list item for a collapsible row with an id, a title and an optional description, starting with
 * CornerStyle.NONE. compareItems matches rows by id alone and compareContents checks title and
 * description, so a row keeping its id but changing its text counts as the same row with new
 * content.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl

class CollapsibleNextView(
    val id: String,
    val title: UiText,
    val description: UiText?,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(collapsibleViewInfoImpl: CollapsibleViewInfoImpl) : this(
        id = collapsibleViewInfoImpl.id,
        title = collapsibleViewInfoImpl.title,
        description = collapsibleViewInfoImpl.description,
    )

    companion object {
        val layout: Int
            get() = R.layout.collapsible_next_view
    }

    fun compareItems(item: CollapsibleNextView): Boolean = id == item.id

    fun compareContents(item: CollapsibleNextView): Boolean =
        title == item.title && description == item.description
}
