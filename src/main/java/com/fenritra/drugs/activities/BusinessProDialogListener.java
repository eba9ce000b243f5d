/*
 * Routes a dialog button click to one of three static handlers chosen by the constructor's
 * integer; no activity is held, so the handlers receive only the dialog and the button index.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

public final class BusinessProDialogListener implements DialogInterface.OnClickListener {
    // selects which dialog handler onClick() calls
    public final int caseId;

    public BusinessProDialogListener(int i) {
        this.caseId = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any caseId other than 0 or 1, negative values included, falls through to onDialogClose.
        switch (this.caseId) {
            case 0:
                MainActivity.onDismissClick(dialogInterface, i);
                return;
            case 1:
                BaseActivity.onDialogCancel(dialogInterface, i);
                return;
            default:
                BaseActivity.onDialogClose(dialogInterface, i);
                return;
        }
    }
}
