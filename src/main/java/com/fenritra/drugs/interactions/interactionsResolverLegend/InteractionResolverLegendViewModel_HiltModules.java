/*
 * Groups two nested classes for InteractionResolverLegendViewModel, and every one of them hides
 * its constructor.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import androidx.lifecycle.ViewModel;

public final class InteractionResolverLegendViewModel_HiltModules {
  private InteractionResolverLegendViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the resolver legend view model under the general ViewModel type.
     */
    public abstract ViewModel binds(InteractionResolverLegendViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The flag is constant: every call returns true.
      return true;
    }
  }
}
