package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.database.FavoriteToolsDatabase;

public final class DatabaseModule_ProvideFavoriteToolsDaoFactory implements InjectFactory<FavoriteToolDao> {
  private final Provider2<FavoriteToolsDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteToolsDaoFactory(
      Provider2<FavoriteToolsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFavoriteToolsDaoFactory create(
      Provider2<FavoriteToolsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteToolsDaoFactory(databaseProvider);
  }

  public static FavoriteToolDao provideFavoriteToolsDao(FavoriteToolsDatabase database) {
    FavoriteToolDao dao = DatabaseModule.INSTANCE.provideFavoriteToolsDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }

  @Override
  public FavoriteToolDao get() {
    return provideFavoriteToolsDao(databaseProvider.get());
  }
}
