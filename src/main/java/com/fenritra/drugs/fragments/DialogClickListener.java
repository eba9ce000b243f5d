/*
 * Routes a dialog button click to one of seven static handlers in BaseFragment,
 * BaseInteractionFragment's companion, NewBasicDrugInfoFragment and UserUtil, selected by a code
 * fixed at construction. The listener keeps no other state and passes the dialog and the clicked
 * button index through unchanged, so one instance can serve any number of dialogs.
 */
package com.fenritra.drugs.fragments;

import android.content.DialogInterface;

import com.fenritra.drugs.interactions.BaseInteractionFragment;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment;
import com.fenritra.drugs.utils.UserUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog callback this listener forwards to
    public final int classId;

    public DialogClickListener(int classId) {
        this.classId = classId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.classId) {
            case 0:
                BaseFragment.onTitleDialogDismiss(dialogInterface, which);
                return;
            case 1:
                BaseInteractionFragment.Companion.onMaxDrugsOkClick(dialogInterface, which);
                return;
            case 2:
                BaseInteractionFragment.Companion.onNoInternetCancelClick(dialogInterface, which);
                return;
            case 3:
                NewBasicDrugInfoFragment.dismissDialog(dialogInterface, which);
                return;
            case 4:
                UserUtil.onDismissClick(dialogInterface, which);
                return;
            case 5:
                UserUtil.onRegisterDialogNoOpClick(dialogInterface, which);
                return;
            // Codes 0 to 5 each have their own case; 6 and any other value, negatives included,
            // land on the trial-end handler.
            default:
                UserUtil.onTrialEndDismissClick(dialogInterface, which);
                return;
        }
    }
}
