package com.fenritra.drugs.viewModels;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.useCases.GetOfferingsUseCase;

import ib.B;

public final class SubscriptionSelectionViewModel_Factory implements d_2<SubscriptionSelectionViewModel> {
  private final a_2<B> ioDispatcherProvider;

  private final a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider;

  public SubscriptionSelectionViewModel_Factory(
      a_2<B> ioDispatcherProvider,
      a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  @Override
  public SubscriptionSelectionViewModel get() {
    return newInstance(ioDispatcherProvider.get(), getOfferingsUseCaseProvider.get());
  }

  public static SubscriptionSelectionViewModel_Factory create(
      a_2<B> ioDispatcherProvider,
      a_2<GetOfferingsUseCase> getOfferingsUseCaseProvider) {
    return new SubscriptionSelectionViewModel_Factory(ioDispatcherProvider, getOfferingsUseCaseProvider);
  }

  public static SubscriptionSelectionViewModel newInstance(B ioDispatcher,
      GetOfferingsUseCase getOfferingsUseCase) {
    return new SubscriptionSelectionViewModel(ioDispatcher, getOfferingsUseCase);
  }
}
