/*
 * Turns a view click into a call to one of two static handlers, based on the kind fixed at
 * construction, after casting the stored target to the type that handler needs.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import app.adapter.BindingViewHolder;

import android.view.View;

// One listener class for two click targets; kind selects which handler runs.
public final class DrugsItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DrugsItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 casts the target to a BindingViewHolder, and every other kind value casts it
            // to the fragment, so the target passed in must match the kind or the click fails with
            // a ClassCastException.
            case 0:
                InteractionResolverDrugsAdapter$onItemCreated$1.onContentClick((BindingViewHolder) this.target, view);
                return;
            default:
                InteractionResolverDrugsFragment.onContinueSelectedClick((InteractionResolverDrugsFragment) this.target, view);
                return;
        }
    }
}
