/*
 * Builds the resolver search view model from a coroutine dispatcher and six use cases, each taken
 * from its own provider. The providers are stored unread at construction, get reads all seven and
 * passes them to newInstance, and newInstance calls the view model constructor directly. Every get
 * returns a new view model, and the providers decide whether the dependencies inside it are
 * shared.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractionResolverSearchViewModel_Factory implements Factory<InteractionResolverSearchViewModel> {
  // The dispatcher comes first in every signature here and is passed to the view model's first
  // constructor parameter.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetResolverSearchPaginationFlowUseCase> getResolverSearchPaginationFlowUseCaseProvider;

  private final Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider;

  private final Provider<GetInteractionsSingleUseCase> getInteractionsSingleUseCaseProvider;

  private final Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider;

  private final Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider;

  private final Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider;

  // The seven providers are only stored here, and nothing is fetched until get runs.
  public InteractionResolverSearchViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetResolverSearchPaginationFlowUseCase> getResolverSearchPaginationFlowUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<GetInteractionsSingleUseCase> getInteractionsSingleUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getResolverSearchPaginationFlowUseCaseProvider = getResolverSearchPaginationFlowUseCaseProvider;
    this.getResolverSearchSavedResultsFlowUseCaseProvider = getResolverSearchSavedResultsFlowUseCaseProvider;
    this.getInteractionsSingleUseCaseProvider = getInteractionsSingleUseCaseProvider;
    this.getSavedDrugsUseCaseProvider = getSavedDrugsUseCaseProvider;
    this.getSavedActiveIngredientsUseCaseProvider = getSavedActiveIngredientsUseCaseProvider;
    this.getSelectedInteractionItemUseCaseProvider = getSelectedInteractionItemUseCaseProvider;
  }

  // Each call reads every provider once, in constructor-parameter order, and builds a new view
  // model, so two calls give two separate instances.
  @Override
  public InteractionResolverSearchViewModel get() {
    return newInstance(ioDispatcherProvider.get(), getResolverSearchPaginationFlowUseCaseProvider.get(), getResolverSearchSavedResultsFlowUseCaseProvider.get(), getInteractionsSingleUseCaseProvider.get(), getSavedDrugsUseCaseProvider.get(), getSavedActiveIngredientsUseCaseProvider.get(), getSelectedInteractionItemUseCaseProvider.get());
  }

  // This is the same as the constructor, and the seven arguments must come in the same order.
  public static InteractionResolverSearchViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetResolverSearchPaginationFlowUseCase> getResolverSearchPaginationFlowUseCaseProvider,
      Provider<GetResolverSearchSavedResultsFlowUseCase> getResolverSearchSavedResultsFlowUseCaseProvider,
      Provider<GetInteractionsSingleUseCase> getInteractionsSingleUseCaseProvider,
      Provider<GetSavedDrugsUseCase> getSavedDrugsUseCaseProvider,
      Provider<GetSavedActiveIngredientsUseCase> getSavedActiveIngredientsUseCaseProvider,
      Provider<GetSelectedInteractionItemUseCase> getSelectedInteractionItemUseCaseProvider) {
    return new InteractionResolverSearchViewModel_Factory(ioDispatcherProvider, getResolverSearchPaginationFlowUseCaseProvider, getResolverSearchSavedResultsFlowUseCaseProvider, getInteractionsSingleUseCaseProvider, getSavedDrugsUseCaseProvider, getSavedActiveIngredientsUseCaseProvider, getSelectedInteractionItemUseCaseProvider);
  }

  // This skips providers entirely, so a caller can hand in dependencies it already has and get a
  // view model built from exactly those.
  public static InteractionResolverSearchViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetResolverSearchPaginationFlowUseCase getResolverSearchPaginationFlowUseCase,
      GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase,
      GetInteractionsSingleUseCase getInteractionsSingleUseCase,
      GetSavedDrugsUseCase getSavedDrugsUseCase,
      GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase,
      GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase) {
    // The argument order matches the view model constructor, and swapping two use cases of the
    // same type here would still compile.
    return new InteractionResolverSearchViewModel(ioDispatcher, getResolverSearchPaginationFlowUseCase, getResolverSearchSavedResultsFlowUseCase, getInteractionsSingleUseCase, getSavedDrugsUseCase, getSavedActiveIngredientsUseCase, getSelectedInteractionItemUseCase);
  }
}
