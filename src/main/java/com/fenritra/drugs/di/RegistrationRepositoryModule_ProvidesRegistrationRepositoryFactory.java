/*
 * Supplies Dagger with a UserRepository that RegistrationRepositoryModule builds from a
 * UserDataSource. get() obtains the UserDataSource through userDataSourceProvider only when a
 * repository is asked for, then hands it to the static method. Each call asks the module again,
 * since nothing is stored here, and a null return fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.data.dataSource.UserDataSource;
import com.fenritra.drugs.data.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    return providesRegistrationRepository(userDataSourceProvider.get());
  }

  public static RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory create(Provider<UserDataSource> userDataSourceProvider) {
    return new RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory(userDataSourceProvider);
  }

  public static UserRepository providesRegistrationRepository(UserDataSource userDataSource) {
    return Preconditions.checkNotNullFromProvides(RegistrationRepositoryModule.INSTANCE.providesRegistrationRepository(userDataSource));
  }
}
