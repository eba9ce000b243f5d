/*
 * Holds a BindsModule that declares a method taking RevenueCatPaywallViewModel and returning it as
 * a ViewModel, and a KeyModule whose provide() takes no input and returns true.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class RevenueCatPaywallViewModel_HiltModules {
  private RevenueCatPaywallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RevenueCatPaywallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
