/*
 * Routes a click on a drugs-tab view to one of three handlers, picked by the integer given at
 * construction. onClick then casts the stored target to the type that the chosen handler expects.
 */
package com.fenritra.drugs.interactions.drugsTab;

import app.adapter.BindingViewHolder;

import android.view.View;

import com.fenritra.drugs.interactions.InteractionSearchResultView;

public final class InteractionDrugsTabClickListener implements View.OnClickListener {
    // Selects which click handler this listener dispatches to
    public final int action;
    public final InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener listener;
    public final Object target;

    public InteractionDrugsTabClickListener(InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener interactionSearchResultOnClickListener, Object obj, int i) {
        this.action = i;
        this.listener = interactionSearchResultOnClickListener;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 select the handlers that take a BindingViewHolder; any other value,
        // negatives included, reaches the default branch.
        switch (this.action) {
            case 0:
                InteractionDrugsTabAdapter$onClearClick$1.onClick$lambda$0(this.listener, (BindingViewHolder) this.target, view);
                break;
            case 1:
                InteractionDrugsTabAdapter$onInteractionRemoveResultClick$1.onClick$lambda$0(this.listener, (BindingViewHolder) this.target, view);
                break;
            default:
                // Casts the listener to InteractionDrugsTabFragment and the target to
                // InteractionSearchResultView, so a wrong pairing of action and objects fails with
                // ClassCastException only when the view is clicked.
                InteractionDrugsTabFragment.onUndoDeleteClick$lambda$0((InteractionDrugsTabFragment) this.listener, (InteractionSearchResultView) this.target, view);
                break;
        }
    }
}
