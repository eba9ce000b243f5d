/*
 * Item that wraps a list of restrictions, built directly or from a RestrictionsInfoImpl. It owns a
 * RestrictionsAdapter made from the same list, with its own onRestrictionClick as the handler. A
 * click stores the restriction in clickedRestriction and then passes it to
 * onRestrictionsButtonClick.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsAdapter
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsInfoImpl

class RestrictionsNextView(
    val id: String,
    val restrictions: List<RestrictionsInfoImpl.Restriction>,
) : RoundedCornerItem, RestrictionsAdapter.RestrictionsOnClickListener {

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
    /**
     * Must be set before any restriction is clicked, because onRestrictionClick calls it without a
     * check.
     */
    lateinit var onRestrictionsButtonClick: (RestrictionsInfoImpl.Restriction) -> Unit
    lateinit var clickedRestriction: RestrictionsInfoImpl.Restriction

    constructor(restrictionsInfoImpl: RestrictionsInfoImpl) : this(
        restrictionsInfoImpl.id,
        restrictionsInfoImpl.restrictions,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.next_restrictions_item
    }

    val columnCount = 2

    fun compareItems(item: RestrictionsNextView): Boolean = id == item.id

    /**
     * List equality compares elements pairwise in order, so the same restrictions in a different
     * order count as changed.
     */
    fun compareContents(item: RestrictionsNextView): Boolean =
        item.restrictions == restrictions

    val restrictionsAdapter: RestrictionsAdapter = RestrictionsAdapter(restrictions, ::onRestrictionClick)

    override fun onRestrictionClick(restriction: RestrictionsInfoImpl.Restriction) {
        clickedRestriction = restriction
        onRestrictionsButtonClick(restriction)
    }
}
