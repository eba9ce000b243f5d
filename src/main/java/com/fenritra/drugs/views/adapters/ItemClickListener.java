/*
 * Dispatches a click to one of five static handlers chosen by kind, passing a stored listener
 * object, a stored item object and the clicked view.
 */
package com.fenritra.drugs.views.adapters;

import app.adapter.BindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements android.view.View.OnClickListener {
    // Selects which click handler the stored objects are passed to.
    public final int kind;
    /**
     * Its type follows kind: DrugsOnClickListener for 0, Function2 for 1, IcdFTSOnClickListener
     * for 2, Function1 for 3 and OnSubscriptionSelectedListener otherwise; a wrong pairing fails
     * with ClassCastException on click.
     */
    public final Object listener;
    /**
     * Paired with listener: a BindingViewHolder for kind 0 and the default branch, the
     * BottomSheetWithCustomView for 1, and a PagedItemHolder for 2 and 3.
     */
    public final Object item;

    public ItemClickListener(Object listener, int kind, Object item) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DrugsAdapter$onFavoritesClick$1.onFavoritesClick$lambda$0((DrugsAdapter.DrugsOnClickListener) this.listener, (BindingViewHolder) this.item, view);
                return;
            }
            case 1: {
                BottomSheetWithCustomView.onClickDelegate((Function2) this.listener, (BottomSheetWithCustomView) this.item, view);
                return;
            }
            case 2: {
                IcdFTSAdapter$onCodeFTSClick$1.onCodeFTSClick$lambda$0((IcdFTSAdapter.IcdFTSOnClickListener) this.listener, (PagedItemHolder) this.item, view);
                return;
            }
            case 3: {
                PaginationAdapter.itemView$lambda$0((Function1) this.listener, (PagedItemHolder) this.item, view);
                return;
            }
            default: {
                SubscriptionSelectAdapter$selectSubscription$1.selectSubscription$lambda$1$lambda$0((SubscriptionSelectAdapter.OnSubscriptionSelectedListener) this.listener, (BindingViewHolder) this.item, view);
                return;
            }
        }
    }
}
