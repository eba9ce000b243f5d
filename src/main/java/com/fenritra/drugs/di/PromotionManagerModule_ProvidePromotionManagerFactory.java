package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.data.dataSource.FenritraApi;

public final class PromotionManagerModule_ProvidePromotionManagerFactory implements InjectFactory<PromotionManager> {
  private final Provider2<Context> appContextProvider;

  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<FenritraApi> fenritraApiProvider;

  public PromotionManagerModule_ProvidePromotionManagerFactory(
      Provider2<Context> appContextProvider, Provider2<SharedPreferences> preferencesProvider,
      Provider2<FenritraApi> fenritraApiProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public PromotionManager get() {
    return providePromotionManager(appContextProvider.get(), preferencesProvider.get(), fenritraApiProvider.get());
  }

  public static PromotionManagerModule_ProvidePromotionManagerFactory create(
      Provider2<Context> appContextProvider, Provider2<SharedPreferences> preferencesProvider,
      Provider2<FenritraApi> fenritraApiProvider) {
    return new PromotionManagerModule_ProvidePromotionManagerFactory(appContextProvider, preferencesProvider, fenritraApiProvider);
  }

  public static PromotionManager providePromotionManager(Context appContext,
      SharedPreferences preferences, FenritraApi fenritraApi) {
    PromotionManager manager = PromotionManagerModule.INSTANCE.providePromotionManager(appContext, preferences, fenritraApi);
    NullChecks.checkNotNull(manager);
    return manager;
  }
}
