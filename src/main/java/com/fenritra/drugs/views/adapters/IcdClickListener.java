/*
 * Forwards clicks on an ICD entry to one of four static helpers named after IcdAdapter click
 * actions, each given the IcdOnClickListener, the BindingViewHolder and the clicked view.
 */
package com.fenritra.drugs.views.adapters;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class IcdClickListener implements android.view.View.OnClickListener {
    // Selects which ICD click handler is called.
    public final int kind;
    public final IcdAdapter.IcdOnClickListener listener;
    /**
     * Captured at construction, so each click passes this same holder object to the helper.
     */
    public final BindingViewHolder item;

    public IcdClickListener(IcdAdapter.IcdOnClickListener listener, BindingViewHolder bindingViewHolder, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = bindingViewHolder;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 2 map to the chapter, code and version-selection helpers, and every other
        // value falls through to the set helper.
        switch (this.kind) {
            case 0: {
                IcdAdapter$onChapterClick$1.onChapterClick$lambda$0(this.listener, this.item, view);
                return;
            }
            case 1: {
                IcdAdapter$onCodeClick$1.onCodeClick$lambda$1(this.listener, this.item, view);
                return;
            }
            case 2: {
                IcdAdapter$onIcdVersionSelectionClick$1.onIcdVersionSelectionClick$lambda$0(this.listener, this.item, view);
                return;
            }
            default: {
                IcdAdapter$onSetClick$1.onSetClick$lambda$0(this.listener, this.item, view);
                return;
            }
        }
    }
}
