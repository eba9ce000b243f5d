/*
 * Supplies GetInteractionResolverDrugsUseCase objects built from an InteractionsRepository and a
 * coroutine dispatcher. The constructor and create only keep the two providers. Each get resolves
 * both of them in that order and forwards the results to newInstance, which always calls the use
 * case constructor.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInteractionResolverDrugsUseCase_Factory implements Factory<GetInteractionResolverDrugsUseCase> {
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetInteractionResolverDrugsUseCase_Factory(
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Both providers are stored as given and are resolved only inside get.
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverDrugsUseCase get() {
    // Each call creates a new use case, and any sharing of the repository or dispatcher depends on
    // their providers.
    return newInstance(interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetInteractionResolverDrugsUseCase_Factory create(
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetInteractionResolverDrugsUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller build the use case from an existing repository and dispatcher without any
   * providers.
   */
  public static GetInteractionResolverDrugsUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetInteractionResolverDrugsUseCase(interactionsRepository, ioDispatcher);
  }
}
