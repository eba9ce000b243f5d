package com.fenritra.drugs.viewModels;

import G9.d_2;

import Ia.a_2;

import android.app.Application;

import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class RegistrationViewModel_Factory implements d_2<RegistrationViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ProfessionsRepository> professionsRepositoryProvider;

  public RegistrationViewModel_Factory(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ProfessionsRepository> professionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.professionsRepositoryProvider = professionsRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), professionsRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ProfessionsRepository> professionsRepositoryProvider) {
    return new RegistrationViewModel_Factory(applicationProvider, userRepositoryProvider, professionsRepositoryProvider);
  }

  public static RegistrationViewModel newInstance(Application application,
      UserRepository userRepository, ProfessionsRepository professionsRepository) {
    return new RegistrationViewModel(application, userRepository, professionsRepository);
  }
}
