package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import android.content.Context;

import com.fenritra.drugs.data.database.RecentDrugsDatabase;

public final class DatabaseModule_ProvideRecentDrugsDatabaseFactory implements InjectFactory<RecentDrugsDatabase> {
  private final Provider2<Context> contextProvider;

  public DatabaseModule_ProvideRecentDrugsDatabaseFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideRecentDrugsDatabaseFactory create(
      Provider2<Context> contextProvider) {
    return new DatabaseModule_ProvideRecentDrugsDatabaseFactory(contextProvider);
  }

  public static RecentDrugsDatabase provideRecentDrugsDatabase(Context context) {
    RecentDrugsDatabase database = DatabaseModule.INSTANCE.provideRecentDrugsDatabase(context);
    NullChecks.checkNotNull(database);
    return database;
  }

  @Override
  public RecentDrugsDatabase get() {
    return provideRecentDrugsDatabase(contextProvider.get());
  }
}
