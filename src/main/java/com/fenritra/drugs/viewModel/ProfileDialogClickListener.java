/*
 * Dialog click listener that passes the view model and both title strings it was built with, plus
 * the dialog and the clicked button index, to a static handler on ProfilePageEditViewModel.
 */
package com.fenritra.drugs.viewModel;

import android.content.DialogInterface;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
  public final ProfilePageEditViewModel viewModel;

  public final String internationalTitle;

  /**
   * Only 0 is routed to a handler; with any other value onClick does nothing.
   */
  public final int kind;

  public final String title;

  public ProfileDialogClickListener(ProfilePageEditViewModel viewModel, String internationalTitle,
      final int kind, String title) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.internationalTitle = internationalTitle;
    this.title = title;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // kind selects which handler receives the click
    switch (kind) {
      case 0: {
        ProfilePageEditViewModel.onConfirmDialogClick(viewModel,internationalTitle,title,dialog,which);
        return;
      }
    }
  }
}
