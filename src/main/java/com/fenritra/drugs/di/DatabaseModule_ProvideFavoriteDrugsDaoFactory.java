package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;

public final class DatabaseModule_ProvideFavoriteDrugsDaoFactory implements InjectFactory<FavoriteDrugsDao> {
  private final Provider2<FavoriteDrugsDatabase> databaseProvider;

  public DatabaseModule_ProvideFavoriteDrugsDaoFactory(
      Provider2<FavoriteDrugsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideFavoriteDrugsDaoFactory create(
      Provider2<FavoriteDrugsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideFavoriteDrugsDaoFactory(databaseProvider);
  }

  public static FavoriteDrugsDao provideFavoriteDrugsDao(FavoriteDrugsDatabase database) {
    FavoriteDrugsDao dao = DatabaseModule.INSTANCE.provideFavoriteDrugsDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }

  @Override
  public FavoriteDrugsDao get() {
    return provideFavoriteDrugsDao(databaseProvider.get());
  }
}
