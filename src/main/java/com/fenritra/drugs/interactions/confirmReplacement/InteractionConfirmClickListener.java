/*
 * Serves as a shared click listener for rows of the interaction confirm list: it holds the
 * adapter's callback, the row's view holder and a code, and passes all three, with the clicked
 * view, to the matching static onClick.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import app.adapter.BindingViewHolder;

import android.view.View;

// Routes a click to the interaction or try-again handler chosen by actionId.
public final class InteractionConfirmClickListener implements View.OnClickListener {
    public final int actionId;
    public final InteractionConfirmAdapter.InteractionConfirmOnClickListener clickListener;
    public final BindingViewHolder item;

    public InteractionConfirmClickListener(InteractionConfirmAdapter.InteractionConfirmOnClickListener interactionConfirmOnClickListener, BindingViewHolder bindingViewHolder, int i) {
        this.actionId = i;
        this.clickListener = interactionConfirmOnClickListener;
        this.item = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                InteractionConfirmAdapter$onInteractionClick$1.onClick(this.clickListener, this.item, view);
                return;
            // Every code other than 0 counts as a try-again click, so 1 and any unexpected value
            // behave the same.
            default:
                InteractionConfirmAdapter$onTryAgainClick$1.onClick(this.clickListener, this.item, view);
                return;
        }
    }
}
