/*
 * Popup menu listener that sends each item click to one of three static ProfilePageEditViewModel
 * handlers, chosen by the action code fixed at construction. The handler's boolean result is
 * returned as the click's handled flag.
 */
package com.fenritra.drugs.viewModel;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

public final class ProfileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final ProfilePageEditViewModel viewModel;

  public final int action;

  public ProfileMenuItemClickListener(ProfilePageEditViewModel viewModel, final int action) {
    this.action = action;
    this.viewModel = viewModel;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // action selects which view model handler receives the click
    switch (action) {
      case 0: {
        return ProfilePageEditViewModel.onPopupMenuItemClick(viewModel,item);
      }
      case 1: {
        return ProfilePageEditViewModel.onOptionsMenuItemClick(viewModel,item);
      }
      // Every action other than 0 and 1, for example 2 or -1, ends up here.
      default: {
        return ProfilePageEditViewModel.onSelectionMenuItemClick(viewModel,item);
      }
    }
  }
}
