/*
 * Supplies Dagger with a GetPlacementOfferingUseCase that the held UseCasesModule builds from a
 * PurchasingRepository. The module instance is fixed at construction, while the repository is
 * fetched from purchasingRepositoryProvider each time get() runs. The static method does the work,
 * so other code can call it with its own module and repository. A null from the module throws a
 * NullPointerException instead of being injected.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory implements Factory<GetPlacementOfferingUseCase> {
  private final UseCasesModule module;
  private final Provider<PurchasingRepository> purchasingRepositoryProvider;

  public UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(UseCasesModule module, Provider<PurchasingRepository> purchasingRepositoryProvider) {
    this.module = module;
    this.purchasingRepositoryProvider = purchasingRepositoryProvider;
  }

  @Override
  public GetPlacementOfferingUseCase get() {
    return pricedeGetPlacementOfferingUseCase(module, purchasingRepositoryProvider.get());
  }

  public static UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory create(UseCasesModule module, Provider<PurchasingRepository> purchasingRepositoryProvider) {
    return new UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory(module, purchasingRepositoryProvider);
  }

  public static GetPlacementOfferingUseCase pricedeGetPlacementOfferingUseCase(UseCasesModule instance, PurchasingRepository purchasingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.pricedeGetPlacementOfferingUseCase(purchasingRepository));
  }
}
