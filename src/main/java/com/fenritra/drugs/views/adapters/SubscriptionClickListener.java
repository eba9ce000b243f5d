/*
 * Forwards a click in the subscription management list to the manage helper or the yearly-upgrade
 * helper of ManageSubscriptionAdapter. The helper gets the OnManageSubscriptionClick callback, the
 * BindingViewHolder and the view.
 */
package com.fenritra.drugs.views.adapters;

import app.adapter.BindingViewHolder;

import android.view.View;

public final class SubscriptionClickListener implements android.view.View.OnClickListener {

    // Selects which subscription handler is called.
    public final int kind;
    public final ManageSubscriptionAdapter.OnManageSubscriptionClick click;
    /**
     * Captured at construction, so the same holder object is handed to the helper on every click.
     */
    public final BindingViewHolder item;

    public SubscriptionClickListener(ManageSubscriptionAdapter.OnManageSubscriptionClick onManageSubscriptionClick, BindingViewHolder bindingViewHolder, int kind) {
        this.kind = kind;
        this.click = onManageSubscriptionClick;
        this.item = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 selects the manage helper, and any other value selects the yearly upgrade helper.
        switch (this.kind) {
            case 0: {
                ManageSubscriptionAdapter$manageSubscriptionClick$1.onBindView$lambda$0(this.click, this.item, view);
                return;
            }
            default: {
                ManageSubscriptionAdapter$upgradeToYearlySubscription$1.onBindView$lambda$1(this.click, this.item, view);
                return;
            }
        }
    }
}
