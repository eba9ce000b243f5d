/*
 * Two nested holders that register DrugListPaginationViewModel: KeyModule.provide always returns
 * true, and BindsModule.binds exposes it as a ViewModel.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import androidx.lifecycle.ViewModel;

public final class DrugListPaginationViewModel_HiltModules {
  private DrugListPaginationViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DrugListPaginationViewModel vm);
  }
}
