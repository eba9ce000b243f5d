/*
 * Supplies PerCountrySmpcInfo to Dagger by fetching a Context and a CountryManager from their
 * providers and passing them to PerCountrySmpcInfoModule. get resolves both on each call and
 * delegates to the static provide method, which invokes the module and rejects null. Nothing else
 * is stored, so each call reaches the module afresh.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory implements Factory<PerCountrySmpcInfo> {
  private final Provider<Context> contextProvider;
  private final Provider<CountryManager> countryManagerProvider;
  private final PerCountrySmpcInfoModule module;

  public PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(
      PerCountrySmpcInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountrySmpcInfo get() {
    // Context is fetched before CountryManager, and both are fetched before the module method
    // runs.
    return providePerCountrySmpcModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, using the same argument order.
   */
  public static PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory create(
      PerCountrySmpcInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    return new PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory(module, contextProvider, countryManagerProvider);
  }

  /**
   * Usable directly with resolved dependencies; it adds only the null check.
   */
  public static PerCountrySmpcInfo providePerCountrySmpcModule(PerCountrySmpcInfoModule instance,
      Context context, CountryManager countryManager) {
    PerCountrySmpcInfo info = instance.providePerCountrySmpcModule(context, countryManager);
    // Throws NullPointerException if the module returns null, so callers never get null.
    Preconditions.checkNotNull(info);
    return info;
  }
}
