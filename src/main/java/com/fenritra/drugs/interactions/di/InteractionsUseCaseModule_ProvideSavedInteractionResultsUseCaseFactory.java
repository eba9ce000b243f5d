/*
 * Dagger factory that supplies a GetSavedInteractionsResultsUseCase by handing an
 * InteractionsRepository to the module's provideSavedInteractionResultsUseCase method. The
 * instance get() path and the static create and provide methods all reach the same module call, so
 * a generated component can either keep this factory or call the static method directly.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory implements Factory<GetSavedInteractionsResultsUseCase> {
  private final InteractionsUseCaseModule module;
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetSavedInteractionsResultsUseCase get() {
    // The repository is fetched from its provider on every call, so whether instances are shared
    // depends on that provider's scope, not on this factory.
    return provideSavedInteractionResultsUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(module, interactionsRepositoryProvider);
  }

  public static GetSavedInteractionsResultsUseCase provideSavedInteractionResultsUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavedInteractionResultsUseCase(interactionsRepository));
  }
}
