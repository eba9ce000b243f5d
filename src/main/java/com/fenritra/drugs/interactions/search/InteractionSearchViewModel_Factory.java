/*
 * Builds InteractionSearchViewModel objects from five providers: an IO coroutine dispatcher, three
 * drug use cases and the local interactions data source. The constructor or create only stores the
 * providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor directly. Every get therefore yields a new view model,
 * while whether its dependencies are shared is up to the providers themselves.
 */
package com.fenritra.drugs.interactions.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InteractionSearchViewModel_Factory implements Factory<InteractionSearchViewModel> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider;

  private final Provider<RemoveDrugUseCase> removeDrugUseCaseProvider;

  private final Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider;

  private final Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider;

  public InteractionSearchViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.saveIxDrugUseCaseProvider = saveIxDrugUseCaseProvider;
    this.removeDrugUseCaseProvider = removeDrugUseCaseProvider;
    this.getSearchPaginationFlowUseCaseProvider = getSearchPaginationFlowUseCaseProvider;
    this.interactionsLocalDataSourceProvider = interactionsLocalDataSourceProvider;
  }

  @Override
  public InteractionSearchViewModel get() {
    // The order must match newInstance's parameter list, and since all five types differ, a swap
    // fails to compile rather than mis-wiring.
    return newInstance(ioDispatcherProvider.get(), saveIxDrugUseCaseProvider.get(), removeDrugUseCaseProvider.get(), getSearchPaginationFlowUseCaseProvider.get(), interactionsLocalDataSourceProvider.get());
  }

  /**
   * Static route to the constructor, taking the same five providers in the same order.
   */
  public static InteractionSearchViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveIxDrugUseCase> saveIxDrugUseCaseProvider,
      Provider<RemoveDrugUseCase> removeDrugUseCaseProvider,
      Provider<GetSearchPaginationFlowUseCase> getSearchPaginationFlowUseCaseProvider,
      Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider) {
    return new InteractionSearchViewModel_Factory(ioDispatcherProvider, saveIxDrugUseCaseProvider, removeDrugUseCaseProvider, getSearchPaginationFlowUseCaseProvider, interactionsLocalDataSourceProvider);
  }

  /**
   * Skips providers entirely, so a caller can supply ready dependencies and receive a new view
   * model.
   */
  public static InteractionSearchViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SaveIxDrugUseCase saveIxDrugUseCase, RemoveDrugUseCase removeDrugUseCase,
      GetSearchPaginationFlowUseCase getSearchPaginationFlowUseCase,
      InteractionsLocalDataSource interactionsLocalDataSource) {
    return new InteractionSearchViewModel(ioDispatcher, saveIxDrugUseCase, removeDrugUseCase, getSearchPaginationFlowUseCase, interactionsLocalDataSource);
  }
}
