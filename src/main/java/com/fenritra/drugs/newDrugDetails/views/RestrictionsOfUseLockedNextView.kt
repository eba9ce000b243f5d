/*
 * Locked-state placeholder item that carries only an id, built directly or from a
 * PrescriptionRestrictionLockedStateInfoImpl, and drawn with CornerStyle.NONE.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PrescriptionRestrictionLockedStateInfoImpl

class RestrictionsOfUseLockedNextView(
    val id: String,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(prescriptionRestrictionLockedStateInfoImpl: PrescriptionRestrictionLockedStateInfoImpl) : this(
        id = prescriptionRestrictionLockedStateInfoImpl.id,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.next_restrictions_of_use_locked_item
    }

    fun compareItems(item: RestrictionsOfUseLockedNextView): Boolean = id == item.id

    /**
     * The id is the only content, so any two items that match also count as unchanged. For
     * example, ids "a" and "a" give true for both checks, while "a" and "b" give false for both.
     */
    fun compareContents(item: RestrictionsOfUseLockedNextView): Boolean {
        return compareItems(item)
    }
}
