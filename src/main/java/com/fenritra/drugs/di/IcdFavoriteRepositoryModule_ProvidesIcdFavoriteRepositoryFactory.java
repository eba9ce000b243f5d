package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;

public final class IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory implements d_2 {
  private final a_2 icdFavoritesDaoProvider;

  public IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory(
      a_2 icdFavoritesDaoProvider) {
    this.icdFavoritesDaoProvider = icdFavoritesDaoProvider;
  }

  @Override
  public IcdFavoriteRepository get() {
    return providesIcdFavoriteRepository((FavoriteIcdDao) icdFavoritesDaoProvider.get());
  }

  public static IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory create(
      a_2 icdFavoritesDaoProvider) {
    return new IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory(icdFavoritesDaoProvider);
  }

  public static IcdFavoriteRepository providesIcdFavoriteRepository(FavoriteIcdDao icdFavoritesDao) {
    IcdFavoriteRepository repository = IcdFavoriteRepositoryModule.INSTANCE.providesIcdFavoriteRepository(icdFavoritesDao);
    w4.d_2.c(repository);
    return repository;
  }
}
