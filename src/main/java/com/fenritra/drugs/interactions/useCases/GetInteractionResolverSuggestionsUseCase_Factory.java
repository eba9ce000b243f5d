/*
 * Produces GetInteractionResolverSuggestionsUseCase instances from two providers, one for the
 * InteractionsRepository and one for a coroutine dispatcher. The providers are held until get
 * runs. get then reads each provider once, repository before dispatcher, and passes both to
 * newInstance, which constructs the use case.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInteractionResolverSuggestionsUseCase_Factory implements Factory<GetInteractionResolverSuggestionsUseCase> {
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetInteractionResolverSuggestionsUseCase_Factory(
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Nothing is fetched here, so a provider that fails surfaces only when get is called.
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverSuggestionsUseCase get() {
    // The result is never reused: each get returns a newly built use case.
    return newInstance(interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetInteractionResolverSuggestionsUseCase_Factory create(
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetInteractionResolverSuggestionsUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from concrete arguments in repository, dispatcher order.
   */
  public static GetInteractionResolverSuggestionsUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
  }
}
