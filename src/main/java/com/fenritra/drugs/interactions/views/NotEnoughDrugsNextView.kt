/*
 * A "not enough drugs" state item with no background and no data. Any two instances compare as
 * equal in both identity and contents.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class NotEnoughDrugsNextView : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    fun compareContents(item: NotEnoughDrugsNextView) = true

    fun compareItems(item: NotEnoughDrugsNextView) = true

    companion object {
        val layout: Int get() = R.layout.interactions_not_enough_drugs
    }
}
