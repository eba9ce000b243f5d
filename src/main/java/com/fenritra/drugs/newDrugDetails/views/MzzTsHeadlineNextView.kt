/*
 * A headline list item holding only a title, drawn with no background.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class MzzTsHeadlineNextView(
    val title: UiText,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.mzz_ts_headline_next_view
    }
}
