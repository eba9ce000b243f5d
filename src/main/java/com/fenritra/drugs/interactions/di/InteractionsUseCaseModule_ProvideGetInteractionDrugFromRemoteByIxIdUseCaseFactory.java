/*
 * Supplies GetInteractionDrugFromRemoteByIxIdUseCase from a single dependency. get() resolves an
 * InteractionsRepository and hands it, with the InteractionsUseCaseModule stored at construction,
 * to the static provideGetInteractionDrugFromRemoteByIxIdUseCase. That method delegates to the
 * module and refuses a null result.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory implements Factory<GetInteractionDrugFromRemoteByIxIdUseCase> {
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionDrugFromRemoteByIxIdUseCase get() {
    // This factory keeps no use case between calls. Repeated get() calls reach the module each
    // time, so whether they share an instance is up to the module method.
    return provideGetInteractionDrugFromRemoteByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetInteractionDrugFromRemoteByIxIdUseCase provideGetInteractionDrugFromRemoteByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    GetInteractionDrugFromRemoteByIxIdUseCase useCase = instance.provideGetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository);
    // A null from the module method stops here with an exception instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
