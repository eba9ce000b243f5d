package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;

public final class LoginAndSSOViewModel_Factory implements InjectFactory {
  private final Provider2 loginUserUseCaseProvider;

  private final Provider2 getFavoritesUseCaseProvider;

  public LoginAndSSOViewModel_Factory(Provider2 loginUserUseCaseProvider,
      Provider2 getFavoritesUseCaseProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
  }

  public static LoginAndSSOViewModel_Factory create(Provider2 loginUserUseCaseProvider,
      Provider2 getFavoritesUseCaseProvider) {
    return new LoginAndSSOViewModel_Factory(loginUserUseCaseProvider, getFavoritesUseCaseProvider);
  }

  public static LoginAndSSOViewModel newInstance(LoginUserUseCase loginUserUseCase,
      GetFavoritesUseCase getFavoritesUseCase) {
    return new LoginAndSSOViewModel(loginUserUseCase, getFavoritesUseCase);
  }

  @Override
  public LoginAndSSOViewModel get() {
    return newInstance((LoginUserUseCase) loginUserUseCaseProvider.get(), (GetFavoritesUseCase) getFavoritesUseCaseProvider.get());
  }
}
