package com.fenritra.drugs.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.onesignal.notifications.internal.registration.impl.a_2;
import com.onesignal.notifications.internal.registration.impl.a_2$b;

public final class ProfilePageDialogClickListener implements DialogInterface.OnClickListener {
  public final Object target;

  public final Context context;

  public final int kind;

  public ProfilePageDialogClickListener(Object target, Context context, final int kind) {
    this.kind = kind;
    this.target = target;
    this.context = context;
  }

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
      case 2: {
        ProfilePageViewModel.onDialogButtonClick(context,(ProfilePageViewModel) target,dialog,i);
        return;
      }
      default: {
        Activity p1 = (Activity) context;
        a_2$b.e((a_2) target,p1,dialog,i);
        return;
      }
    }
  }
}
