/*
 * Passes the end of an ExpandableTextView animation to one of two BindingAdapters handlers, picked
 * by kind, along with two stored objects whose types depend on that kind.
 */
package com.fenritra.drugs.views.adapters;

import android.content.Context;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenritra.drugs.newDrugDetails.views.CollapsibleView;
import com.tools.library.view.ExpandableTextView;

public final class ExpandableAnimationListener implements ExpandableTextView.OnAnimationListener {
    // Selects which binding handler receives the animation end.
    public final int kind;
    /**
     * Cast to CollapsibleView when kind is 0 and to TextView otherwise, so an object of the wrong
     * type throws ClassCastException on the first callback.
     */
    public final Object target;
    public final Object extra;

    public ExpandableAnimationListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationFinished(ExpandableTextView expandableTextView) {
        switch (this.kind) {
            case 0: {
                BindingAdapters.onCollapsibleAnimationFinished((CollapsibleView) this.target, (ToggleButton) this.extra, expandableTextView);
                return;
            }
            // Every kind except 0 lands here, so extra must be a Context for all of them.
            default: {
                BindingAdapters.onTextAnimationFinished((TextView) this.target, (Context) this.extra, expandableTextView);
                return;
            }
        }
    }
}
