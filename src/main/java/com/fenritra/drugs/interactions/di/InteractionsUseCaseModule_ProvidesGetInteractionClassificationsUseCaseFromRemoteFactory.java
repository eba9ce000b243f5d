/*
 * Dagger factory that builds a GetInteractionsLegendUseCase through the module's
 * providesGetInteractionClassificationsUseCaseFromRemote method, taking the InteractionsRepository
 * from an injected provider. Nothing is cached here: each get() asks the module again, so a fresh
 * use case results unless the component wraps this factory in a scoped provider.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory implements Factory<GetInteractionsLegendUseCase> {
  private final InteractionsUseCaseModule module;
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  @Override
  public GetInteractionsLegendUseCase get() {
    return providesGetInteractionClassificationsUseCaseFromRemote(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(module, interactionsRepositoryProvider);
  }

  public static GetInteractionsLegendUseCase providesGetInteractionClassificationsUseCaseFromRemote(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case fails at injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository));
  }
}
