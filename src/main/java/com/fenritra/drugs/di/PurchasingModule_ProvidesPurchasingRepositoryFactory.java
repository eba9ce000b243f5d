/*
 * Supplies a PurchasingRepository from the Application and a RevenueCat Purchases object. get()
 * resolves the two providers, application first, and hands both to the static
 * providesPurchasingRepository. That method delegates to PurchasingModule.INSTANCE and rejects a
 * null repository.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.app.Application;

import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.revenuecat.purchases.Purchases;

public final class PurchasingModule_ProvidesPurchasingRepositoryFactory implements Factory<PurchasingRepository> {
  private final Provider<Application> applicationProvider;

  /**
   * The Purchases object comes from its own binding; this factory neither creates nor configures
   * it.
   */
  private final Provider<Purchases> purchasesProvider;

  public PurchasingModule_ProvidesPurchasingRepositoryFactory(
      Provider<Application> applicationProvider, Provider<Purchases> purchasesProvider) {
    this.applicationProvider = applicationProvider;
    this.purchasesProvider = purchasesProvider;
  }

  @Override
  public PurchasingRepository get() {
    // Both providers are consulted on every call, so the factory keeps no reference to the
    // repository it returns.
    return providesPurchasingRepository(applicationProvider.get(), purchasesProvider.get());
  }

  public static PurchasingModule_ProvidesPurchasingRepositoryFactory create(
      Provider<Application> applicationProvider, Provider<Purchases> purchasesProvider) {
    return new PurchasingModule_ProvidesPurchasingRepositoryFactory(applicationProvider, purchasesProvider);
  }

  public static PurchasingRepository providesPurchasingRepository(Application application,
      Purchases purchases) {
    PurchasingRepository repository = PurchasingModule.INSTANCE.providesPurchasingRepository(application, purchases);
    // A null repository from the module raises NullPointerException here.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
