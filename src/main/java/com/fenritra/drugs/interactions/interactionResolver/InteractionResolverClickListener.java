/*
 * Forwards a click in the interaction-resolver list to one of three handlers, chosen by the
 * integer given at construction. The handler receives the stored listener, the view holder and the
 * clicked view.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class InteractionResolverClickListener implements View.OnClickListener {
    // Selects which click handler this listener dispatches to
    public final int action;
    public final InteractionResolverAdapter.InteractionResolverOnClickListener listener;
    /**
     * Stored unchanged and passed to whichever handler runs; this class never reads it.
     */
    public final BindingViewHolder holder;

    public InteractionResolverClickListener(InteractionResolverAdapter.InteractionResolverOnClickListener interactionResolverOnClickListener, BindingViewHolder bindingViewHolder, int i) {
        this.action = i;
        this.listener = interactionResolverOnClickListener;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Cases 0 and 1 pick two handlers from the replace-interaction binding. Any other
            // value, negatives included, falls to the try-again handler.
            case 0:
                InteractionResolverAdapter$onReplaceInteractionCreate$1.onReplaceInteractionCreate$lambda$0$lambda$1(this.listener, this.holder, view);
                break;
            case 1:
                InteractionResolverAdapter$onReplaceInteractionCreate$1.onReplaceInteractionCreate$lambda$0$lambda$2(this.listener, this.holder, view);
                break;
            default:
                InteractionResolverAdapter$onTryAgainClick$1.onClick$lambda$0(this.listener, this.holder, view);
                break;
        }
    }
}
