package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.utils.CountryManager;

public final class CountrySelectionViewModel_Factory implements InjectFactory {
  private final Provider2 countryManagerProvider;

  private final Provider2 detectedCountryLoaderImplProvider;

  public CountrySelectionViewModel_Factory(Provider2 countryManagerProvider,
      Provider2 detectedCountryLoaderImplProvider) {
    this.countryManagerProvider = countryManagerProvider;
    this.detectedCountryLoaderImplProvider = detectedCountryLoaderImplProvider;
  }

  public static CountrySelectionViewModel_Factory create(Provider2 countryManagerProvider,
      Provider2 detectedCountryLoaderImplProvider) {
    return new CountrySelectionViewModel_Factory(countryManagerProvider, detectedCountryLoaderImplProvider);
  }

  public static CountrySelectionViewModel newInstance(CountryManager countryManager,
      DetectedCountryLoaderImpl detectedCountryLoader) {
    return new CountrySelectionViewModel(countryManager, detectedCountryLoader);
  }

  @Override
  public CountrySelectionViewModel get() {
    return newInstance((CountryManager) countryManagerProvider.get(), (DetectedCountryLoaderImpl) detectedCountryLoaderImplProvider.get());
  }
}
