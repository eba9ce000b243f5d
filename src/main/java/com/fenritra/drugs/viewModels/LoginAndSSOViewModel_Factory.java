/*
 * Dagger factory that creates LoginAndSSOViewModel from two use cases, a LoginUserUseCase and a
 * GetFavoritesUseCase. Both come from Providers that are saved at construction and queried each
 * time get runs.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;

public final class LoginAndSSOViewModel_Factory implements Factory {
  private final Provider loginUserUseCaseProvider;

  private final Provider getFavoritesUseCaseProvider;

  public LoginAndSSOViewModel_Factory(Provider loginUserUseCaseProvider,
      Provider getFavoritesUseCaseProvider) {
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
  }

  public static LoginAndSSOViewModel_Factory create(Provider loginUserUseCaseProvider,
      Provider getFavoritesUseCaseProvider) {
    return new LoginAndSSOViewModel_Factory(loginUserUseCaseProvider, getFavoritesUseCaseProvider);
  }

  /**
   * Direct construction from ready use cases; the login use case comes first, then the favorites
   * one.
   */
  public static LoginAndSSOViewModel newInstance(LoginUserUseCase loginUserUseCase,
      GetFavoritesUseCase getFavoritesUseCase) {
    return new LoginAndSSOViewModel(loginUserUseCase, getFavoritesUseCase);
  }

  @Override
  public LoginAndSSOViewModel get() {
    // No instance is reused: every call builds a new view model. A provider of the wrong type
    // fails its cast.
    return newInstance((LoginUserUseCase) loginUserUseCaseProvider.get(), (GetFavoritesUseCase) getFavoritesUseCaseProvider.get());
  }
}
