/*
 * Dagger factory for CountrySelectionViewModel. Its two dependencies, a CountryManager and a
 * DetectedCountryLoaderImpl, are pulled from stored Providers each time get runs.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.utils.CountryManager;

public final class CountrySelectionViewModel_Factory implements Factory {
  private final Provider countryManagerProvider;

  private final Provider detectedCountryLoaderImplProvider;

  public CountrySelectionViewModel_Factory(Provider countryManagerProvider,
      Provider detectedCountryLoaderImplProvider) {
    this.countryManagerProvider = countryManagerProvider;
    this.detectedCountryLoaderImplProvider = detectedCountryLoaderImplProvider;
  }

  public static CountrySelectionViewModel_Factory create(Provider countryManagerProvider,
      Provider detectedCountryLoaderImplProvider) {
    return new CountrySelectionViewModel_Factory(countryManagerProvider, detectedCountryLoaderImplProvider);
  }

  /**
   * The loader parameter is declared as DetectedCountryLoaderImpl, so the bound provider must
   * yield that type or a subtype.
   */
  public static CountrySelectionViewModel newInstance(CountryManager countryManager,
      DetectedCountryLoaderImpl detectedCountryLoader) {
    return new CountrySelectionViewModel(countryManager, detectedCountryLoader);
  }

  @Override
  public CountrySelectionViewModel get() {
    // There is no caching: two calls return two separate view models, each built from whatever the
    // providers return at that moment.
    return newInstance((CountryManager) countryManagerProvider.get(), (DetectedCountryLoaderImpl) detectedCountryLoaderImplProvider.get());
  }
}
