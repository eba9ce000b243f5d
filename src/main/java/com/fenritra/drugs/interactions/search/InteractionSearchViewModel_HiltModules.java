/*
 * Groups two nested classes for InteractionSearchViewModel. BindsModule maps it to ViewModel, and
 * KeyModule's provide returns a constant true.
 */
package com.fenritra.drugs.interactions.search;

import androidx.lifecycle.ViewModel;

public final class InteractionSearchViewModel_HiltModules {
  private InteractionSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
