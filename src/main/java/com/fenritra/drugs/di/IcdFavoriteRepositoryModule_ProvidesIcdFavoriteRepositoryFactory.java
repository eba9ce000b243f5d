/*
 * Builds an IcdFavoriteRepository from a FavoriteIcdDao. get() takes the DAO from the stored
 * provider, casts it and calls the static providesIcdFavoriteRepository, which delegates to the
 * module and checks the result.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;

public final class IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory implements Factory {
  private final Provider icdFavoritesDaoProvider;

  public IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory(
      Provider icdFavoritesDaoProvider) {
    this.icdFavoritesDaoProvider = icdFavoritesDaoProvider;
  }

  @Override
  public IcdFavoriteRepository get() {
    // A provider that yields anything but a FavoriteIcdDao fails here with ClassCastException.
    // Nothing is cached between calls.
    return providesIcdFavoriteRepository((FavoriteIcdDao) icdFavoritesDaoProvider.get());
  }

  public static IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory create(
      Provider icdFavoritesDaoProvider) {
    return new IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory(icdFavoritesDaoProvider);
  }

  public static IcdFavoriteRepository providesIcdFavoriteRepository(FavoriteIcdDao icdFavoritesDao) {
    IcdFavoriteRepository repository = IcdFavoriteRepositoryModule.INSTANCE.providesIcdFavoriteRepository(icdFavoritesDao);
    // Rejects a null repository from the module with a NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
