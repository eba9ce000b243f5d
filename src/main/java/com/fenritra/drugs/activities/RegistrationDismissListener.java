/*
 * Forwards a dialog dismissal to one of three static RegistrationActivity handlers, chosen by the
 * mode fixed at construction, together with the activity and the dismissed dialog.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class RegistrationDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final RegistrationActivity activity;

    public RegistrationDismissListener(RegistrationActivity registrationActivity, int i) {
        this.mode = i;
        this.activity = registrationActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            // 0 and 1 pick the plain and error handlers. Every other value, including 2 and
            // negatives, falls to the confirmation handler.
            case 0:
                RegistrationActivity.handleDialogDismiss(this.activity, dialogInterface);
                return;
            case 1:
                RegistrationActivity.handleErrorDialogDismiss(this.activity, dialogInterface);
                return;
            default:
                RegistrationActivity.handleConfirmationDismiss(this.activity, dialogInterface);
                return;
        }
    }
}
