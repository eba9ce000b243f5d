/*
 * Creates ShowOCRToWebBottomSheetUseCase instances from a SharedPreferences provider and a
 * ConfigCatWrapper provider. get resolves both, preferences first, and passes them to newInstance,
 * which calls the use case constructor. Every get therefore returns a new use case.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;

public final class ShowOCRToWebBottomSheetUseCase_Factory implements Factory<ShowOCRToWebBottomSheetUseCase> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  public ShowOCRToWebBottomSheetUseCase_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    // The providers are kept unresolved until get is called.
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public ShowOCRToWebBottomSheetUseCase get() {
    // The argument order follows newInstance: preferences, then the ConfigCatWrapper.
    return newInstance(preferencesProvider.get(), configCatWrapperProvider.get());
  }

  public static ShowOCRToWebBottomSheetUseCase_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ConfigCatWrapper> configCatWrapperProvider) {
    return new ShowOCRToWebBottomSheetUseCase_Factory(preferencesProvider, configCatWrapperProvider);
  }

  /**
   * Builds the use case from ready values without going through the providers.
   */
  public static ShowOCRToWebBottomSheetUseCase newInstance(SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    return new ShowOCRToWebBottomSheetUseCase(preferences, configCatWrapper);
  }
}
