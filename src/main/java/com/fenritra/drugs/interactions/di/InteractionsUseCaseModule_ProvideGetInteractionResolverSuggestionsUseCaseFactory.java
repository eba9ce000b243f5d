package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;

import ib.B;

public final class InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory implements d_2<GetInteractionResolverSuggestionsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  private final a_2<B> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<B> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverSuggestionsUseCase get() {
    return provideGetInteractionResolverSuggestionsUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<B> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionResolverSuggestionsUseCase provideGetInteractionResolverSuggestionsUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      B ioDispatcher) {
    GetInteractionResolverSuggestionsUseCase useCase = instance.provideGetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher);
    w4.d_2.c(useCase);
    return useCase;
  }
}
