/*
 * Exposes QuestionnaireSelectionViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean. create() returns one shared instance held by InstanceHolder, which the JVM initializes
 * on the holder class's first use. get() boxes the constant true returned by provide().
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;

public final class QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return QuestionnaireSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static QuestionnaireSelectionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
