/*
 * Builds GetInteractionsSingleUseCase objects from an InteractionsRepository provider and a
 * coroutine dispatcher provider. The providers are stored on construction and resolved only in
 * get. get hands the two resolved values to newInstance, which invokes the use case constructor.
 */
package com.fenritra.drugs.interactions.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInteractionsSingleUseCase_Factory implements Factory<GetInteractionsSingleUseCase> {
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetInteractionsSingleUseCase_Factory(
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only references are kept, so each dependency is looked up at most once per get call.
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    // A fresh use case comes back on every call, since newInstance always uses new.
    return newInstance(interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetInteractionsSingleUseCase_Factory create(
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetInteractionsSingleUseCase_Factory(interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller construct the use case from an existing repository and dispatcher, skipping the
   * providers.
   */
  public static GetInteractionsSingleUseCase newInstance(
      InteractionsRepository interactionsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
  }
}
