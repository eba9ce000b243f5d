/*
 * Routes a dialog button press to a MainActivity handler for retry, confirm or cancel, passing the
 * activity, the dialog and the button index through.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    // selects which dialog handler onClick() calls
    public final int caseId;
    public final MainActivity activity;

    public MainActivityDialogListener(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ids other than 0 and 1 all reach onCancelClick, so an unexpected id behaves like a
        // cancel.
        switch (this.caseId) {
            case 0:
                MainActivity.onRetryClick(this.activity, dialogInterface, i);
                break;
            case 1:
                MainActivity.onConfirmClick(this.activity, dialogInterface, i);
                break;
            default:
                MainActivity.onCancelClick(this.activity, dialogInterface, i);
                break;
        }
    }
}
