/*
 * Wraps a mutable profession for a list row. The secondary constructor sets the corner style at
 * creation, and otherwise it starts as NONE.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.network.entity.Profession

class ProfessionNextView(
    var profession: Profession,
) : RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(profession: Profession, roundedCorners: CornerStyle) : this(profession) {
        this.roundedCorners = roundedCorners
    }

    companion object {
        val layout: Int get() = 2131558784
    }
}
