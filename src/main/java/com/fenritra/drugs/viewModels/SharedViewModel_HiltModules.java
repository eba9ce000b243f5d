/*
 * Pairs a BindsModule, which declares a method taking SharedViewModel and returning it as a
 * ViewModel, with a KeyModule whose provide() always returns true.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel_HiltModules {
  private SharedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SharedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
