package com.fenritra.drugs.interactions.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory implements d_2<FindDrugByIxIdUseCase> {
  private final InteractionsUseCaseModule module;

  private final a_2<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public FindDrugByIxIdUseCase get() {
    return provideFindDrugByIxIdUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory create(
      InteractionsUseCaseModule module,
      a_2<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static FindDrugByIxIdUseCase provideFindDrugByIxIdUseCase(
      InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    FindDrugByIxIdUseCase useCase = instance.provideFindDrugByIxIdUseCase(interactionsRepository);
    w4.d_2.c(useCase);
    return useCase;
  }
}
