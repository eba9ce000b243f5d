/*
 * Holds two Hilt module holders for BasicDrugInfoAndSmpcViewModel. BindsModule declares it as a
 * ViewModel, and KeyModule supplies a constant flag.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import androidx.lifecycle.ViewModel;

public final class BasicDrugInfoAndSmpcViewModel_HiltModules {
  private BasicDrugInfoAndSmpcViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BasicDrugInfoAndSmpcViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Takes no inputs and returns true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }
}
