package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import app.adapter.BindingViewHolder;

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
        switch (this.actionType) {
            case 0:
                RestrictionsOfUseAdapter$onRestrictionAskFeedbackCreate$1.onLikeIconClick(this.itemHolder, it);
                return;
            case 1:
                RestrictionsOfUseAdapter$onRestrictionAskFeedbackCreate$1.onDislikeIconClick(this.itemHolder, it);
                return;
            default:
                RestrictionsOfUseAdapter$onRestrictionGiveFeedbackCreate$1.onGiveFeedbackClick(this.itemHolder, it);
                return;
        }
    }
}
