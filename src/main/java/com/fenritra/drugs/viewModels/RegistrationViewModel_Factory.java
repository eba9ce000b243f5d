/*
 * Builds RegistrationViewModel objects through Dagger's Factory interface from an Application, a
 * UserRepository and a ProfessionsRepository. The factory keeps only the three providers and
 * defers resolution to get(). get() fetches each dependency and forwards them to newInstance, the
 * only place in this class that calls the view model's constructor.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.UserRepository;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfessionsRepository> professionsRepositoryProvider;

  public RegistrationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfessionsRepository> professionsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.professionsRepositoryProvider = professionsRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // A new view model is built on every call. The arguments must keep the constructor's order:
    // application, user repository, professions repository.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), professionsRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfessionsRepository> professionsRepositoryProvider) {
    return new RegistrationViewModel_Factory(applicationProvider, userRepositoryProvider, professionsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the view model without going through
   * providers.
   */
  public static RegistrationViewModel newInstance(Application application,
      UserRepository userRepository, ProfessionsRepository professionsRepository) {
    return new RegistrationViewModel(application, userRepository, professionsRepository);
  }
}
