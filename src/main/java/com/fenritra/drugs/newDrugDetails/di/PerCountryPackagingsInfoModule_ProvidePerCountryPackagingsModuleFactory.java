/*
 * Supplies PerCountryPackagingsInfo to Dagger by resolving a Context and a CountryManager from
 * their providers and passing them to PerCountryPackagingsInfoModule. get fetches both values on
 * each call and goes through the static provide method, which calls the module and rejects null.
 * The factory keeps only the module and two providers, so it caches no PerCountryPackagingsInfo
 * between calls.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfo;
import com.fenritra.drugs.utils.CountryManager;

public final class PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory implements Factory<PerCountryPackagingsInfo> {
  private final Provider<Context> contextProvider;
  private final Provider<CountryManager> countryManagerProvider;
  private final PerCountryPackagingsInfoModule module;

  public PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory(
      PerCountryPackagingsInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countryManagerProvider = countryManagerProvider;
  }

  @Override
  public PerCountryPackagingsInfo get() {
    // Context is resolved before CountryManager; a failure in either stops the call before the
    // module runs.
    return providePerCountryPackagingsModule(module, contextProvider.get(), countryManagerProvider.get());
  }

  /**
   * Builds the same factory as the constructor; arguments stay in module, context, country order.
   */
  public static PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory create(
      PerCountryPackagingsInfoModule module, Provider<Context> contextProvider,
      Provider<CountryManager> countryManagerProvider) {
    return new PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory(module, contextProvider, countryManagerProvider);
  }

  /**
   * Lets code with a ready Context and CountryManager get the info with only the null check added.
   */
  public static PerCountryPackagingsInfo providePerCountryPackagingsModule(
      PerCountryPackagingsInfoModule instance, Context context,
      CountryManager countryManager) {
    PerCountryPackagingsInfo info = instance.providePerCountryPackagingsModule(context, countryManager);
    // A null from the module becomes a NullPointerException here, so the returned value is never
    // null.
    Preconditions.checkNotNull(info);
    return info;
  }
}
