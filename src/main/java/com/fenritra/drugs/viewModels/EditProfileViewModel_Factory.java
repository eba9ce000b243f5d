package com.fenritra.drugs.viewModels;

import factory.InjectFactory;

import provider.Provider2;

import android.app.Application;

import com.fenritra.drugs.data.repository.UserRepository;

public final class EditProfileViewModel_Factory implements InjectFactory {
  private final Provider2 applicationProvider;

  private final Provider2 userRepositoryProvider;

  public EditProfileViewModel_Factory(Provider2 applicationProvider,
      Provider2 userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static EditProfileViewModel_Factory create(Provider2 applicationProvider,
      Provider2 userRepositoryProvider) {
    return new EditProfileViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static EditProfileViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new EditProfileViewModel(application, userRepository);
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance((Application) applicationProvider.get(), (UserRepository) userRepositoryProvider.get());
  }
}
