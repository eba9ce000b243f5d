/*
 * Two nested holders pair OnboardingViewModel with a provide method that always returns true and
 * an abstract binds method that types it as a ViewModel.
 */
package com.fenritra.drugs.viewModel;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingViewModel vm);
  }
}
