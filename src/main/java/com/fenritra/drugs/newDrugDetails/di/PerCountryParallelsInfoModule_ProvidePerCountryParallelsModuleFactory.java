/*
 * Supplies PerCountryParallelsInfo to Dagger by taking a Context and a CountryManager from their
 * providers and handing them to PerCountryParallelsInfoModule. Every get call resolves both again
 * and delegates to the static provide method, which invokes the module and rejects a null result.
 * No built info is stored, so repeated injections reach the module each time unless scoping
 * elsewhere intervenes.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory implements Factory<PerCountryParallelsInfo> {
  private final Provider<Context> contextProvider;
  private final Provider<CountryManager> countryManagerProvider;
  private final PerCountryParallelsInfoModule module;

  public PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(
      PerCountryParallelsInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryParallelsInfo get() {
    // Both providers are queried at call time, Context first, before the module method is invoked.
    return providePerCountryParallelsModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical argument order.
   */
  public static PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory create(
      PerCountryParallelsInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    return new PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory(module, contextProvider, countryManagerProvider);
  }

  /**
   * Usable without a factory when both dependencies are already in hand.
   */
  public static PerCountryParallelsInfo providePerCountryParallelsModule(
      PerCountryParallelsInfoModule instance, Context context, CountryManager countryManager) {
    PerCountryParallelsInfo info = instance.providePerCountryParallelsModule(context, countryManager);
    // Throws NullPointerException on a null module result rather than passing null on.
    Preconditions.checkNotNull(info);
    return info;
  }
}
