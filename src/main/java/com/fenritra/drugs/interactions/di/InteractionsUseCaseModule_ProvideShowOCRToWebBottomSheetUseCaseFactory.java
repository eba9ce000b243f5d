/*
 * Supplies ShowOCRToWebBottomSheetUseCase, which, unlike the other use-case factories beside it,
 * needs no repository. get() resolves SharedPreferences and a ConfigCatWrapper and hands both,
 * preferences first, with the stored InteractionsUseCaseModule to the static
 * provideShowOCRToWebBottomSheetUseCase. That method asks the module to build the use case and
 * throws on null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;

public final class InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory implements Factory<ShowOCRToWebBottomSheetUseCase> {
  private final InteractionsUseCaseModule module;

  /**
   * SharedPreferences comes through its own provider and is read on every get(). The use case gets
   * whatever preferences object that provider returns.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  public InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(
      InteractionsUseCaseModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public ShowOCRToWebBottomSheetUseCase get() {
    // The preferences provider is read before the config wrapper provider, matching the parameter
    // order of both the static method and the module method.
    return provideShowOCRToWebBottomSheetUseCase(module, preferencesProvider.get(), configCatWrapperProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory create(
      InteractionsUseCaseModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(module, preferencesProvider, configCatWrapperProvider);
  }

  public static ShowOCRToWebBottomSheetUseCase provideShowOCRToWebBottomSheetUseCase(
      InteractionsUseCaseModule instance, SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    ShowOCRToWebBottomSheetUseCase useCase = instance.provideShowOCRToWebBottomSheetUseCase(preferences, configCatWrapper);
    // A null use case from the module method is rejected here with an exception, so get() never
    // returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
