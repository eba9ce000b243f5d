package com.fenritra.drugs.newDrugDetails;

import androidx.lifecycle.ViewModel;

/**
 * Groups two nested holders under a class that cannot be instantiated: one binds
 * NewDrugDetailViewModel as a ViewModel, the other provides a key flag that always returns true.
 */
public final class NewDrugDetailViewModel_HiltModules {
  private NewDrugDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(NewDrugDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
