/*
 * Dialog button listener for LoginPaywallActivity's no-internet dialog, choosing between the
 * dismiss handler and the settings handler by id.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class LoginPaywallDialogListener implements DialogInterface.OnClickListener {
    // selects which dialog handler onClick() calls
    public final int caseId;
    /**
     * Captured at construction and passed unchanged to whichever handler runs; what it means is
     * decided inside LoginPaywallActivity.
     */
    public final boolean flag;
    public final LoginPaywallActivity activity;

    public LoginPaywallDialogListener(boolean z, LoginPaywallActivity loginPaywallActivity, int i) {
        this.caseId = i;
        this.flag = z;
        this.activity = loginPaywallActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 dismisses; any other id goes to onNoInternetSettingsClick.
        switch (this.caseId) {
            case 0:
                LoginPaywallActivity.handleNoInternetDismiss(this.flag, this.activity, dialogInterface, i);
                break;
            default:
                LoginPaywallActivity.onNoInternetSettingsClick(this.flag, this.activity, dialogInterface, i);
                break;
        }
    }
}
