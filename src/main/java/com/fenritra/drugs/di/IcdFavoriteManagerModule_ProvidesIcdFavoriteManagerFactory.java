/*
 * Supplies an IcdFavoriteManager. It reads an IcdFavoriteRepository from its one provider, passes
 * it to the module's providesIcdFavoriteManager and checks the result for null.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory implements Factory {
  private final Provider repoProvider;

  public IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory(
      Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IcdFavoriteManager get() {
    // The raw provider's value is cast to IcdFavoriteRepository. Each call goes back to the module
    // rather than reusing an earlier manager.
    return providesIcdFavoriteManager((IcdFavoriteRepository) repoProvider.get());
  }

  public static IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory create(
      Provider repoProvider) {
    return new IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory(repoProvider);
  }

  public static IcdFavoriteManager providesIcdFavoriteManager(
      IcdFavoriteRepository icdFavoriteRepository) {
    IcdFavoriteManager manager = IcdFavoriteManagerModule.INSTANCE.providesIcdFavoriteManager(icdFavoriteRepository);
    // A null from the module raises NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
