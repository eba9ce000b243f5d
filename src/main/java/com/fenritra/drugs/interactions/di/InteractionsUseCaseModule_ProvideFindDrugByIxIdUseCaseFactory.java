/*
 * Supplies FindDrugByIxIdUseCase. On each get(), the repository provider is asked for an
 * InteractionsRepository, and that repository goes, with the InteractionsUseCaseModule held since
 * construction, to the static provideFindDrugByIxIdUseCase. That method calls the module's own
 * provider method and throws if it returns null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory implements Factory<FindDrugByIxIdUseCase> {
  /**
   * The module is a plain object, not a Provider. It is fixed at construction and reused by every
   * get(), so any state it keeps is shared by all use cases this factory builds.
   */
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public FindDrugByIxIdUseCase get() {
    return provideFindDrugByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static FindDrugByIxIdUseCase provideFindDrugByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    FindDrugByIxIdUseCase useCase = instance.provideFindDrugByIxIdUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
