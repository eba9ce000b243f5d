/*
 * A list item pairing a drug with one packaging and an MzzTsType, with corners starting at NONE.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.data.repository.MzzTsType
import com.fenritra.drugs.newDrugDetails.drugLists.model.MzzTsPackagingView

class MzzTsNextView(
    val drug: IDrugFTS,
    val packaging: MzzTsPackagingView,
    val type: MzzTsType,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    companion object {
        val layout: Int
            get() = R.layout.mzz_ts_next_view
    }

    /**
     * Rows match on drug id plus packaging, and contents on registered name plus packaging, so
     * type is never compared and a change of type alone counts as no change.
     */
    fun compareItems(item: MzzTsNextView): Boolean = drug.drugId == item.drug.drugId && packaging == item.packaging

    fun compareContents(item: MzzTsNextView): Boolean =
        drug.registeredName == item.drug.registeredName && packaging == item.packaging
}
