/*
 * Dispatches a click in the alternatives list to one of four handlers, picked by the integer
 * supplied at construction. Each handler receives the stored listener, the view holder and the
 * clicked view.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class InteractionAlternativesClickListener implements View.OnClickListener {
    // Selects which click handler this listener dispatches to
    public final int action;
    public final InteractionResolverAlternativesAdapter.AlternativesOnClickListener listener;
    /**
     * Stored unchanged and passed to whichever handler runs; this class never reads it.
     */
    public final BindingViewHolder holder;

    public InteractionAlternativesClickListener(InteractionResolverAlternativesAdapter.AlternativesOnClickListener alternativesOnClickListener, BindingViewHolder bindingViewHolder, int i) {
        this.action = i;
        this.listener = alternativesOnClickListener;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Cases 0 and 1 reach two different handlers from the added-drug binding, and case 2
            // reaches the alternatives-info handler.
            case 0:
                InteractionResolverAlternativesAdapter$onAddedDrugBinding$1.onAddedDrugBinding$lambda$0$lambda$2(this.listener, this.holder, view);
                break;
            case 1:
                InteractionResolverAlternativesAdapter$onAddedDrugBinding$1.onAddedDrugBinding$lambda$0$lambda$3(this.listener, this.holder, view);
                break;
            case 2:
                InteractionResolverAlternativesAdapter$onAlternativesInfoClick$1.onBinding$lambda$1$lambda$0(this.listener, this.holder, view);
                break;
            // Every value other than 0, 1 or 2, negatives included, runs the try-again handler.
            default:
                InteractionResolverAlternativesAdapter$onTryAgainClick$1.onClick$lambda$0(this.listener, this.holder, view);
                break;
        }
    }
}
