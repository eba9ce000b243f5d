/*
 * Handles a click on an add-to-interactions row by sending that row's registered name to the
 * fragment's view model.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import app.adapter.BindingViewHolder
import com.fenritra.drugs.databinding.AddToInteractionsItemBinding

internal class NewBasicDrugInfoFragmentOnAddToInteractionsClickClosure1x1(
    private val fragment: NewBasicDrugInfoFragment,
    private val itemHolder: BindingViewHolder
): Function0<Unit> {

    override fun invoke() {
        // The name is read at click time; a wrong binding type, missing item or null name throws.
        fragment.basicDrugInfoAndSmpcViewModel.sendIcAddItemEvent(
            (itemHolder.binding as AddToInteractionsItemBinding).item?.registeredName!!
        )
    }
}
