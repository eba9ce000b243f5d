package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;

import ib.B;

public final class InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory implements d_2<GetInteractionResolverDrugsUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  private final a_2<B> ioDispatcherProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<B> ioDispatcherProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetInteractionResolverDrugsUseCase get() {
    return provideGetInteractionResolverDrugsListUseCase(module, interactionsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider,
      a_2<B> ioDispatcherProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(module, interactionsRepositoryProvider, ioDispatcherProvider);
  }

  public static GetInteractionResolverDrugsUseCase provideGetInteractionResolverDrugsListUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository,
      B ioDispatcher) {
    GetInteractionResolverDrugsUseCase useCase = instance.provideGetInteractionResolverDrugsListUseCase(interactionsRepository, ioDispatcher);
    w4.d_2.c(useCase);
    return useCase;
  }
}
