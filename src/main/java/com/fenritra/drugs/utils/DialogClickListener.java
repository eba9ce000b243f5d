/*
 * Turns a dialog button press into one of four UserUtil handlers, picked by the mode code given at
 * construction. Mode 0 opens registration and 1 opens login from the register dialog; mode 2 opens
 * registration and any other value opens login from the trial-end dialog.
 */
package com.fenritra.drugs.utils;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the handler in onClick. Values above 2, and negative values, fall through to the
     * trial-end login handler.
     */
    public final int mode;

    /**
     * Context passed to the handler so it can start the registration or login activity.
     */
    public final Context context;

    public DialogClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode){
            case 0:
                UserUtil.onRegisterClick(context, dialogInterface, i);
                return;
            case 1:
                UserUtil.onRegisterDialogLoginClick(context, dialogInterface, i);
                return;
            case 2:
                UserUtil.onTrialEndRegisterClick(context, dialogInterface, i);
                return;
            default:
                UserUtil.onTrialEndLoginClick(context, dialogInterface, i);
        }
    }
}
