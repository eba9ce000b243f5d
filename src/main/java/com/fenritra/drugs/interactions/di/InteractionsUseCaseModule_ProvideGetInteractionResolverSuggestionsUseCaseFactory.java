/*
 * Supplies GetInteractionResolverSuggestionsUseCase. Each get() asks its providers for an
 * InteractionsRepository and a CoroutineDispatcher and forwards them, with the
 * InteractionsUseCaseModule captured at construction, to the static
 * provideGetInteractionResolverSuggestionsUseCase. That method calls the module and rejects null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;


public final class InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory implements Factory<GetInteractionResolverSuggestionsUseCase> {
  /**
   * One module object serves every get() call. The module is stored as given, not wrapped in a
   * Provider.
   */
  private final InteractionsUseCaseModule module;

  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverSuggestionsUseCase get() {
    // Both providers are consulted again on each call, and nothing is cached here. Repeated calls
    // reach the module method every time.
    return provideGetInteractionResolverSuggestionsUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory create(
      InteractionsUseCaseModule module,
      Provider<InteractionsRepository> interactionsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The parameter order (module, repository, dispatcher) matches both get() and the module method.
   * The null check makes sure callers never receive a null use case.
   */
  public static GetInteractionResolverSuggestionsUseCase provideGetInteractionResolverSuggestionsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      CoroutineDispatcher ioDispatcher) {
    GetInteractionResolverSuggestionsUseCase useCase = instance.provideGetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
