/*
 * Holds two Hilt modules for RestrictionsOfUseDetailsViewModel. BindsModule maps it to ViewModel,
 * and KeyModule's provide() always returns true.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import androidx.lifecycle.ViewModel;

public final class RestrictionsOfUseDetailsViewModel_HiltModules {
  private RestrictionsOfUseDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RestrictionsOfUseDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
