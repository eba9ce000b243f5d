/*
 * Dagger factory that creates EditProfileViewModel from an Application and a UserRepository, both
 * read from Providers saved by the constructor or by create.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.fenritra.drugs.data.repository.UserRepository;

public final class EditProfileViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider applicationProvider,
      Provider userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static EditProfileViewModel_Factory create(Provider applicationProvider,
      Provider userRepositoryProvider) {
    return new EditProfileViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances; get uses this same path.
   */
  public static EditProfileViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new EditProfileViewModel(application, userRepository);
  }

  @Override
  public EditProfileViewModel get() {
    // Each call yields a new view model. A wrongly bound provider fails its cast with
    // ClassCastException.
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get());
  }
}
