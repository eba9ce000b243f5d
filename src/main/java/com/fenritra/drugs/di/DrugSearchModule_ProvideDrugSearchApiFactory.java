package com.fenritra.drugs.di;

import checks.NullChecks;

import factory.InjectFactory;

import provider.Provider2;

import android.content.Context;

import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;

public final class DrugSearchModule_ProvideDrugSearchApiFactory implements InjectFactory<DrugRepository> {
  private final Provider2<Context> contextProvider;

  private final Provider2<AnalyticsUtil> analyticsUtilProvider;

  private final Provider2<DrugsApiDataSource> drugsApiDataSourceProvider;

  private final Provider2<DrugsLocalDataSource> drugsLocalDataSourceProvider;

  private final Provider2<AtcLocalDataSource> atcLocalDataSourceProvider;

  private final Provider2<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider2<FavoriteDrugsDao> favoriteDrugsDaoProvider;

  private final Provider2<RecentDrugsDao> recentDrugsDaoProvider;

  public DrugSearchModule_ProvideDrugSearchApiFactory(Provider2<Context> contextProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider,
      Provider2<DrugsApiDataSource> drugsApiDataSourceProvider,
      Provider2<DrugsLocalDataSource> drugsLocalDataSourceProvider,
      Provider2<AtcLocalDataSource> atcLocalDataSourceProvider,
      Provider2<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider2<FavoriteDrugsDao> favoriteDrugsDaoProvider,
      Provider2<RecentDrugsDao> recentDrugsDaoProvider) {
    this.contextProvider = contextProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.drugsApiDataSourceProvider = drugsApiDataSourceProvider;
    this.drugsLocalDataSourceProvider = drugsLocalDataSourceProvider;
    this.atcLocalDataSourceProvider = atcLocalDataSourceProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.favoriteDrugsDaoProvider = favoriteDrugsDaoProvider;
    this.recentDrugsDaoProvider = recentDrugsDaoProvider;
  }

  public static DrugSearchModule_ProvideDrugSearchApiFactory create(
      Provider2<Context> contextProvider, Provider2<AnalyticsUtil> analyticsUtilProvider,
      Provider2<DrugsApiDataSource> drugsApiDataSourceProvider,
      Provider2<DrugsLocalDataSource> drugsLocalDataSourceProvider,
      Provider2<AtcLocalDataSource> atcLocalDataSourceProvider,
      Provider2<DatabaseHelperWrapper> databaseHelperWrapperProvider,
      Provider2<FavoriteDrugsDao> favoriteDrugsDaoProvider,
      Provider2<RecentDrugsDao> recentDrugsDaoProvider) {
    return new DrugSearchModule_ProvideDrugSearchApiFactory(contextProvider, analyticsUtilProvider, drugsApiDataSourceProvider, drugsLocalDataSourceProvider, atcLocalDataSourceProvider, databaseHelperWrapperProvider, favoriteDrugsDaoProvider, recentDrugsDaoProvider);
  }

  public static DrugRepository provideDrugSearchApi(Context context, AnalyticsUtil analyticsUtil,
      DrugsApiDataSource drugsApiDataSource, DrugsLocalDataSource drugsLocalDataSource,
      AtcLocalDataSource atcLocalDataSource, DatabaseHelperWrapper databaseHelperWrapper,
      FavoriteDrugsDao favoriteDrugsDao, RecentDrugsDao recentDrugsDao) {
    DrugRepository repository = DrugSearchModule.INSTANCE.provideDrugSearchApi(context, analyticsUtil, drugsApiDataSource, drugsLocalDataSource, atcLocalDataSource, databaseHelperWrapper, favoriteDrugsDao, recentDrugsDao);
    NullChecks.checkNotNull(repository);
    return repository;
  }

  @Override
  public DrugRepository get() {
    return provideDrugSearchApi(contextProvider.get(), analyticsUtilProvider.get(), drugsApiDataSourceProvider.get(), drugsLocalDataSourceProvider.get(), atcLocalDataSourceProvider.get(), databaseHelperWrapperProvider.get(), favoriteDrugsDaoProvider.get(), recentDrugsDaoProvider.get());
  }
}
