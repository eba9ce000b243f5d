package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory implements d_2<RemoveDrugByIxIdUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public RemoveDrugByIxIdUseCase get() {
    return provideRemoveDrugByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static RemoveDrugByIxIdUseCase provideRemoveDrugByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    RemoveDrugByIxIdUseCase useCase = instance.provideRemoveDrugByIxIdUseCase(interactionsRepository);
    w4.d_2.c(useCase);
    return useCase;
  }
}
