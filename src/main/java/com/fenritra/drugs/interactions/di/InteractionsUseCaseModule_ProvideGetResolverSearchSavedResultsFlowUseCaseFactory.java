/*
 * Gives Dagger a GetResolverSearchSavedResultsFlowUseCase from InteractionsUseCaseModule's
 * provideGetResolverSearchSavedResultsFlowUseCase, which takes no inputs, so the factory depends
 * only on the module instance.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory implements Factory<GetResolverSearchSavedResultsFlowUseCase> {
  /**
   * The only state, fixed at construction.
   */
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory(InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetResolverSearchSavedResultsFlowUseCase get() {
    // Calls the module afresh each time; nothing is kept between calls.
    return provideGetResolverSearchSavedResultsFlowUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory create(InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static GetResolverSearchSavedResultsFlowUseCase provideGetResolverSearchSavedResultsFlowUseCase(InteractionsUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetResolverSearchSavedResultsFlowUseCase());
  }
}
