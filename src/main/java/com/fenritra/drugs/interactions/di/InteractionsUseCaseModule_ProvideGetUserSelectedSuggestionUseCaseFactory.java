/*
 * Supplies GetSelectedSuggestionUseCase by calling the stored InteractionsUseCaseModule's
 * provideGetUserSelectedSuggestionUseCase, which takes no arguments, on each request.
 */
package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory implements Factory<GetSelectedSuggestionUseCase> {
  /**
   * Sole dependency; no repository is involved for this use case.
   */
  private final InteractionsUseCaseModule module;

  public InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory(InteractionsUseCaseModule module) {
    this.module = module;
  }

  @Override
  public GetSelectedSuggestionUseCase get() {
    // Nothing is memoized, so a second call invokes the module method again.
    return provideGetUserSelectedSuggestionUseCase(module);
  }

  public static InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory create(InteractionsUseCaseModule module) {
    return new InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory(module);
  }

  /**
   * Rejects a null result with a NullPointerException via checkNotNullFromProvides.
   */
  public static GetSelectedSuggestionUseCase provideGetUserSelectedSuggestionUseCase(InteractionsUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserSelectedSuggestionUseCase());
  }
}
