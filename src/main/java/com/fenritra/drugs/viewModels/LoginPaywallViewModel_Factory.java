package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.useCases.GetOfferingsUseCase;

public final class LoginPaywallViewModel_Factory implements InjectFactory {
  private final Provider2 getOfferingsUseCaseProvider;

  public LoginPaywallViewModel_Factory(Provider2 getOfferingsUseCaseProvider) {
    this.getOfferingsUseCaseProvider = getOfferingsUseCaseProvider;
  }

  public static LoginPaywallViewModel_Factory create(Provider2 getOfferingsUseCaseProvider) {
    return new LoginPaywallViewModel_Factory(getOfferingsUseCaseProvider);
  }

  public static LoginPaywallViewModel newInstance(GetOfferingsUseCase getOfferingsUseCase) {
    return new LoginPaywallViewModel(getOfferingsUseCase);
  }

  @Override
  public LoginPaywallViewModel get() {
    return newInstance((GetOfferingsUseCase) getOfferingsUseCaseProvider.get());
  }
}
