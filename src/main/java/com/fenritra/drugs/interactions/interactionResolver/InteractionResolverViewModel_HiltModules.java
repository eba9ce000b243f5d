/*
 * Groups two nested holders for InteractionResolverViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule.provide returns true. Private constructors keep all three classes from
 * being instantiated.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverViewModel_HiltModules {
  private InteractionResolverViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionResolverViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
