/*
 * Supplies RemoveDrugByIxIdUseCase. Each get() resolves an InteractionsRepository from its
 * provider and passes it, with the InteractionsUseCaseModule fixed at construction, to the static
 * provideRemoveDrugByIxIdUseCase. That method delegates to the module and refuses a null result.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory implements Factory<RemoveDrugByIxIdUseCase> {
  private final InteractionsUseCaseModule module;

  /**
   * This is the only dependency resolved per call. The module itself is held directly and reused.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugByIxIdUseCase get() {
    return provideRemoveDrugByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Being static, this method can be called with a repository that is already resolved. A null
   * from the module method causes an exception here rather than a null use case.
   */
  public static RemoveDrugByIxIdUseCase provideRemoveDrugByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveDrugByIxIdUseCase useCase = instance.provideRemoveDrugByIxIdUseCase(interactionsRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
