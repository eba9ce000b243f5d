/*
 * Supplies a PromotionManager built from an application Context, SharedPreferences and a
 * FenritraApi. get() resolves the three stored providers in that order and calls the static
 * providePromotionManager. That method delegates to PromotionManagerModule.INSTANCE and throws
 * NullPointerException on a null result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.PromotionManager;
import com.fenritra.drugs.data.dataSource.FenritraApi;

public final class PromotionManagerModule_ProvidePromotionManagerFactory implements Factory<PromotionManager> {
  /**
   * Named appContext, but its type is plain Context; nothing here checks that an application
   * context is what arrives.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FenritraApi> fenritraApiProvider;

  public PromotionManagerModule_ProvidePromotionManagerFactory(
      Provider<Context> appContextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<FenritraApi> fenritraApiProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.fenritraApiProvider = fenritraApiProvider;
  }

  @Override
  public PromotionManager get() {
    // Each call asks all three providers again, so the FenritraApi and preferences it sees are
    // whatever their bindings yield at that moment.
    return providePromotionManager(appContextProvider.get(), preferencesProvider.get(), fenritraApiProvider.get());
  }

  public static PromotionManagerModule_ProvidePromotionManagerFactory create(
      Provider<Context> appContextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<FenritraApi> fenritraApiProvider) {
    return new PromotionManagerModule_ProvidePromotionManagerFactory(appContextProvider, preferencesProvider, fenritraApiProvider);
  }

  public static PromotionManager providePromotionManager(Context appContext,
      SharedPreferences preferences, FenritraApi fenritraApi) {
    PromotionManager manager = PromotionManagerModule.INSTANCE.providePromotionManager(appContext, preferences, fenritraApi);
    // Null from the module is turned into an immediate NullPointerException.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
