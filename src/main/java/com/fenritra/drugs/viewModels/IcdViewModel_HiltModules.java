/*
 * Nested holders link IcdViewModel with a provide method returning true and an abstract binds
 * method that returns a ViewModel.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class IcdViewModel_HiltModules {
  private IcdViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(IcdViewModel vm);
  }
}
