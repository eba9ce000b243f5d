/*
 * Dagger factory for LoginPaywallViewModel, whose only dependency is a GetOfferingsUseCase held
 * behind a Provider.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.useCases.GetOfferingsUseCase;

public final class LoginPaywallViewModel_Factory implements Factory {
  private final Provider getOfferingsUseCaseProvider;

  public LoginPaywallViewModel_Factory(Provider getOfferingsUseCaseProvider) {
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  public static LoginPaywallViewModel_Factory create(Provider getOfferingsUseCaseProvider) {
    return new LoginPaywallViewModel_Factory(getOfferingsUseCaseProvider);
  }

  public static LoginPaywallViewModel newInstance(GetOfferingsUseCase getOfferingsUseCase) {
    return new LoginPaywallViewModel(getOfferingsUseCase);
  }

  @Override
  public LoginPaywallViewModel get() {
    // The provider is read on every call, so each call builds a new view model; a wrongly typed
    // binding fails the cast.
    return newInstance((GetOfferingsUseCase) getOfferingsUseCaseProvider.get());
  }
}
