package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.app.Application;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.revenuecat.purchases.Purchases;

public final class PurchasingModule_ProvidesPurchasingRepositoryFactory implements InjectFactory<PurchasingRepository> {
  private final Provider2<Application> applicationProvider;

  private final Provider2<Purchases> purchasesProvider;

  public PurchasingModule_ProvidesPurchasingRepositoryFactory(
      Provider2<Application> applicationProvider, Provider2<Purchases> purchasesProvider) {
    this.applicationProvider = applicationProvider;
    this.purchasesProvider = purchasesProvider;
  }

  @Override
  public PurchasingRepository get() {
    return providesPurchasingRepository(applicationProvider.get(), purchasesProvider.get());
  }

  public static PurchasingModule_ProvidesPurchasingRepositoryFactory create(
      Provider2<Application> applicationProvider, Provider2<Purchases> purchasesProvider) {
    return new PurchasingModule_ProvidesPurchasingRepositoryFactory(applicationProvider, purchasesProvider);
  }

  public static PurchasingRepository providesPurchasingRepository(Application application,
      Purchases purchases) {
    PurchasingRepository repository = PurchasingModule.INSTANCE.providesPurchasingRepository(application, purchases);
    NullChecks.checkNotNull(repository);
    return repository;
  }
}
