package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;

import ib.B;

public final class InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory implements d_2<GetInteractionsSingleUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  private final a_2<B> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<B> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionsSingleUseCase get() {
    return provideGetInteractionsSingleUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<B> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionsSingleUseCase provideGetInteractionsSingleUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      B ioDispatcher) {
    GetInteractionsSingleUseCase useCase = instance.provideGetInteractionsSingleUseCase(interactionsRepository, ioDispatcher);
    w4.d_2.c(useCase);
    return useCase;
  }
}
