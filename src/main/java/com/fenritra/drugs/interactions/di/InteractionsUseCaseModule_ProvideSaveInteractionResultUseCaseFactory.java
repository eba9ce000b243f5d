/*
 * Supplies SaveIxDrugUseCase objects by giving InteractionsUseCaseModule's
 * provideSaveInteractionResultUseCase the repository from its provider on each request, and
 * rejects a null result.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory implements Factory<SaveIxDrugUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Kept as a provider so the repository is only requested when get() runs.
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public SaveIxDrugUseCase get() {
    // No caching: two calls fetch the repository twice and call the module twice.
    return provideSaveInteractionResultUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * this never hands out null.
   */
  public static SaveIxDrugUseCase provideSaveInteractionResultUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveInteractionResultUseCase(interactionsRepository));
  }
}
