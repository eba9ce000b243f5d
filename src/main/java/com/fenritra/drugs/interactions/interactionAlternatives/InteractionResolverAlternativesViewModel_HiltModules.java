/*
 * Groups two nested holders for InteractionResolverAlternativesViewModel: BindsModule declares an
 * abstract binds method that takes the view model and returns a ViewModel, and KeyModule.provide
 * returns true. None of the three classes can be instantiated.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverAlternativesViewModel_HiltModules {
  private InteractionResolverAlternativesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionResolverAlternativesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
