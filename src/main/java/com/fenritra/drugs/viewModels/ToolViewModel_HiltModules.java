/*
 * Holds a BindsModule that declares a method taking ToolViewModel and returning it as a ViewModel,
 * and a KeyModule whose provide() returns true.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class ToolViewModel_HiltModules {
  private ToolViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ToolViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
