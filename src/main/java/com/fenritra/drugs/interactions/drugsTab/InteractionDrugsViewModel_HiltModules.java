/*
 * Groups two nested holders for InteractionDrugsViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule's provide returns true. Private constructors block instantiation of all three
 * classes.
 */
package com.fenritra.drugs.interactions.drugsTab;

import androidx.lifecycle.ViewModel;

public final class InteractionDrugsViewModel_HiltModules {
  private InteractionDrugsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionDrugsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
