/*
 * Groups two nested holders for InteractionDetailsViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule.provide returns true. Private constructors keep all three classes from
 * being instantiated.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import androidx.lifecycle.ViewModel;

public final class InteractionDetailsViewModel_HiltModules {
  private InteractionDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
