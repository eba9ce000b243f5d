/*
 * Groups two nested holders for PackagingsViewModel: one whose provide always returns true, and
 * one declaring how the view model binds to the ViewModel type.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import androidx.lifecycle.ViewModel;

public final class PackagingsViewModel_HiltModules {
  private PackagingsViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PackagingsViewModel vm);
  }
}
