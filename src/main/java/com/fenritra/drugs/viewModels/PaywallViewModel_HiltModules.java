/*
 * Holds two nested classes for PaywallViewModel: BindsModule declares a method that takes the view
 * model and returns it as a ViewModel, and KeyModule returns a fixed true flag.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaywallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
