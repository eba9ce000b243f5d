package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import android.content.Context;

import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;

public final class DatabaseModule_ProvideFavoriteDrugsDatabaseFactory implements InjectFactory<FavoriteDrugsDatabase> {
  private final Provider2<Context> contextProvider;

  public DatabaseModule_ProvideFavoriteDrugsDatabaseFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideFavoriteDrugsDatabaseFactory create(
      Provider2<Context> contextProvider) {
    return new DatabaseModule_ProvideFavoriteDrugsDatabaseFactory(contextProvider);
  }

  public static FavoriteDrugsDatabase provideFavoriteDrugsDatabase(Context context) {
    FavoriteDrugsDatabase database = DatabaseModule.INSTANCE.provideFavoriteDrugsDatabase(context);
    NullChecks.checkNotNull(database);
    return database;
  }

  @Override
  public FavoriteDrugsDatabase get() {
    return provideFavoriteDrugsDatabase(contextProvider.get());
  }
}
