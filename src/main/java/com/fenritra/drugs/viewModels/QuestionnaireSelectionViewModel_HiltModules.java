/*
 * Pairs a BindsModule, which declares a method taking QuestionnaireSelectionViewModel and
 * returning it as a ViewModel, with a KeyModule whose provide() always returns true;
 * QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory wraps that method.
 */
package com.fenritra.drugs.viewModels;

import androidx.lifecycle.ViewModel;

public final class QuestionnaireSelectionViewModel_HiltModules {
  private QuestionnaireSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuestionnaireSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
