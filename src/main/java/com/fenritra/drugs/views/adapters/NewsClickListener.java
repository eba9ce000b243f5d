/*
 * Forwards a click on a news item to the CME, drug or tool helper of NewsAdapter selected by kind,
 * passing the row holder, the NewsOnClickListener and the view.
 */
package com.fenritra.drugs.views.adapters;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class NewsClickListener implements android.view.View.OnClickListener {
    // Selects which news item handler is called.
    public final int kind;
    /**
     * Passed to each helper ahead of the listener.
     */
    public final BindingViewHolder item;
    public final NewsAdapter.NewsOnClickListener listener;

    public NewsClickListener(BindingViewHolder bindingViewHolder, NewsAdapter.NewsOnClickListener listener, int kind) {
        this.kind = kind;
        this.item = bindingViewHolder;
        this.listener = listener;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the CME helper and 1 the drug helper, while every other value reaches the
        // tool helper.
        switch (this.kind) {
            case 0: {
                NewsAdapter$openCme$1.onOpenCme$lambda$0(this.item, this.listener, view);
                return;
            }
            case 1: {
                NewsAdapter$openDrug$1.onOpenDrug$lambda$0(this.item, this.listener, view);
                return;
            }
            default: {
                NewsAdapter$openTool$1.onOpenTool$lambda$0(this.item, this.listener, view);
                return;
            }
        }
    }
}
