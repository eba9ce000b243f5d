/*
 * Supplies Dagger with a GetOfferingsUseCase that the held UseCasesModule builds from a
 * PurchasingRepository. get() resolves the repository through purchasingRepositoryProvider on
 * every call and passes both to the static method. Code that already has a repository can also
 * call that method directly. No use case is stored, so each get() asks the module again, and a
 * null result fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.useCases.GetOfferingsUseCase;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_PricedeGetOfferingsUseCaseFactory implements Factory<GetOfferingsUseCase> {
  private final UseCasesModule module;
  private final Provider<PurchasingRepository> purchasingRepositoryProvider;

  public UseCasesModule_PricedeGetOfferingsUseCaseFactory(UseCasesModule module, Provider<PurchasingRepository> purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetOfferingsUseCase get() {
    return pricedeGetOfferingsUseCase(module, purchasingRepositoryProvider.get());
  }

  public static UseCasesModule_PricedeGetOfferingsUseCaseFactory create(UseCasesModule module, Provider<PurchasingRepository> purchasingRepositoryProvider) {
    return new UseCasesModule_PricedeGetOfferingsUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetOfferingsUseCase pricedeGetOfferingsUseCase(UseCasesModule instance, PurchasingRepository purchasingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.pricedeGetOfferingsUseCase(purchasingRepository));
  }
}
