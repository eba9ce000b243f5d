/*
 * Holds two Hilt modules for ParallelsViewModel. BindsModule maps it to ViewModel, and KeyModule's
 * provide() always returns true.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import androidx.lifecycle.ViewModel;

public final class ParallelsViewModel_HiltModules {
  private ParallelsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ParallelsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
