package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;

public final class DatabaseModule_ProvideFavoriteIcdsDaoFactory implements InjectFactory<FavoriteIcdDao> {
  private final Provider2<FavoriteIcdsDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteIcdsDaoFactory(
      Provider2<FavoriteIcdsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFavoriteIcdsDaoFactory create(
      Provider2<FavoriteIcdsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteIcdsDaoFactory(databaseProvider);
  }

  public static FavoriteIcdDao provideFavoriteIcdsDao(FavoriteIcdsDatabase database) {
    FavoriteIcdDao dao = DatabaseModule.INSTANCE.provideFavoriteIcdsDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }

  @Override
  public FavoriteIcdDao get() {
    return provideFavoriteIcdsDao(databaseProvider.get());
  }
}
