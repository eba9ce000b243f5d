/*
 * Creates GetSavedDrugsUseCase for Dagger: get() fetches the repository, passes it with the module
 * instance to provideGetSavedDrugsUseCase, and checks the result is not null.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory implements Factory<GetSavedDrugsUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Resolved lazily at each get() call rather than once.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedDrugsUseCase get() {
    // Each call repeats the whole chain; whether use case objects are shared across calls depends
    // on the module method.
    return provideGetSavedDrugsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, never a null dependency.
   */
  public static GetSavedDrugsUseCase provideGetSavedDrugsUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSavedDrugsUseCase(interactionsRepository));
  }
}
