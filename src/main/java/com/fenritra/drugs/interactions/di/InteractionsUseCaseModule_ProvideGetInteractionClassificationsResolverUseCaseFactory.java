/*
 * Hands Dagger a GetInteractionsLegendResolverUseCase made by InteractionsUseCaseModule's
 * provideGetInteractionClassificationsResolverUseCase from the repository, which is fetched from
 * its provider at each request.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory implements Factory<GetInteractionsLegendResolverUseCase> {
  /**
   * The module is an instance, not a singleton object, so its provide methods are called on this
   * particular one.
   */
  private final InteractionsUseCaseModule module;
  private final Provider<InteractionsRepository> interactionsRepositoryProvider;

  public InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    this.module = module;
    this.interactionsRepositoryProvider = interactionsRepositoryProvider;
  }

  /**
   * Repository first, then the module call; neither result is stored, so every call yields
   * whatever the module builds at that moment.
   */
  @Override
  public GetInteractionsLegendResolverUseCase get() {
    return provideGetInteractionClassificationsResolverUseCase(module, interactionsRepositoryProvider.get());
  }

  public static InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory create(InteractionsUseCaseModule module, Provider<InteractionsRepository> interactionsRepositoryProvider) {
    return new InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory(module, interactionsRepositoryProvider);
  }

  /**
   * Static so the same call and check can run without a factory; checkNotNullFromProvides turns a
   * null return into a NullPointerException.
   */
  public static GetInteractionsLegendResolverUseCase provideGetInteractionClassificationsResolverUseCase(InteractionsUseCaseModule instance, InteractionsRepository interactionsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInteractionClassificationsResolverUseCase(interactionsRepository));
  }
}
