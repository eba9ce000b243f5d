/*
 * Routes clicks to one of LoginPaywallActivity's three static click handlers, holding the activity
 * and an id that picks the handler for the view this listener is set on.
 */
package com.fenritra.drugs.activities;

import android.view.View;

public final class LoginPaywallClickListener implements View.OnClickListener {
    // selects which click handler onClick() calls
    public final int caseId;
    public final LoginPaywallActivity activity;

    public LoginPaywallClickListener(LoginPaywallActivity loginPaywallActivity, int i) {
        this.caseId = i;
        this.activity = loginPaywallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes, 1 starts the free trial, and every other id, not just 2, runs the
        // restore-purchase handler.
        switch (this.caseId) {
            case 0:
                LoginPaywallActivity.onCloseButtonClick(this.activity, view);
                break;
            case 1:
                LoginPaywallActivity.onStartFreeTrialClick(this.activity, view);
                break;
            default:
                LoginPaywallActivity.onRestorePurchaseClick(this.activity, view);
                break;
        }
    }
}
