/*
 * Lets one DialogInterface.OnClickListener serve several dialogs: it keeps an integer code and an
 * untyped target, and onClick passes the target, the dialog and the button index to the static
 * handler the code selects. The target's runtime type must match the cast for its code, and any
 * code not listed goes to ToolActivityFragment.onDialogClick.
 */
package com.fenritra.drugs.interactions;

import android.app.Activity;
import android.content.DialogInterface;

import com.fenritra.drugs.utils.PermissionUtil;
import com.fenritra.drugs.utils.UserUtil;
import com.fenritra.drugs.viewModel.ProfilePageEditViewModel;
import com.fenritra.drugs.viewModel.ProfilePageViewModel;
import com.tools.library.fragments.tools.ToolActivityFragment;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

// Routes a dialog button click to the handler chosen by actionId.
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int actionId;
    /**
     * Held as Object because its type depends on actionId: a Function0 for 0, an
     * ActivityResultLauncher for 1, an Activity for 2, a view model for 3 and 4, and a
     * ToolActivityFragment for any other code.
     */
    public final Object target;

    public DialogButtonListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                ((BaseInteractionFragment.Companion) null).onNoInternetRetryClick((Function0) this.target, dialogInterface, i);
                return;
            case 1:
                PermissionUtil.confirmWriteExternalPermission((ActivityResultLauncher) this.target, dialogInterface, i);
                return;
            case 2:
                UserUtil.onManageStorageClick((Activity) this.target, dialogInterface, i);
                return;
            case 3:
                ProfilePageEditViewModel.onTitleDialogDismissed((ProfilePageEditViewModel) this.target, dialogInterface, i);
                return;
            case 4:
                ProfilePageViewModel.onLogOutConfirmed((ProfilePageViewModel) this.target, dialogInterface, i);
                return;
            default:
                ToolActivityFragment.onDialogClick((ToolActivityFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
