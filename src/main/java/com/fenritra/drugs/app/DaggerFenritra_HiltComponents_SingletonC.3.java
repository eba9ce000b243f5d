package com.fenritra.drugs.app;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.fenritra.drugs.di.AdContentProviderModule_ProvidesAdContentProviderFactory;
import com.fenritra.drugs.di.AdModule_ProvidesAdModelFactory;
import com.fenritra.drugs.di.AdModule_ProvidesToolAdModelInterfaceFactory;
import com.fenritra.drugs.di.AnalyticsModule_ProvidesAnalyticsUtilFactory;
import com.fenritra.drugs.di.AnalyticsModule_ProvidesAppsflyerFactory;
import com.fenritra.drugs.di.AnalyticsModule_ProvidesConfigCatWrapperFactory;
import com.fenritra.drugs.di.CmeRepositoryModule_ProvidesCmeRepositoryFactory;
import com.fenritra.drugs.di.CountryManagerModule_ProvideCountryManagerFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideCmeDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideCmeDatabaseFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideDrugsDatabaseHelperFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideFavoriteDrugsDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideFavoriteDrugsDatabaseFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideFavoriteIcdsDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideFavoriteIcdsDatabaseFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideFavoriteToolsDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideFavoritetoolsDatabaseFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideRecentDrugsDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideRecentDrugsDatabaseFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideToolDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideToolDatabaseFactory;
import com.fenritra.drugs.di.DrugSearchModule_ProvideDrugSearchApiFactory;
import com.fenritra.drugs.di.FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory;
import com.fenritra.drugs.di.FavoriteRecentManagerModule_ProvidesRecentManagerFactory;
import com.fenritra.drugs.di.FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory;
import com.fenritra.drugs.di.FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory;
import com.fenritra.drugs.di.FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory;
import com.fenritra.drugs.di.FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory;
import com.fenritra.drugs.di.FreemiumModule_ProvidesEntitlementAccessFactory;
import com.fenritra.drugs.di.FreemiumModule_ProvidesFreemiumUtilFactory;
import com.fenritra.drugs.di.FreemiumModule_ProvidesRevenueCatFactory;
import com.fenritra.drugs.di.FreemiumModule_ProvidesSubscriptionHandlingFactory;
import com.fenritra.drugs.di.IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory;
import com.fenritra.drugs.di.IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory;
import com.fenritra.drugs.di.MigrationManagerModule_ProvideMigrationManagerFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideDatabaseApiFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideDatabaseDownloadApiServiceFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideFenritraApiFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideFenritraApiServiceFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideNetworkConnectionInterceptorFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideOkHttpClientForDatabaseApiFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideOkHttpClientForFenritraApiFactory;
import com.fenritra.drugs.di.NetworkModule_ProvideTimeoutInterceptorFactory;
import com.fenritra.drugs.di.ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory;
import com.fenritra.drugs.di.PromotionManagerModule_ProvidePromotionManagerFactory;
import com.fenritra.drugs.di.PurchasingModule_ProvidesPurchasingRepositoryFactory;
import com.fenritra.drugs.di.RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideContextFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideDefaultSharedPreferencesFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideNotificationManagerFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideWorkManagerFactory;
import com.fenritra.drugs.di.ToolManagerModule_ProvidesToolFavoriteManagerFactory;
import com.fenritra.drugs.di.ToolManagerModule_ProvidesToolsManagerFactory;
import com.fenritra.drugs.di.ToolRepositoryModule_ProvidesToolRepositoryFactory;
import com.fenritra.drugs.di.TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory;
import com.fenritra.drugs.di.UseCasesModule_PricedeGetOfferingsUseCaseFactory;
import com.fenritra.drugs.di.WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory;
import com.fenritra.drugs.interactions.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.fenritra.drugs.interactions.di.InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory;
import com.fenritra.drugs.interactions.di.InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory;
import com.fenritra.drugs.interactions.di.InteractionRepositoryModule_ProvideInteractionsRepositoryFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory;
import com.fenritra.drugs.interactions.di.UtilModule_ProvideDrugOpenHelperFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRulesModule_ProvidePerCountryRulesModuleFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory;
import com.fenritra.drugs.workers.DownloadWorker;
import com.fenritra.drugs.workers.DownloadWorker_AssistedFactory;
import com.fenritra.drugs.workers.ExtractionCleanUpWorker;
import com.fenritra.drugs.workers.ExtractionCleanUpWorker_AssistedFactory;
import com.fenritra.drugs.workers.ExtractionWorker;
import com.fenritra.drugs.workers.ExtractionWorker_AssistedFactory;
import com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker;
import com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker_AssistedFactory;
import com.fenritra.drugs.workers.InputStreamExtractorWorker;
import com.fenritra.drugs.workers.InputStreamExtractorWorker_AssistedFactory;
import com.tools.library.di.ToolsModule_ProvidesToolsSingletonFactory;

