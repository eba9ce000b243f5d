/*
 * Produces IsInteractionDrugSavedUseCase for Dagger from InteractionsUseCaseModule's
 * provideIsInteractionDrugSavedUseCase, passing a repository obtained at request time, with a null
 * check on the result.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory implements Factory<IsInteractionDrugSavedUseCase> {
  private final InteractionsUseCaseModule module;
  /**
   * Not touched by the constructor; the repository is requested inside get().
   */
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public IsInteractionDrugSavedUseCase get() {
    // Each call resolves the repository again and asks the module for a use case; nothing is
    // retained.
    return provideIsInteractionDrugSavedUseCase(module, interactionsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never returns null.
   */
  public static IsInteractionDrugSavedUseCase provideIsInteractionDrugSavedUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsInteractionDrugSavedUseCase(interactionsRepository));
  }
}
