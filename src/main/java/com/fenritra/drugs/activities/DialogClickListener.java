/*
 * Serves as the click callback for dialog buttons belonging to three unrelated owners. It stores
 * the owner as a plain Object and casts it to the type that the id names.
 */
package com.fenritra.drugs.activities;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int actionId;
    /**
     * Must match the id: a Function1 for 0, a RegistrationActivity for 1, and a SmpcDetailFragment
     * for any other value. A mismatch makes the cast throw ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int actionId, Object obj) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionId) {
            case 0:
                BaseActivity.onActionButtonClick((Function1) this.target, dialogInterface, which);
                break;
            case 1:
                RegistrationActivity.handleConfirmationPositive((RegistrationActivity) this.target, dialogInterface, which);
                break;
            default:
                SmpcDetailActivity.SmpcDetailFragment.onInstallWebViewClicked((SmpcDetailActivity.SmpcDetailFragment) this.target, dialogInterface, which);
                break;
        }
    }
}
