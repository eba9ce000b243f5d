/*
 * Hands Dagger a RemoveAllDrugsUseCase made by InteractionsUseCaseModule's
 * provideRemoveAllInteractionResultsUseCase from a repository that is fetched from its provider at
 * each request.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory implements Factory<RemoveAllDrugsUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Only dereferenced in get(), so constructing the factory does not request the repository.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveAllDrugsUseCase get() {
    // Repository, then module call, then null check, in that order, with no caching.
    return provideRemoveAllInteractionResultsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Static so the call and check can run without a factory; a null use case throws a
   * NullPointerException.
   */
  public static RemoveAllDrugsUseCase provideRemoveAllInteractionResultsUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveAllInteractionResultsUseCase(interactionsRepository));
  }
}
