/*
 * Routes a click on a feedback row to the item bound in that row. The row's binding is cast
 * according to actionType, and the matching method is called on its item.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import app.adapter.BindingViewHolder;
import com.fenritra.drugs.databinding.RestrictionAskFeedbackItemBinding;
import com.fenritra.drugs.databinding.RestrictionGiveFeedbackItemBinding;

import android.view.View;

public final class RestrictionsOfUseClickListener implements View.OnClickListener {

    // Selects which feedback handler runs on click.
    public final int actionType;
    public final BindingViewHolder itemHolder;

    public RestrictionsOfUseClickListener(BindingViewHolder itemHolder, int i) {
        this.actionType = i;
        this.itemHolder = itemHolder;
    }

    @Override
    public final void onClick(View it) {
        // 0 and 1 expect an ask-feedback binding and call like or dislike. Any other value expects
        // a give-feedback binding, including negative ones. Pairing a code with the wrong row type
        // throws a ClassCastException.
        switch (this.actionType) {
            case 0:
                ((RestrictionAskFeedbackItemBinding) this.itemHolder.getBinding()).getItem().likeClick();
                return;
            case 1:
                ((RestrictionAskFeedbackItemBinding) this.itemHolder.getBinding()).getItem().dislikeClick();
                return;
            default:
                ((RestrictionGiveFeedbackItemBinding) this.itemHolder.getBinding()).getItem().click();
                return;
        }
    }
}
