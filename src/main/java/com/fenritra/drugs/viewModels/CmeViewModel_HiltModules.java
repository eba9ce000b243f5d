/*
 * Nested holders associate CmeViewModel with a provide method returning true and an abstract binds
 * method that yields a ViewModel.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class CmeViewModel_HiltModules {
  private CmeViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CmeViewModel vm);
  }
}
