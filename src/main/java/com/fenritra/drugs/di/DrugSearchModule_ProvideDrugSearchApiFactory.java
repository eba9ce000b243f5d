/*
 * Supplies a DrugRepository assembled from eight dependencies: a Context, an AnalyticsUtil, a
 * DrugsApiDataSource, a DrugsLocalDataSource, an AtcLocalDataSource, a DatabaseHelperWrapper, a
 * FavoriteDrugsDao and a RecentDrugsDao. get() reads each provider in turn and passes the values
 * to the static provideDrugSearchApi, which calls DrugSearchModule's INSTANCE and rejects a null
 * result. The method names speak of a search API, but what comes back is the DrugRepository type.
 * Nothing is cached here, so every get() assembles the dependencies and asks the module again.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class DrugSearchModule_ProvideDrugSearchApiFactory implements Factory<DrugRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DrugsApiDataSource> drugsApiDataSourceProvider;

  private final Provider<DrugsLocalDataSource> drugsLocalDataSourceProvider;

  private final Provider<AtcLocalDataSource> atcLocalDataSourceProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<FavoriteDrugsDao> favoriteDrugsDaoProvider;

  private final Provider<RecentDrugsDao> recentDrugsDaoProvider;

  /**
   * All eight providers are kept unread, and no data source, DAO or database helper is obtained
   * until get(). Creating this factory only assigns fields, so it cannot fail on their account.
   */
  public DrugSearchModule_ProvideDrugSearchApiFactory(Provider<Context> contextProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DrugsApiDataSource> drugsApiDataSourceProvider,
      Provider<DrugsLocalDataSource> drugsLocalDataSourceProvider,
      Provider<AtcLocalDataSource> atcLocalDataSourceProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<FavoriteDrugsDao> favoriteDrugsDaoProvider,
      Provider<RecentDrugsDao> recentDrugsDaoProvider) {
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.drugsApiDataSourceProvider = drugsApiDataSourceProvider;
    this.drugsLocalDataSourceProvider = drugsLocalDataSourceProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.favoriteDrugsDaoProvider = favoriteDrugsDaoProvider;
    this.recentDrugsDaoProvider = recentDrugsDaoProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor. All the generic types
   * differ, so an argument in the wrong position is a compile error.
   */
  public static DrugSearchModule_ProvideDrugSearchApiFactory create(
      Provider<Context> contextProvider, Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DrugsApiDataSource> drugsApiDataSourceProvider,
      Provider<DrugsLocalDataSource> drugsLocalDataSourceProvider,
      Provider<AtcLocalDataSource> atcLocalDataSourceProvider,
      Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider<FavoriteDrugsDao> favoriteDrugsDaoProvider,
      Provider<RecentDrugsDao> recentDrugsDaoProvider) {
    return new DrugSearchModule_ProvideDrugSearchApiFactory(contextProvider, analyticsUtilProvider, drugsApiDataSourceProvider, drugsLocalDataSourceProvider, atcLocalDataSourceProvider, databaseHelperWrapperProvider, favoriteDrugsDaoProvider, recentDrugsDaoProvider);
  }

  /**
   * Lets a caller holding ready objects build the repository directly, without providers. The
   * arguments pass to the module unchanged and in the same order.
   */
  public static DrugRepository provideDrugSearchApi(Context context, AnalyticsUtil analyticsUtil,
      DrugsApiDataSource drugsApiDataSource, DrugsLocalDataSource drugsLocalDataSource,
      AtcLocalDataSource atcLocalDataSource, DatabaseHelperWrapper databaseHelperWrapper,
      FavoriteDrugsDao favoriteDrugsDao, RecentDrugsDao recentDrugsDao) {
    DrugRepository repository = DrugSearchModule.INSTANCE.provideDrugSearchApi(context, analyticsUtil, drugsApiDataSource, drugsLocalDataSource, atcLocalDataSource, databaseHelperWrapper, favoriteDrugsDao, recentDrugsDao);
    // Throws NullPointerException here if the module returns null, which keeps null away from the
    // repository's users.
    Preconditions.checkNotNull(repository);
    return repository;
  }

  @Override
  public DrugRepository get() {
    // The providers are read left to right, Context first and RecentDrugsDao last, with one get()
    // on each per call. The repository is requested from the module again every time this method
    // runs.
    return provideDrugSearchApi(contextProvider.get(), analyticsUtilProvider.get(), drugsApiDataSourceProvider.get(), drugsLocalDataSourceProvider.get(), atcLocalDataSourceProvider.get(), databaseHelperWrapperProvider.get(), favoriteDrugsDaoProvider.get(), recentDrugsDaoProvider.get());
  }
}
