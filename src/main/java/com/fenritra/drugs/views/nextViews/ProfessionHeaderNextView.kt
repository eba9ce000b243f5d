/*
 * A header row with no data of its own, drawn without a background by default.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem

class ProfessionHeaderNextView : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    companion object {
        val layout: Int get() = 2131558783
    }
}
