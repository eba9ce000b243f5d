/*
 * Dialog listener for PaywallActivity's no-internet prompt: id 0 goes to the dismiss handler and
 * any other id goes to the settings handler.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class PaywallDialogListener implements DialogInterface.OnClickListener {
    // selects which dialog handler onClick() calls
    public final int caseId;
    /**
     * Set at construction and forwarded untouched to both handlers, which decide what it changes.
     */
    public final boolean flag;
    public final PaywallActivity activity;

    public PaywallDialogListener(boolean z, PaywallActivity paywallActivity, int i) {
        this.caseId = i;
        this.flag = z;
        this.activity = paywallActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                PaywallActivity.handleNoInternetDismiss(this.flag, this.activity, dialogInterface, i);
                break;
            default:
                PaywallActivity.onNoInternetSettingsClick(this.flag, this.activity, dialogInterface, i);
                break;
        }
    }
}
