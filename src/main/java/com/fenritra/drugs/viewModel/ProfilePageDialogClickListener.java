/*
 * Dialog click listener that passes the stored context and target, plus the dialog and the clicked
 * index, to one of three static ProfilePageViewModel handlers picked by kind. The target is stored
 * as Object and cast on each routed click, so for kinds 0, 1 and 2 it must be a
 * ProfilePageViewModel, or the click throws ClassCastException.
 */
package com.fenritra.drugs.viewModel;

import android.content.Context;
import android.content.DialogInterface;

public final class ProfilePageDialogClickListener implements DialogInterface.OnClickListener {
  public final Object target;

  public final Context context;

  public final int kind;

  public ProfilePageDialogClickListener(Object target, Context context, final int kind) {
    this.kind = kind;
    this.target = target;
    this.context = context;
  }

  /**
   * Shorthand that fixes kind to 1, so clicks go to onDialogItemClick. Context comes first here
   * but second in the general constructor.
   */
  public ProfilePageDialogClickListener(Context context, ProfilePageViewModel pProfilePageViewModel) {
    this.kind = 1;
    this.context = context;
    this.target = pProfilePageViewModel;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    // kind selects which handler receives the click
    switch (kind) {
      case 0: {
        ProfilePageViewModel.onDialogClick(context,(ProfilePageViewModel) target,dialog,i);
        return;
      }
      case 1: {
        ProfilePageViewModel.onDialogItemClick(context,(ProfilePageViewModel) target,dialog,i);
        return;
      }
      // Kinds outside 0 to 2 match no case, and the click is ignored.
      case 2: {
        ProfilePageViewModel.onDialogButtonClick(context,(ProfilePageViewModel) target,dialog,i);
        return;
      }
    }
  }
}
