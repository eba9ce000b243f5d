/*
 * A loading indicator item with no background and no data. Any two instances compare as the same
 * item with equal contents, so the list sees no change between them.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R

class LoadingInteractionsNextView : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    fun compareContents(item: LoadingInteractionsNextView) = true

    fun compareItems(item: LoadingInteractionsNextView) = true

    companion object {
        val layout: Int get() = R.layout.interactions_loading
    }
}
