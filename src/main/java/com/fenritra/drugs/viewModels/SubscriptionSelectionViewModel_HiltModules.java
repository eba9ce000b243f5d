/*
 * Holds two nested classes for SubscriptionSelectionViewModel: BindsModule declares a method that
 * takes the view model and returns it as a ViewModel, and KeyModule's provide() returns the
 * constant true.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class SubscriptionSelectionViewModel_HiltModules {
  private SubscriptionSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
