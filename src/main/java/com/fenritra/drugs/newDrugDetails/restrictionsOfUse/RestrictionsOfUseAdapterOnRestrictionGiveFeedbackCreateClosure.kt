/*
 * Sets up a give-feedback row once its view holder exists. It casts the holder's binding, gives
 * the bound item an onClick closure that holds the listener and the holder, and makes taps on the
 * giveFeedback view call the item's click().
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import app.adapter.BindingViewHolder
import android.view.View
import com.fenritra.drugs.databinding.RestrictionGiveFeedbackItemBinding

internal class RestrictionsOfUseAdapterOnRestrictionGiveFeedbackCreateClosure(
    private val restrictionsOfUseOnClickListener: RestrictionsOfUseAdapter.RestrictionsOfUseOnClickListener,

    ) : (BindingViewHolder) -> Unit {

    override fun invoke(itemHolder: BindingViewHolder) {
        // The item must already be set on the binding: a null item throws here, and any other
        // binding type fails the cast.
        val view = (itemHolder.binding as RestrictionGiveFeedbackItemBinding).item!!
        view.apply {
            onClick = (
                RestrictionsOfUseAdapterOnRestrictionGiveFeedbackCreateClosure1x1x1(restrictionsOfUseOnClickListener, itemHolder)
            )
        }

        (itemHolder.binding as RestrictionGiveFeedbackItemBinding).giveFeedback.setOnClickListener { clickedView ->
            onGiveFeedbackClick(itemHolder, clickedView)
        }
    }

    private fun onGiveFeedbackClick(itemHolder: BindingViewHolder, view: View) {
        val item = (itemHolder.binding as RestrictionGiveFeedbackItemBinding).item!!

        item.click()
    }
}
