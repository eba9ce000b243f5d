package com.fenritra.drugs.di;

import G9.d_2;

import Ia.a_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.MigrationManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.utils.IcdFavoriteManager;

import ib.B;

public final class MigrationManagerModule_ProvideMigrationManagerFactory implements d_2 {
  private final a_2 appContextProvider;

  private final a_2 preferencesProvider;

  private final a_2 databaseHelperWrapperProvider;

  private final a_2 drugRepositoryProvider;

  private final a_2 toolRepositoryProvider;

  private final a_2 favoriteToolsMangerProvider;

  private final a_2 favoriteIcdManagerProvider;

  private final a_2 icdRepositoryProvider;

  private final a_2 ioDispatcherProvider;

  public MigrationManagerModule_ProvideMigrationManagerFactory(
      a_2 appContextProvider, a_2 preferencesProvider,
      a_2 databaseHelperWrapperProvider,
      a_2 drugRepositoryProvider,
      a_2 toolRepositoryProvider,
      a_2 favoriteToolsMangerProvider,
      a_2 favoriteIcdManagerProvider,
      a_2 icdRepositoryProvider,
      a_2 ioDispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.toolRepositoryProvider = toolRepositoryProvider;
    this.favoriteToolsMangerProvider = favoriteToolsMangerProvider;
    this.favoriteIcdManagerProvider = favoriteIcdManagerProvider;
    this.icdRepositoryProvider = icdRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MigrationManager get() {
    return provideMigrationManager((Context) appContextProvider.get(), (SharedPreferences) preferencesProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (ToolRepository) toolRepositoryProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (B) ioDispatcherProvider.get());
  }

  public static MigrationManagerModule_ProvideMigrationManagerFactory create(
      a_2 appContextProvider, a_2 preferencesProvider,
      a_2 databaseHelperWrapperProvider,
      a_2 drugRepositoryProvider,
      a_2 toolRepositoryProvider,
      a_2 favoriteToolsMangerProvider,
      a_2 favoriteIcdManagerProvider,
      a_2 icdRepositoryProvider,
      a_2 ioDispatcherProvider) {
    return new MigrationManagerModule_ProvideMigrationManagerFactory(appContextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  public static MigrationManager provideMigrationManager(Context appContext,
      SharedPreferences preferences, DatabaseHelperWrapper databaseHelperWrapper,
      DrugRepository drugRepository, ToolRepository toolRepository,
      FavoriteToolsManger favoriteToolsManager, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, B ioDispatcher) {
    MigrationManager migrationManager = MigrationManagerModule.INSTANCE.provideMigrationManager(appContext, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    w4.d_2.c(migrationManager);
    return migrationManager;
  }
}
