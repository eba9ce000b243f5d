/*
 * Binds PaywallActivity's close, subscribe, restore, terms and privacy actions to static handlers,
 * each listener instance holding the activity and the id of the handler it calls.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class PaywallClickListener implements View.OnClickListener {
    // selects which click handler onClick() calls
    public final int caseId;
    public final PaywallActivity activity;

    public PaywallClickListener(PaywallActivity paywallActivity, int i) {
        this.caseId = i;
        this.activity = paywallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 3 map in order to close, subscribe, restore and terms; 4 and any unlisted id
        // reach the privacy handler.
        switch (this.caseId) {
            case 0:
                PaywallActivity.onCloseClick(this.activity, view);
                break;
            case 1:
                PaywallActivity.onSubscribeClick(this.activity, view);
                break;
            case 2:
                PaywallActivity.onRestoreClick(this.activity, view);
                break;
            case 3:
                PaywallActivity.onTermsClick(this.activity, view);
                break;
            default:
                PaywallActivity.onPrivacyClick(this.activity, view);
                break;
        }
    }
}
