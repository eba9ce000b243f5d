/*
 * A "no interactions" state item with no background and no data. Any two instances compare as
 * equal in both identity and contents.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class NoInteractionsNextView : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    fun compareContents(item: NoInteractionsNextView) = true

    fun compareItems(item: NoInteractionsNextView) = true

    companion object {
        val layout: Int get() = R.layout.interactions_no_interactions
    }
}
