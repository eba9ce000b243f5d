package com.fenritra.drugs.app;

import A9.b_2;

import N5.f_2;
import N5.m_2;
import N5.n_2;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.CmeDataSource;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.dataSource.FenritraApi;
import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;
import com.fenritra.drugs.data.dataSource.ToolApiDataSource;
import com.fenritra.drugs.data.dataSource.UserDataSource;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.di.AdContentProviderModule;
import com.fenritra.drugs.di.CountryManagerModule;
import com.fenritra.drugs.di.SingletonModule;
import com.fenritra.drugs.di.TopBarIconManagerModule;
import com.fenritra.drugs.di.UseCasesModule;
import com.fenritra.drugs.interactions.InteractionsDrugsDao;
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule;
import com.fenritra.drugs.interactions.di.UtilModule;
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryBasicDrugInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryPackagingsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRulesModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountrySmpcInfoModule;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.widget.FenritraMediumWidget;
import com.fenritra.drugs.widget.FenritraMediumWidget_MembersInjector;

import java.util.Map;
import java.util.Set;

import x7.l;

public final class DaggerFenritra_HiltComponents_SingletonC {

    public static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
        private G9.d_2 downloadWorker_AssistedFactoryProvider;
        private G9.d_2 extractionCleanUpWorker_AssistedFactoryProvider;
        private G9.d_2 extractionWorker_AssistedFactoryProvider;
        private G9.d_2 inputStreamExtractorCleanUpWorker_AssistedFactoryProvider;
        private G9.d_2 inputStreamExtractorWorker_AssistedFactoryProvider;
        private G9.d_2 pricedeGetOfferingsUseCaseProvider;
        private G9.d_2 pricedeGetPlacementOfferingUseCaseProvider;
        private G9.d_2 pricedeGetUserEntitlementsUseCaseProvider;
        private G9.d_2 provideBasicDrugInfoAndSmpcRemoteUseCaseProvider;
        private G9.d_2 provideCmeDaoProvider;
        private G9.d_2 provideCmeDatabaseProvider;
        private G9.d_2 provideContextProvider;
        private G9.d_2 provideCountryManagerProvider;
        private G9.d_2 provideDatabaseApiHostSelectionInterceptorProvider;
        private G9.d_2 provideDatabaseApiProvider;
        private G9.d_2 provideDatabaseProgressNextViewProvider;
        private G9.d_2 provideDatabasePromptNextViewProvider;
        private G9.d_2 provideDefaultSharedPreferencesProvider;
        private G9.d_2 provideDrugOpenHelperProvider;
        private G9.d_2 provideDrugSearchApiProvider;
        private G9.d_2 provideInteractionsDrugsDaoProvider;
        private G9.d_2 provideFenritraApiServiceProvider;
        private G9.d_2 provideMigrationManagerProvider;
        private G9.d_2 provideNewsDaoProvider;
        private G9.d_2 provideNewsDatabaseProvider;
        private G9.d_2 provideNotificationManagerProvider;
        private G9.d_2 provideOkHttpClientForDatabaseApiProvider;
        private G9.d_2 provideOkHttpClientForFenritraApiProvider;
        private G9.d_2 providePackagingsRemoteUseCaseProvider;
        private G9.d_2 provideParallelsRemoteUseCaseProvider;
        private G9.d_2 providePerCountryBasicDrugInfoModuleProvider;
        private G9.d_2 providePerCountryPackagingsModuleProvider;
        private G9.d_2 providePerCountryParallelsModuleProvider;
        private G9.d_2 providePerCountryRestrictionsOfUseInfoModuleProvider;
        private G9.d_2 providePerCountryRulesModuleProvider;
        private G9.d_2 providePerCountrySmpcModuleProvider;
        private G9.d_2 providePromotionManagerProvider;
        private G9.d_2 provideRecentDrugsDaoProvider;
        private G9.d_2 provideRecentDrugsDatabaseProvider;
        private G9.d_2 provideRemoveAllInteractionResultsUseCaseProvider;
        private G9.d_2 provideRemoveDrugByIxIdUseCaseProvider;
        private G9.d_2 provideRestrictionsOfUseDetailsUseCaseProvider;
        private G9.d_2 providesAnalyticsUtilProvider;
        private G9.d_2 providesAppsflyerProvider;
        private G9.d_2 providesConfigCatWrapperProvider;
        private G9.d_2 providesTopBarIconManagerModuleProvider;
        private G9.d_2 providesWidgetDeepLinkResolverProvider;
        private final SingletonCImpl singletonCImpl = this;
        private final SingletonModule singletonModule;
        private final TopBarIconManagerModule topBarIconManagerModule;
        private final PerCountryRulesModule perCountryRulesModule;
        private final PerCountrySmpcInfoModule perCountrySmpcInfoModule;
        private final UtilModule utilModule;
        private final UseCasesModule useCasesModule;

