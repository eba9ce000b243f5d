package com.fenritra.drugs.viewModel;

import android.content.DialogInterface;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
  public final Object argumentTwo;

  public final Object argumentOne;

  public final int kind;

  public final Object owner;

  public ProfileDialogClickListener(Object argumentTwo, Object argumentOne,
      final int kind, Object owner) {
    this.kind = kind;
    this.argumentTwo = argumentTwo;
    this.argumentOne = argumentOne;
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    // kind selects which handler receives the click
    switch (kind) {
      case 0: {
        String p2 = (String) argumentOne;
        String p3 = (String) owner;
        ProfilePageEditViewModel.onConfirmDialogClick((ProfilePageEditViewModel) argumentTwo,p2,p3,dialog,i);
        return;
      }
    }
  }
}
