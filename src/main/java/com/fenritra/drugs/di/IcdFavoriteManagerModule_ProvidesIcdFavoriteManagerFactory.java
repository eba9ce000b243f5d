package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;
import com.fenritra.drugs.utils.IcdFavoriteManager;

public final class IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory implements d_2 {
  private final a_2 repoProvider;

  public IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory(
      a_2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IcdFavoriteManager get() {
    return providesIcdFavoriteManager((IcdFavoriteRepository) repoProvider.get());
  }

  public static IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory create(
      a_2 repoProvider) {
    return new IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory(repoProvider);
  }

  public static IcdFavoriteManager providesIcdFavoriteManager(
      IcdFavoriteRepository icdFavoriteRepository) {
    IcdFavoriteManager manager = IcdFavoriteManagerModule.INSTANCE.providesIcdFavoriteManager(icdFavoriteRepository);
    w4.d_2.c(manager);
    return manager;
  }
}