        private void initialize2(AdContentProviderModule adContentProviderModuleParam,
                                 D9.a_2 applicationContextModuleParam,
                                 CountryManagerModule countryManagerModuleParam,
                                 InteractionsUseCaseModule interactionsUseCaseModuleParam,
                                 NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModuleParam,
                                 PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModuleParam,
                                 PerCountryPackagingsInfoModule perCountryPackagingsInfoModuleParam,
                                 PerCountryParallelsInfoModule perCountryParallelsInfoModuleParam,
                                 PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModuleParam,
                                 PerCountryRulesModule perCountryRulesModuleParam,
                                 PerCountrySmpcInfoModule perCountrySmpcInfoModuleParam,
                                 SingletonModule singletonModuleParam,
                                 TopBarIconManagerModule topBarIconManagerModuleParam,
                                 UseCasesModule useCasesModuleParam,
                                 UtilModule utilModuleParam) {
            this.provideNewsDatabaseProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 101));
            this.provideNewsDaoProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 100));
            this.provideDatabaseProgressNextViewProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 102));
            this.provideDatabasePromptNextViewProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 103));
            this.providePackagingsRemoteUseCaseProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 104));
            this.providePerCountryPackagingsModuleProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 105));
            this.provideParallelsRemoteUseCaseProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 106));
            this.providePerCountryParallelsModuleProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 107));
            this.provideRestrictionsOfUseDetailsUseCaseProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 108));
            this.providePerCountryRestrictionsOfUseInfoModuleProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 109));
            this.pricedeGetPlacementOfferingUseCaseProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 110));
            this.pricedeGetUserEntitlementsUseCaseProvider = G9.a_2.a(new SwitchingProvider<>(singletonCImpl, 111));
        }

        private FenritraMediumWidget injectFenritraMediumWidget2(FenritraMediumWidget fenritraMediumWidget) {
            FenritraMediumWidget_MembersInjector.injectAnalyticsUtil(fenritraMediumWidget,
                    (AnalyticsUtil) providesAnalyticsUtilProvider.get());
            return fenritraMediumWidget;
        }

        private InteractionsLocalDataSource interactionsLocalDataSource() {
            return new InteractionsLocalDataSource(
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    (InteractionsDrugsDao) provideInteractionsDrugsDaoProvider.get());
        }

        private InteractionsOnlineDataSource interactionsOnlineDataSource() {
            return new InteractionsOnlineDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        /** Static accessors used across the component */
        public static PerCountryRulesModule getPerCountryRulesModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.perCountryRulesModule;
        }

        public static G9.d_2 getProvideNewsDatabaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideNewsDatabaseProvider;
        }

        public static G9.d_2 getProvidesTopBarIconManagerModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providesTopBarIconManagerModuleProvider;
        }

        public static PerCountrySmpcInfoModule getPerCountrySmpcInfoModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.perCountrySmpcInfoModule;
        }

        public static G9.d_2 getProvideNotificationManagerProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideNotificationManagerProvider;
        }

        public static G9.d_2 getProvidesWidgetDeepLinkResolverProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providesWidgetDeepLinkResolverProvider;
        }

        public static G9.d_2 getPricedeGetOfferingsUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.pricedeGetOfferingsUseCaseProvider;
        }

        public static G9.d_2 getProvideOkHttpClientForDatabaseApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideOkHttpClientForDatabaseApiProvider;
        }

        public static SingletonModule getSingletonModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.singletonModule;
        }

        public static G9.d_2 getPricedeGetPlacementOfferingUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.pricedeGetPlacementOfferingUseCaseProvider;
        }

        public static G9.d_2 getProvideOkHttpClientForFenritraApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideOkHttpClientForFenritraApiProvider;
        }

        public static TopBarIconManagerModule getTopBarIconManagerModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.topBarIconManagerModule;
        }

        private Map<String, Ia.a_2> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            Object[] keysAndValues = new Object[10];
            keysAndValues[0] = "com.fenritra.drugs.workers.DownloadWorker";
            G9.d_2 downloadWorkerFactory = (G9.d_2) (keysAndValues[1] = downloadWorker_AssistedFactoryProvider);
            keysAndValues[2] = "com.fenritra.drugs.workers.ExtractionCleanUpWorker";
            G9.d_2 extractionCleanUpWorkerFactory = (G9.d_2) (keysAndValues[3] = extractionCleanUpWorker_AssistedFactoryProvider);
            keysAndValues[4] = "com.fenritra.drugs.workers.ExtractionWorker";
            G9.d_2 extractionWorkerFactory = (G9.d_2) (keysAndValues[5] = extractionWorker_AssistedFactoryProvider);
            keysAndValues[6] = "com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker";
            G9.d_2 inputStreamExtractorCleanUpWorkerFactory = (G9.d_2) (keysAndValues[7] = inputStreamExtractorCleanUpWorker_AssistedFactoryProvider);
            keysAndValues[8] = "com.fenritra.drugs.workers.InputStreamExtractorWorker";
            G9.d_2 inputStreamExtractorWorkerFactory = (G9.d_2) (keysAndValues[9] = inputStreamExtractorWorker_AssistedFactoryProvider);
            l.f("com.fenritra.drugs.workers.DownloadWorker", downloadWorkerFactory);
            l.f("com.fenritra.drugs.workers.ExtractionCleanUpWorker", extractionCleanUpWorkerFactory);
            l.f("com.fenritra.drugs.workers.ExtractionWorker", extractionWorkerFactory);
            l.f("com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker", inputStreamExtractorCleanUpWorkerFactory);
            l.f("com.fenritra.drugs.workers.InputStreamExtractorWorker", inputStreamExtractorWorkerFactory);
            return m_2.b(5, keysAndValues, null);
        }

        private FenritraAnalyticsDataSource fenritraAnalyticsDataSource() {
            return new FenritraAnalyticsDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static G9.d_2 getPricedeGetUserEntitlementsUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.pricedeGetUserEntitlementsUseCaseProvider;
        }

        public static G9.d_2 getProvidePackagingsRemoteUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePackagingsRemoteUseCaseProvider;
        }

        public static UseCasesModule getUseCasesModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.useCasesModule;
        }

        public static G9.d_2 getProvideBasicDrugInfoAndSmpcRemoteUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideBasicDrugInfoAndSmpcRemoteUseCaseProvider;
        }

        public static G9.d_2 getProvideParallelsRemoteUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideParallelsRemoteUseCaseProvider;
        }

        public static UtilModule getUtilModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.utilModule;
        }

        public static G9.d_2 getProvideCmeDaoProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideCmeDaoProvider;
        }

        public static G9.d_2 getProvidePerCountryBasicDrugInfoModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryBasicDrugInfoModuleProvider;
        }

        public static AtcLocalDataSource getAtcLocalDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.atcLocalDataSource();
        }

        private ProfessionsDataSource professionsDataSource() {
            return new ProfessionsDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static G9.d_2 getProvideCmeDatabaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideCmeDatabaseProvider;
        }

        public static G9.d_2 getProvidePerCountryPackagingsModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryPackagingsModuleProvider;
        }

        public static CmeDataSource getCmeDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.cmeDataSource();
        }

        public static G9.d_2 getProvideContextProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideContextProvider;
        }

        public static G9.d_2 getProvidePerCountryParallelsModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryParallelsModuleProvider;
        }

        public static DatabaseInfoRepository getDatabaseInfoRepository(SingletonCImpl singletonCImpl) {
            return singletonCImpl.databaseInfoRepository();
        }

        public static G9.d_2 getProvideCountryManagerProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideCountryManagerProvider;
        }

        public static G9.d_2 getProvidePerCountryRestrictionsOfUseInfoModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryRestrictionsOfUseInfoModuleProvider;
        }

        public static DrugsApiDataSource getDrugsApiDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.drugsApiDataSource();
        }

        public static G9.d_2 getProvideDatabaseApiHostSelectionInterceptorProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabaseApiHostSelectionInterceptorProvider;
        }

        public static G9.d_2 getProvidePerCountryRulesModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryRulesModuleProvider;
        }

        public static DrugsLocalDataSource getDrugsLocalDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.drugsLocalDataSource();
        }

        private ToolApiDataSource toolApiDataSource() {
            return new ToolApiDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static G9.d_2 getProvideDatabaseApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabaseApiProvider;
        }

        public static G9.d_2 getProvidePerCountrySmpcModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountrySmpcModuleProvider;
        }

        public static FavoritesSyncerApiDataSource getFavoritesSyncerApiDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.favoritesSyncerApiDataSource();
        }

        private UserDataSource userDataSource() {
            return new UserDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static G9.d_2 getProvideDatabaseProgressNextViewProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabaseProgressNextViewProvider;
        }

        public static G9.d_2 getProvidePromotionManagerProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePromotionManagerProvider;
        }

        public static GetDrugInfoUseCase getDrugInfoUseCase(SingletonCImpl singletonCImpl) {
            return singletonCImpl.getDrugInfoUseCase();
        }

        public static G9.d_2 getProvideDatabasePromptNextViewProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabasePromptNextViewProvider;
        }

        public static G9.d_2 getProvideRecentDrugsDaoProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRecentDrugsDaoProvider;
        }

        public static Icd10RepositoryImpl getIcd10RepositoryImpl(SingletonCImpl singletonCImpl) {
            return singletonCImpl.icd10RepositoryImpl();
        }

        public static G9.d_2 getProvideDefaultSharedPreferencesProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDefaultSharedPreferencesProvider;
        }

        public static G9.d_2 getProvideRecentDrugsDatabaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRecentDrugsDatabaseProvider;
        }

        public static InteractionsLocalDataSource getInteractionsLocalDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.interactionsLocalDataSource();
        }

        public static G9.d_2 getProvideDrugOpenHelperProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDrugOpenHelperProvider;
        }

        public static G9.d_2 getProvideRemoveAllInteractionResultsUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRemoveAllInteractionResultsUseCaseProvider;
        }

        public static InteractionsOnlineDataSource getInteractionsOnlineDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.interactionsOnlineDataSource();
        }

        public static G9.d_2 getProvideDrugSearchApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDrugSearchApiProvider;
        }

        public static G9.d_2 getProvideRemoveDrugByIxIdUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRemoveDrugByIxIdUseCaseProvider;
        }

        public static FenritraAnalyticsDataSource getFenritraAnalyticsDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.fenritraAnalyticsDataSource();
        }

        @Override
        public AnalyticsUtil analyticsUtil() {
            return (AnalyticsUtil) providesAnalyticsUtilProvider.get();
        }

        @Override
        public AppsFlyerLib appsFlyerLib() {
            return (AppsFlyerLib) providesAppsflyerProvider.get();
        }

        @Override
        public ConfigCatWrapper configCatWrapper() {
            return (ConfigCatWrapper) providesConfigCatWrapperProvider.get();
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            int flagValue = f_2.d;
            return n_2.w;
        }

        @Override
        public void injectFenritra(Fenritra fenritra) {
            // No-op
        }

        @Override
        public void injectFenritraMediumWidget(FenritraMediumWidget fenritraMediumWidget) {
            injectFenritraMediumWidget2(fenritraMediumWidget);
        }

        @Override
        public MigrationManager migrationManger() {
            return (MigrationManager) provideMigrationManagerProvider.get();
        }

        @Override
        public b_2 retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl, 0);
        }

        @Override
        public A9.d_2 serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        @Override
        public SharedPreferences sharedPreferences() {
            return (SharedPreferences) provideDefaultSharedPreferencesProvider.get();
        }

        @Override
        public W1.a_2 workerFactory() {
            Map<String, Ia.a_2> workerMap = mapOfStringAndProviderOfWorkerAssistedFactoryOf();
            return new W1.a_2(workerMap);
        }

        public static final class SwitchingProvider<T> implements G9.d_2 {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }
        }
    }
}
