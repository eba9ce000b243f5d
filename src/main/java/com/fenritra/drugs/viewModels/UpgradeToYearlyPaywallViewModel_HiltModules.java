/*
 * Pairs a BindsModule, which declares a method taking UpgradeToYearlyPaywallViewModel and
 * returning it as a ViewModel, with a KeyModule whose provide() takes no input and always returns
 * true.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class UpgradeToYearlyPaywallViewModel_HiltModules {
  private UpgradeToYearlyPaywallViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpgradeToYearlyPaywallViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
