package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.database.RecentDrugsDatabase;

public final class DatabaseModule_ProvideRecentDrugsDaoFactory implements InjectFactory<RecentDrugsDao> {
  private final Provider2<RecentDrugsDatabase> databaseProvider;

  public DatabaseModule_ProvideRecentDrugsDaoFactory(
      Provider2<RecentDrugsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideRecentDrugsDaoFactory create(
      Provider2<RecentDrugsDatabase> databaseProvider) {
    return new DatabaseModule_ProvideRecentDrugsDaoFactory(databaseProvider);
  }

  public static RecentDrugsDao provideRecentDrugsDao(RecentDrugsDatabase database) {
    RecentDrugsDao dao = DatabaseModule.INSTANCE.provideRecentDrugsDao(database);
    NullChecks.checkNotNull(dao);
    return dao;
  }

  @Override
  public RecentDrugsDao get() {
    return provideRecentDrugsDao(databaseProvider.get());
  }
}
