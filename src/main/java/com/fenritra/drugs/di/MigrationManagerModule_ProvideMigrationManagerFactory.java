/*
 * Supplies the MigrationManager, which takes the broadest set of inputs in this group: the
 * application Context, SharedPreferences, a DatabaseHelperWrapper, the drug and tool repositories,
 * the FavoriteToolsManger and IcdFavoriteManager, the ICD-10 repository and an IO coroutine
 * dispatcher. The constructor keeps one provider per input. get() reads all nine, casts them and
 * calls the static provideMigrationManager, which asks the module's INSTANCE for the manager and
 * rejects null. The same static method can also be called directly with ready objects.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.app.MigrationManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.utils.IcdFavoriteManager;


public final class MigrationManagerModule_ProvideMigrationManagerFactory implements Factory {
  /**
   * Provider of the Context handed first to the module. The order of the fields below mirrors the
   * argument order of provideMigrationManager.
   */
  private final Provider appContextProvider;

  private final Provider preferencesProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider drugRepositoryProvider;

  private final Provider toolRepositoryProvider;

  private final Provider favoriteToolsMangerProvider;

  private final Provider favoriteIcdManagerProvider;

  private final Provider icdRepositoryProvider;

  private final Provider ioDispatcherProvider;

  public MigrationManagerModule_ProvideMigrationManagerFactory(
      Provider appContextProvider, Provider preferencesProvider,
      Provider databaseHelperWrapperProvider,
      Provider drugRepositoryProvider,
      Provider toolRepositoryProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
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
    // All nine providers are read left to right on each call, so every dependency is obtained
    // before the manager exists. Any provider that fails, or yields the wrong type and throws
    // ClassCastException, stops construction at this line. Nothing is cached here, so each call
    // asks the module for a manager.
    return provideMigrationManager((Context) appContextProvider.get(), (SharedPreferences) preferencesProvider.get(), (DatabaseHelperWrapper) databaseHelperWrapperProvider.get(), (DrugRepository) drugRepositoryProvider.get(), (ToolRepository) toolRepositoryProvider.get(), (FavoriteToolsManger) favoriteToolsMangerProvider.get(), (IcdFavoriteManager) favoriteIcdManagerProvider.get(), (Icd10RepositoryImpl) icdRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  public static MigrationManagerModule_ProvideMigrationManagerFactory create(
      Provider appContextProvider, Provider preferencesProvider,
      Provider databaseHelperWrapperProvider,
      Provider drugRepositoryProvider,
      Provider toolRepositoryProvider,
      Provider favoriteToolsMangerProvider,
      Provider favoriteIcdManagerProvider,
      Provider icdRepositoryProvider,
      Provider ioDispatcherProvider) {
    // Uses the constructor's parameter order, so adding a dependency means updating both lists and
    // the casts in get() together.
    return new MigrationManagerModule_ProvideMigrationManagerFactory(appContextProvider, preferencesProvider, databaseHelperWrapperProvider, drugRepositoryProvider, toolRepositoryProvider, favoriteToolsMangerProvider, favoriteIcdManagerProvider, icdRepositoryProvider, ioDispatcherProvider);
  }

  public static MigrationManager provideMigrationManager(Context appContext,
      SharedPreferences preferences, DatabaseHelperWrapper databaseHelperWrapper,
      DrugRepository drugRepository, ToolRepository toolRepository,
      FavoriteToolsManger favoriteToolsManager, IcdFavoriteManager favoriteIcdManager,
      Icd10RepositoryImpl icdRepository, CoroutineDispatcher ioDispatcher) {
    MigrationManager migrationManager = MigrationManagerModule.INSTANCE.provideMigrationManager(appContext, preferences, databaseHelperWrapper, drugRepository, toolRepository, favoriteToolsManager, favoriteIcdManager, icdRepository, ioDispatcher);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(migrationManager);
    return migrationManager;
  }
}
