/*
 * Routes a click on one adapter row to one of three handlers. The handler is chosen by an integer
 * fixed at construction, and it receives the row's holder and the clicked view.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class InteractionClickListener implements View.OnClickListener {
    public final int type;
    public final InteractionsTabAdapter.InteractionOnClickListener listener;
    public final BindingViewHolder item;

    /**
     * Parameters arrive as listener, holder, type, unlike the field order, and all three are kept
     * unchanged for onClick.
     */
    public InteractionClickListener(
            InteractionsTabAdapter.InteractionOnClickListener listener,
            BindingViewHolder item,
            int type) {
        this.type = type;
        this.listener = listener;
        this.item = item;
    }

    // The type selects which of the adapter's click handlers receives the click.
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                InteractionsTabAdapter$onInteractionSelectClick$1.onItemClick(listener, item, v);
                return;
            case 1:
                InteractionsTabAdapter$onInteractionSelectClick$1.onItemActionClick(listener, item, v);
                return;
            // Any type other than 0 or 1, negatives included, falls through to the try-again
            // handler.
            default:
                InteractionsTabAdapter$onTryAgainClick$1.onTryAgainClick(listener, item, v);
                return;
        }
    }
}
