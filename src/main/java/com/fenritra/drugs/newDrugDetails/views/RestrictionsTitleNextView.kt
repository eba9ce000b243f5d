/*
 * Section header item with a title and two flags, a trial label and a pro icon, built directly or
 * from a PrescriptionRestrictionHeaderInfoImpl. It has no id, so the identity and content checks
 * run the same three-field comparison. infoClick forwards taps to onInfoClick.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.view.View
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PrescriptionRestrictionHeaderInfoImpl

class RestrictionsTitleNextView(
    val title: UiText,
    val showTrialLabel: Boolean,
    val showProIcon: Boolean,
) : RoundedCornerItem {

    /**
     * Must be assigned before infoClick runs, or reading the lateinit value throws.
     */
    lateinit var onInfoClick: () -> Unit

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
    constructor(prescriptionRestrictionHeaderInfoImpl: PrescriptionRestrictionHeaderInfoImpl) : this(
        title = prescriptionRestrictionHeaderInfoImpl.title,
        showTrialLabel = prescriptionRestrictionHeaderInfoImpl.showTrialLabel,
        showProIcon = prescriptionRestrictionHeaderInfoImpl.showProIcon,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.next_restriction_title_item
    }

    /**
     * With no id, a change to the title or to either flag makes the header count as a different
     * item rather than the same item with new content.
     */
    fun compareItems(item: RestrictionsTitleNextView): Boolean = compareContents(item)

    fun compareContents(item: RestrictionsTitleNextView): Boolean {
        return item.title == title &&
            item.showTrialLabel == showTrialLabel &&
            item.showProIcon == showProIcon
    }

    fun infoClick(view: View) {
        onInfoClick()
    }
}