import ib.B;

import w4.d_2;

public final class DaggerFenritra_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    private G9.d_2 providesAdContentProvider;

    public static final class SwitchingProvider<T> implements G9.d_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      // Builds the binding selected by id.
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get0() {
        switch (id) {
          case 0: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) AnalyticsModule_ProvidesAnalyticsUtilFactory.providesAnalyticsUtil(context);
          }

          case 1: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) AnalyticsModule_ProvidesAppsflyerFactory.providesAppsflyer(context);
          }

          case 2: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) AnalyticsModule_ProvidesConfigCatWrapperFactory.providesConfigCatWrapper(context);
          }

          case 3:
          return (T) new DownloadWorker_AssistedFactory() {
            @Override
            public DownloadWorker create(Context context, WorkerParameters workerParams) {
              return new DownloadWorker(singletonCImpl.getDatabaseInfoRepository(), singletonCImpl.provideNotificationManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.workManager.get(), singletonCImpl.analyticsUtil.get(), context, workerParams);
            }
          };

          case 4:
          return (T) NetworkModule_ProvideDatabaseDownloadApiServiceFactory.provideDatabaseDownloadApiService(singletonCImpl.provideDatabaseApiProvider.get());

          case 5: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideDatabaseApiFactory.provideDatabaseApi(context, singletonCImpl.provideOkHttpClientForDatabaseApiProvider.get());
          }

          case 6:
          return (T) NetworkModule_ProvideOkHttpClientForDatabaseApiFactory.provideOkHttpClientForDatabaseApi(singletonCImpl.provideDatabaseApiHostSelectionInterceptorProvider.get(), singletonCImpl.fenritraApiAppIdParameterInterceptor.get(), singletonCImpl.timeoutInterceptor.get(), singletonCImpl.loggingInterceptor.get());

          case 7: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory.provideDatabaseApiHostSelectionInterceptor(context);
          }

          case 8: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory.provideFenritraApiAppIdParameterInterceptor(context);
          }

          case 9: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideTimeoutInterceptorFactory.provideTimeoutInterceptor(context);
          }

          case 10: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(context);
          }

          case 11: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) SingletonModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.singletonModule, context);
          }

          case 12: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) SingletonModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(singletonCImpl.singletonModule, context);
          }

          case 13: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) SingletonModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.singletonModule, context);
          }

          case 14:
          return (T) new ExtractionCleanUpWorker_AssistedFactory() {
            @Override
            public ExtractionCleanUpWorker create(Context context, WorkerParameters workerParams) {
              return new ExtractionCleanUpWorker(singletonCImpl.provideNotificationManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.analyticsUtil.get(), singletonCImpl.drugsDatabaseHelper.get(), context, workerParams);
            }
          };

          case 15: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideDrugsDatabaseHelperFactory.provideDrugsDatabaseHelper(context);
          }

          case 16:
          return (T) new ExtractionWorker_AssistedFactory() {
            @Override
            public ExtractionWorker create(Context context, WorkerParameters workerParams) {
              return new ExtractionWorker(singletonCImpl.provideNotificationManagerProvider.get(), context, workerParams);
            }
          };

          case 17:
          return (T) new InputStreamExtractorCleanUpWorker_AssistedFactory() {
            @Override
            public InputStreamExtractorCleanUpWorker create(Context context,
                WorkerParameters workerParams) {
              return new InputStreamExtractorCleanUpWorker(singletonCImpl.provideNotificationManagerProvider.get(), singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.drugsDatabaseHelper.get(), context, workerParams);
            }
          };

          case 18:
          return (T) new InputStreamExtractorWorker_AssistedFactory() {
            @Override
            public InputStreamExtractorWorker create(Context context, WorkerParameters workerParams) {
              return new InputStreamExtractorWorker(singletonCImpl.provideNotificationManagerProvider.get(), context, workerParams);
            }
          };

          case 19: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) MigrationManagerModule_ProvideMigrationManagerFactory.provideMigrationManager(context, singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.drugsDatabaseHelper.get(), singletonCImpl.provideDrugSearchApiProvider.get(), singletonCImpl.toolRepository.get(), singletonCImpl.toolFavoriteManager.get(), singletonCImpl.icdFavoriteManager.get(), singletonCImpl.getIcd10RepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          case 20: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DrugSearchModule_ProvideDrugSearchApiFactory.provideDrugSearchApi(context, singletonCImpl.analyticsUtil.get(), singletonCImpl.getDrugsApiDataSource(), singletonCImpl.getDrugsLocalDataSource(), singletonCImpl.getAtcLocalDataSource(), singletonCImpl.drugsDatabaseHelper.get(), singletonCImpl.favoriteDrugsDao.get(), singletonCImpl.provideRecentDrugsDaoProvider.get());
          }

          case 21:
          return (T) NetworkModule_ProvideFenritraApiServiceFactory.provideFenritraApiService(singletonCImpl.fenritraApi.get());

          case 22: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideFenritraApiFactory.provideFenritraApi(context, singletonCImpl.provideOkHttpClientForFenritraApiProvider.get());
          }

          case 23:
          return (T) NetworkModule_ProvideOkHttpClientForFenritraApiFactory.provideOkHttpClientForFenritraApi(singletonCImpl.fenritraApiHostSelectionInterceptor.get(), singletonCImpl.fenritraApiAppIdParameterInterceptor.get(), singletonCImpl.networkConnectionInterceptor.get(), singletonCImpl.timeoutInterceptor.get(), singletonCImpl.loggingInterceptor.get());

          case 24: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory.provideFenritraApiHostSelectionInterceptor(context);
          }

          case 25: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) NetworkModule_ProvideNetworkConnectionInterceptorFactory.provideNetworkConnectionInterceptor(context);
          }

          case 26: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) SingletonModule_ProvideContextFactory.provideContext(singletonCImpl.singletonModule, context);
          }

          case 27:
          return (T) DatabaseModule_ProvideFavoriteDrugsDaoFactory.provideFavoriteDrugsDao(singletonCImpl.favoriteDrugsDatabase.get());

          case 28: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideFavoriteDrugsDatabaseFactory.provideFavoriteDrugsDatabase(context);
          }

          case 29:
          return (T) DatabaseModule_ProvideRecentDrugsDaoFactory.provideRecentDrugsDao(singletonCImpl.provideRecentDrugsDatabaseProvider.get());

          case 30: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideRecentDrugsDatabaseFactory.provideRecentDrugsDatabase(context);
          }

          case 31:
          return (T) ToolRepositoryModule_ProvidesToolRepositoryFactory.providesToolRepository(singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.toolDao.get(), singletonCImpl.favoriteToolDao.get(), singletonCImpl.getToolApiDataSource());

          case 32:
          return (T) DatabaseModule_ProvideToolDaoFactory.provideToolDao(singletonCImpl.toolsDatabase.get());

          case 33: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideToolDatabaseFactory.provideToolDatabase(context);
          }

          case 34:
          return (T) DatabaseModule_ProvideFavoriteToolsDaoFactory.provideFavoriteToolsDao(singletonCImpl.favoriteToolsDatabase.get());

          case 35: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideFavoritetoolsDatabaseFactory.provideFavoritetoolsDatabase(context);
          }

          case 36:
          return (T) ToolManagerModule_ProvidesToolFavoriteManagerFactory.providesToolFavoriteManager(singletonCImpl.toolRepository.get());

          case 37:
          return (T) IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory.providesIcdFavoriteManager(singletonCImpl.icdFavoriteRepository.get());

          case 38:
          return (T) IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory.providesIcdFavoriteRepository(singletonCImpl.favoriteIcdsDao.get());

          case 39:
          return (T) DatabaseModule_ProvideFavoriteIcdsDaoFactory.provideFavoriteIcdsDao(singletonCImpl.favoriteIcdsDatabase.get());

          case 40: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideFavoriteIcdsDatabaseFactory.provideFavoriteIcdsDatabase(context);
          }

          case 41:
          return (T) FreemiumModule_ProvidesSubscriptionHandlingFactory.providesSubscriptionHandling(singletonCImpl.registrationRepository.get(), singletonCImpl.purchasingRepository.get(), FreemiumModule_ProvidesEntitlementAccessFactory.providesEntitlementAccess());

          case 42:
          return (T) RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory.providesRegistrationRepository(singletonCImpl.getUserDataSource());

          case 43:
          return (T) PurchasingModule_ProvidesPurchasingRepositoryFactory.providesPurchasingRepository(D9.b_2.a(singletonCImpl.applicationContextModule), singletonCImpl.revenueCat.get());

          case 44:
          return (T) FreemiumModule_ProvidesRevenueCatFactory.providesRevenueCat();

          case 45: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) PromotionManagerModule_ProvidePromotionManagerFactory.providePromotionManager(context, singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.fenritraApiService.get());
          }

          case 46:
          return (T) FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory.providesFavoriteManager(singletonCImpl.provideDrugSearchApiProvider.get());

          case 47:
          return (T) FavoriteRecentManagerModule_ProvidesRecentManagerFactory.providesRecentManager(singletonCImpl.provideDrugSearchApiProvider.get());

          case 48:
          return (T) FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory.providesFavoritesSyncUseCase(singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.provideDrugSearchApiProvider.get(), singletonCImpl.favoriteRepository.get(), singletonCImpl.toolFavoriteManager.get(), singletonCImpl.favoriteManager.get(), singletonCImpl.icdFavoriteManager.get(), singletonCImpl.getIcd10RepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 49:
          return (T) FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory.providesFavoriteRepository(singletonCImpl.getFavoritesSyncerApiDataSource());

          case 50: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) ToolManagerModule_ProvidesToolsManagerFactory.providesToolsManager(context, singletonCImpl.toolRepository.get(), singletonCImpl.getFenritraAnalyticsDataSource(), singletonCImpl.analyticsUtil.get(), singletonCImpl.toolFavoriteManager.get(), singletonCImpl.addRemoveFavoritesUseCase.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          case 51:
          return (T) FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory.providesAddRemoveFavoritesUseCase(singletonCImpl.favoriteRepository.get(), singletonCImpl.toolFavoriteManager.get(), singletonCImpl.favoriteManager.get(), singletonCImpl.icdFavoriteManager.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 52: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) CountryManagerModule_ProvideCountryManagerFactory.provideCountryManager(singletonCImpl.countryManagerModule, context);
          }

          case 53:
          return (T) WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory.providesWidgetDeepLinkResolver();

          case 54: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory.providesCmeRepository(context, singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.getProfessionsDataSource());
          }

          case 55:
          return (T) TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory.providesTopBarIconManagerModule(singletonCImpl.getTopBarIconManagerModule());

          case 56:
          return (T) InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory.provideShowOCRToWebBottomSheetUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.configCatWrapper.get());

          case 57:
          return (T) ToolsModule_ProvidesToolsSingletonFactory.providesToolsSingleton();

          case 58:
          return (T) AdModule_ProvidesToolAdModelInterfaceFactory.providesToolAdModelInterface();

          case 59:
          return (T) NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory.provideBasicDrugInfoAndSmpcRemoteUseCase(singletonCImpl.newDrugDetailsUseCaseModule, singletonCImpl.provideDrugSearchApiProvider.get(), singletonCImpl.configCatWrapper.get());

          case 60:
          return (T) InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory.provideSaveInteractionResultUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 61: {
            B ioDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher();
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) InteractionRepositoryModule_ProvideInteractionsRepositoryFactory.provideInteractionsRepository(ioDispatcher, context, singletonCImpl.analyticsUtil.get(), singletonCImpl.getInteractionsOnlineDataSource(), singletonCImpl.getInteractionsLocalDataSource());
          }

          case 62:
          return (T) InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory.provideInteractionsDrugsDao(singletonCImpl.interactionsDrugsDatabase.get());

          case 63: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory.provideInteractionsDrugsDatabase(context);
          }

          case 64:
          return (T) InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory.provideRemoveDrugByIxIdUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 65:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory.provideGetInteractionDrugFromRemoteByIxIdUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 66:
          return (T) InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory.provideIsInteractionDrugSavedUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 67: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory.providePerCountryBasicDrugInfoModule(singletonCImpl.perCountryBasicDrugInfoModule, context, singletonCImpl.provideCountryManagerProvider.get(), singletonCImpl.providePerCountryRulesModuleProvider.get(), singletonCImpl.toolsManager.get(), singletonCImpl.adModel.get(), singletonCImpl.configCatWrapper.get());
          }

          case 68:
          return (T) PerCountryRulesModule_ProvidePerCountryRulesModuleFactory.providePerCountryRulesModule(singletonCImpl.perCountryRulesModule, singletonCImpl.provideCountryManagerProvider.get());

          case 69:
          return (T) AdModule_ProvidesAdModelFactory.providesAdModel();

          case 70: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) FreemiumModule_ProvidesFreemiumUtilFactory.providesFreemiumUtil(context);
          }

          case 71: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory.providePerCountrySmpcModule(singletonCImpl.perCountrySmpcInfoModule, context, singletonCImpl.provideCountryManagerProvider.get());
          }

          case 72:
          return (T) CmeRepositoryModule_ProvidesCmeRepositoryFactory.providesCmeRepository(singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.provideCmeDaoProvider.get(), singletonCImpl.getCmeDataSource());

          case 73:
          return (T) DatabaseModule_ProvideCmeDaoFactory.provideCmeDao(singletonCImpl.provideCmeDatabaseProvider.get());

          case 74: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) DatabaseModule_ProvideCmeDatabaseFactory.provideCmeDatabase(context);
          }

          case 75: {
            Context context = singletonCImpl.applicationContextModule.a;
            d_2.c(context);
            return (T) AdContentProviderModule_ProvidesAdContentProviderFactory.providesAdContentProvider(singletonCImpl.adContentProviderModule, context);
          }

          case 76:
          return (T) InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory.provideGetUserSelectedInteractionUseCase(singletonCImpl.interactionsUseCaseModule);

          case 77:
          return (T) InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory.provideGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl.interactionsUseCaseModule);

          case 78:
          return (T) InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory.provideGetSelectedDrugUseCase(singletonCImpl.interactionsUseCaseModule);

          case 79:
          return (T) InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory.provideGetUserSelectedSuggestionUseCase(singletonCImpl.interactionsUseCaseModule);

          case 80:
          return (T) InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory.provideGetResolverSearchSavedResultsFlowUseCase(singletonCImpl.interactionsUseCaseModule);

          case 81:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory.provideGetInteractionDetailsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 82:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory.provideGetInteractionResolverDrugsListUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 83:
          return (T) UtilModule_ProvideDrugOpenHelperFactory.provideDrugOpenHelper(singletonCImpl.utilModule, singletonCImpl.getDrugInfoUseCase2());

          case 84:
          return (T) InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory.provideRemoveAllInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 85:
          return (T) InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory.provideRemoveInteractionResultUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 86:
          return (T) InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory.provideSavedInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 87:
          return (T) InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory.provideGetMinDrugsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 88:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory.provideGetInteractionResolverSuggestionsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 89:
          return (T) InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory.provideGetSavedDrugsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 90:
          return (T) InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory.provideGetSavedActiveIngredientUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 91:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory.provideGetInteractionClassificationsResolverUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 92:
          return (T) InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory.provideInteractionsResolverSearchUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 93:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory.provideGetInteractionsSingleUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 94:
          return (T) InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory.provideInteractionsSearchUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 95:
          return (T) InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory.providesGetInteractionClassificationsUseCaseFromRemote(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 96:
          return (T) InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory.provideFindDrugByIxIdUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 97:
          return (T) InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory.provideInteractionsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository.get());

          case 98:
          return (T) FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory.providesGetFavoritesUseCase(singletonCImpl.provideDrugSearchApiProvider.get(), singletonCImpl.favoriteRepository.get(), singletonCImpl.toolFavoriteManager.get(), singletonCImpl.favoriteManager.get(), singletonCImpl.icdFavoriteManager.get(), singletonCImpl.getIcd10RepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 99:
          return (T) UseCasesModule_PricedeGetOfferingsUseCaseFactory.pricedeGetOfferingsUseCase(singletonCImpl.useCasesModule, singletonCImpl.purchasingRepository.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
