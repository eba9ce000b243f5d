package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;

public final class InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory implements d_2<ShowOCRToWebBottomSheetUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<SharedPreferences> preferencesProvider;

  private final a_2<ConfigCatWrapper> configCatWrapperProvider;

  public InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(
      InteractionsUseCaseModule module, a_2<SharedPreferences> preferencesProvider,
      a_2<ConfigCatWrapper> configCatWrapperProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
  }

  @Override
  public ShowOCRToWebBottomSheetUseCase get() {
    return provideShowOCRToWebBottomSheetUseCase(module, preferencesProvider.get(), configCatWrapperProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory create(
      InteractionsUseCaseModule module, a_2<SharedPreferences> preferencesProvider,
      a_2<ConfigCatWrapper> configCatWrapperProvider) {
    return new InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory(module, preferencesProvider, configCatWrapperProvider);
  }

  public static ShowOCRToWebBottomSheetUseCase provideShowOCRToWebBottomSheetUseCase(
      InteractionsUseCaseModule instance, SharedPreferences preferences,
      ConfigCatWrapper configCatWrapper) {
    ShowOCRToWebBottomSheetUseCase useCase = instance.provideShowOCRToWebBottomSheetUseCase(preferences, configCatWrapper);
    w4.d_2.c(useCase);
    return useCase;
  }
}
