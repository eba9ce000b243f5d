/*
 * A footer item with no background whose only state is whether the explanatory text shows. All
 * instances count as the same item, and a change in that flag alone counts as changed contents.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.view.View.GONE
import android.view.View.VISIBLE
import com.fenritra.drugs.R

class PoweredByMedBaseNextView(
    private val explanatoryTextVisible: Boolean = true,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    fun compareContents(item: PoweredByMedBaseNextView) = explanatoryTextVisible == item.explanatoryTextVisible

    fun compareItems(item: PoweredByMedBaseNextView) = true

    /**
     * Maps the flag to a View visibility constant. GONE is used rather than INVISIBLE, so hidden
     * text takes no layout space.
     */
    val explanatoryTextVisibility get() = if (explanatoryTextVisible) VISIBLE else GONE

    companion object {
        val layout: Int get() = R.layout.powered_by_med_base
    }
}
