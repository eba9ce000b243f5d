/*
 * Builds SubscriptionSelectionViewModel objects through Dagger's Factory interface from a
 * coroutine dispatcher and a GetOfferingsUseCase. The factory stores both providers and resolves
 * nothing until get(). get() fetches a dispatcher and a use case and passes them to newInstance to
 * construct a new view model.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.useCases.GetOfferingsUseCase;


public final class SubscriptionSelectionViewModel_Factory implements Factory<SubscriptionSelectionViewModel> {
  /**
   * Supplies the CoroutineDispatcher that goes to the view model's constructor as its first
   * argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  public SubscriptionSelectionViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public SubscriptionSelectionViewModel get() {
    return newInstance(ioDispatcherProvider.get(), getOfferingsUseCaseProvider.get());
  }

  public static SubscriptionSelectionViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new SubscriptionSelectionViewModel_Factory(ioDispatcherProvider, getOfferingsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static SubscriptionSelectionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetOfferingsUseCase getOfferingsUseCase) {
    return new SubscriptionSelectionViewModel(ioDispatcher, getOfferingsUseCase);
  }
}
