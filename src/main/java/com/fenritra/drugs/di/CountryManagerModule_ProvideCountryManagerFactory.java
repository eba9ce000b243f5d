/*
 * Supplies CountryManager to Dagger by calling provideCountryManager on the CountryManagerModule
 * instance supplied at construction, with a Context from contextProvider.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.utils.CountryManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CountryManagerModule_ProvideCountryManagerFactory implements Factory<CountryManager> {
  /**
   * Unlike the object modules reached through INSTANCE, this module is an instance, so the factory
   * must be given one and keeps it for every call.
   */
  private final CountryManagerModule module;
  private final Provider<Context> contextProvider;

  public CountryManagerModule_ProvideCountryManagerFactory(CountryManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryManager get() {
    return provideCountryManager(module, contextProvider.get());
  }

  public static CountryManagerModule_ProvideCountryManagerFactory create(CountryManagerModule module, Provider<Context> contextProvider) {
    return new CountryManagerModule_ProvideCountryManagerFactory(module, contextProvider);
  }

  public static CountryManager provideCountryManager(CountryManagerModule instance, Context context) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryManager(context));
  }
}
