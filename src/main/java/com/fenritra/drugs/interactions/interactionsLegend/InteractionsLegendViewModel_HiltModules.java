/*
 * Holds two nested classes for InteractionsLegendViewModel, and private constructors keep every
 * one of them from being instantiated.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import androidx.lifecycle.ViewModel;

public final class InteractionsLegendViewModel_HiltModules {
  private InteractionsLegendViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Takes the concrete view model and returns it as the ViewModel supertype.
     */
    public abstract ViewModel binds(InteractionsLegendViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true, regardless of input or state.
      return true;
    }
  }
}
