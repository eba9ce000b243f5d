/*
 * Turns a click on a drugs-list row into a call to either the menu handler or the retry handler,
 * passing along the stored list listener and view holder so the handler knows which row and
 * callback to use.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import app.adapter.BindingViewHolder;

import android.view.View;

// One listener class for two click targets; kind selects which handler runs.
public final class DrugsListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final InteractionResolverDrugsAdapter.DrugsListOnClickListener listener;
    public final BindingViewHolder holder;

    /**
     * Unlike the similar listener, kind comes last here, after the listener and holder.
     */
    public DrugsListItemClickListener(InteractionResolverDrugsAdapter.DrugsListOnClickListener drugsListOnClickListener, BindingViewHolder bindingViewHolder, int kind) {
        this.kind = kind;
        this.listener = drugsListOnClickListener;
        this.holder = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the menu handler, and any other value goes to the retry handler; both
        // handlers get the same listener, holder and clicked view.
        switch (this.kind) {
            case 0:
                InteractionResolverDrugsAdapter$onItemCreated$1.onMenuClick(this.listener, this.holder, view);
                return;
            default:
                InteractionResolverDrugsAdapter$onRetryClick$1.onRetryButtonClick(this.listener, this.holder, view);
                return;
        }
    }
}
