package com.fenritra.drugs.app;

import com.fenritra.drugs.data.model.impl.AdModel;
import com.fenritra.drugs.data.dao.CmeDao;
import com.fenritra.drugs.data.database.CmeDatabase;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.fenritra.drugs.data.dao.FavoriteDrugsDao;
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase;
import com.fenritra.drugs.data.dao.FavoriteIcdDao;
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase;
import com.fenritra.drugs.data.dao.FavoriteToolDao;
import com.fenritra.drugs.data.database.FavoriteToolsDatabase;
import com.fenritra.drugs.data.dataSource.FavoritesSyncer;
import com.fenritra.drugs.data.dataSource.FenritraApiAppIdParameterInterceptor;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesActivity;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity;
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendActivity;
import dagger.internal.LazyClassKeyMap;
import com.fenritra.drugs.data.dataSource.LoggingInterceptor;
import com.fenritra.drugs.data.dataSource.NetworkConnectionInterceptor;
import com.fenritra.drugs.data.dao.NewsDao;
import com.fenritra.drugs.data.repository.NewsRepository;
import androidx.core.app.NotificationManagerCompat;
import com.fenritra.drugs.fragments.OnboardingSlideFragment;
import com.fenritra.drugs.newDrugDetails.PerCountryRules;
import com.fenritra.drugs.data.dao.RecentDrugsDao;
import com.fenritra.drugs.data.database.RecentDrugsDatabase;
import com.fenritra.drugs.app.locale.RegionLoaderImpl;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.fenritra.drugs.app.locale.SavedCountryCodeLoaderImpl;
import com.fenritra.drugs.data.dataSource.TimeoutInterceptor;
import com.fenritra.drugs.data.dao.ToolDao;
import com.fenritra.drugs.data.repository.ToolRepository;
import com.fenritra.drugs.activities.ToolWebViewActivity_MembersInjector;
import com.fenritra.drugs.data.database.ToolsDatabase;
import com.fenritra.drugs.fragments.ToolsTabFragment;
import com.fenritra.drugs.fragments.ToolsTabFragment_MembersInjector;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import androidx.work.WorkManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import com.fenritra.drugs.di.AdContentProviderModule;
import com.fenritra.drugs.di.CountryManagerModule;
import com.fenritra.drugs.di.SingletonModule;
import com.fenritra.drugs.di.TopBarIconManagerModule;
import com.fenritra.drugs.di.UseCasesModule;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule;
import com.fenritra.drugs.interactions.di.UtilModule;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryBasicDrugInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryPackagingsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRulesModule;
import com.fenritra.drugs.newDrugDetails.di.PerCountrySmpcInfoModule;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import android.content.SharedPreferences;
import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.CmeDataSource;
import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi;
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.revenuecat.purchases.Purchases;
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource;
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource;
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource;
import com.fenritra.drugs.data.dataSource.FenritraApi;
import com.fenritra.drugs.data.dataSource.ProfessionsDataSource;
import com.fenritra.drugs.data.dataSource.ToolApiDataSource;
import com.fenritra.drugs.data.dataSource.UserDataSource;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl;
import com.fenritra.drugs.interactions.InteractionsDrugsDao;
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.widget.FenritraMediumWidget;
import com.fenritra.drugs.widget.FenritraMediumWidget_MembersInjector;
import java.util.Map;
import java.util.Set;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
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
import com.fenritra.drugs.di.FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory;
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
import android.app.Service;
import com.fenritra.drugs.app.locale.CountryCodeLoaderImpl;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.data.database.NewsDatabase;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.di.DatabaseModule_ProvideNewsDaoFactory;
import com.fenritra.drugs.di.DatabaseModule_ProvideNewsDatabaseFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideDatabaseProgressNextViewFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideDatabasePromptNextViewFactory;
import com.fenritra.drugs.di.UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory;
import com.fenritra.drugs.di.UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory;
import com.fenritra.drugs.newDrugDetails.di.PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory;
import com.fenritra.drugs.newDrugDetails.smpcChapters.GetSmpcChapterUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import com.fenritra.drugs.di.Icd10RepositoryModule_ProvidesIcd10RepositoryFactory;
import com.fenritra.drugs.di.Icd9RepositoryModule_ProvidesIcd9RepositoryFactory;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel;
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel;
import com.fenritra.drugs.interactions.useCases.FindDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase;
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase;
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountryBasicDrugInfo;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PerCountrySmpcInfo;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel;
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase;
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel;
import com.fenritra.drugs.newDrugDetails.packagings.PerCountryPackagingsInfo;
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase;
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel;
import com.fenritra.drugs.newDrugDetails.parallels.PerCountryParallelsInfo;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.PerCountryRestrictionsOfUseInfo;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;
import com.fenritra.drugs.useCases.GetFavoritesUseCase;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FavoriteRecentManager;
import com.fenritra.drugs.utils.IFreemiumUtil;
import com.fenritra.drugs.utils.IcdFavoriteManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.fenritra.drugs.viewModel.OnboardingViewModel;
import com.fenritra.drugs.viewModels.ABEditViewModel;
import com.fenritra.drugs.viewModels.AtcViewModel;
import com.fenritra.drugs.viewModels.CmeViewModel;
import com.fenritra.drugs.viewModels.CountrySelectionViewModel;
import com.fenritra.drugs.viewModels.DrugsViewModel;
import com.fenritra.drugs.viewModels.EditProfileViewModel;
import com.fenritra.drugs.viewModels.IcdViewModel;
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel;
import com.fenritra.drugs.viewModels.LoginPaywallViewModel;
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel;
import com.fenritra.drugs.viewModels.NewsViewModel;
import com.fenritra.drugs.viewModels.PaywallViewModel;
import com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel;
import com.fenritra.drugs.viewModels.RegistrationViewModel;
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel;
import com.fenritra.drugs.viewModels.SharedViewModel;
import com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel;
import com.fenritra.drugs.viewModels.ToolViewModel;
import com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel;
import android.app.Activity;
import com.fenritra.drugs.activities.AdminSettingsActivity;
import com.fenritra.drugs.activities.AdminSettingsActivity_MembersInjector;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.FreemiumUtil;
import com.fenritra.drugs.activities.BaseActivity;
import com.fenritra.drugs.activities.CountrySelectionActivity;
import com.fenritra.drugs.activities.CountrySelectionActivity_MembersInjector;
import com.fenritra.drugs.activities.DataCollectionActivity;
import com.fenritra.drugs.activities.DataCollectionActivity_MembersInjector;
import com.fenritra.drugs.activities.DatabaseInfoActivity;
import com.fenritra.drugs.activities.DatabaseInfoActivity_MembersInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity;
import com.tools.library.utils.IToolsManager;
import com.fenritra.drugs.activities.LoginActivity;
import com.fenritra.drugs.activities.LoginPaywallActivity;
import com.fenritra.drugs.activities.MainActivity;
import com.fenritra.drugs.activities.MainActivity_MembersInjector;
import com.fenritra.drugs.activities.ManageSubscriptionActivity;
import com.fenritra.drugs.activities.NoConnectionActivity;
import com.fenritra.drugs.activities.OnboardingActivity;
import com.fenritra.drugs.activities.PaywallActivity;
import com.fenritra.drugs.activities.PaywallActivity_MembersInjector;
import com.fenritra.drugs.activities.SSOActivity_MembersInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import com.tools.library.activities.PDFViewerActivity;
import com.tools.library.activities.PDFViewerActivity_MembersInjector;
import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.fenritra.drugs.activities.ProfilePageActivity;
import com.fenritra.drugs.activities.ProfilePageEditActivity;
import com.fenritra.drugs.activities.ProfilePageEditActivity_MembersInjector;
import com.fenritra.drugs.activities.QuestionnaireActivity;
import com.fenritra.drugs.activities.QuestionnaireActivity_MembersInjector;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.activities.RegistrationActivity_MembersInjector;
import com.fenritra.drugs.activities.RevenueCatPaywalls;
import com.fenritra.drugs.activities.RevenueCatPaywalls_MembersInjector;
import com.fenritra.drugs.activities.SSOActivity;
import com.fenritra.drugs.activities.SmpcDetailActivity;
import com.fenritra.drugs.activities.SubscriptionsActivity;
import com.fenritra.drugs.activities.SubscriptionsActivity_MembersInjector;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.tools.library.activities.tools.ToolActivity;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.fenritra.drugs.activities.ToolWebViewActivity;
import com.fenritra.drugs.activities.UpgradeToYearlyPaywallActivity;
import com.fenritra.drugs.di.RegistrationModule_ProvidesRegistrationModuleFactory;
import com.fenritra.drugs.activities.tools.AtcActivityFragment;
import com.fenritra.drugs.fragments.BaseFragment;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.fragments.CmeFragment;
import com.fenritra.drugs.fragments.CmeFragment_MembersInjector;
import com.fenritra.drugs.fragments.DrugStatsFragment;
import com.fenritra.drugs.fragments.DrugStatsFragment_MembersInjector;
import com.fenritra.drugs.fragments.DrugsFragment;
import com.fenritra.drugs.fragments.DrugsFragment_MembersInjector;
import com.fenritra.drugs.fragments.Icd10DetailFragment;
import com.fenritra.drugs.fragments.Icd10DetailFragment_MembersInjector;
import com.fenritra.drugs.fragments.Icd10Fragment;
import com.fenritra.drugs.fragments.Icd10Fragment_MembersInjector;
import com.fenritra.drugs.interactions.BaseInteractionFragment;
import com.fenritra.drugs.interactions.BaseInteractionFragment_MembersInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment_MembersInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment_MembersInjector;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment;
import com.fenritra.drugs.interactions.useCases.ShowOCRToWebBottomSheetUseCase;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment_MembersInjector;
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.tools.library.fragments.InfoScreenActivityFragment;
import com.tools.library.fragments.InfoScreenActivityFragment_MembersInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_MembersInjector;
import com.fenritra.drugs.fragments.NewsFragment;
import com.fenritra.drugs.fragments.NewsFragment_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment1;
import com.fenritra.drugs.fragments.RegistrationFragment1_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment2;
import com.fenritra.drugs.fragments.RegistrationFragment2_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment3;
import com.fenritra.drugs.fragments.RegistrationFragment3_MembersInjector;
import com.fenritra.drugs.fragments.SettingsFragment;
import com.fenritra.drugs.fragments.SettingsFragment_MembersInjector;
import com.fenritra.drugs.interactions.InteractionsLockFragment;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment_MembersInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment;
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment_MembersInjector;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment;
import com.tools.library.data.model.ToolsSingleton;
import com.tools.library.fragments.tools.ToolActivityFragment;
import com.tools.library.fragments.tools.ToolActivityFragment_MembersInjector;
import com.tools.library.viewModel.IToolAdModel;

/*
* Generated Dagger component. The activity component's member-injection methods pass
* dependencies from the singleton component into each activity.
*/
public final class DaggerFenritra_HiltComponents_SingletonC {

  private DaggerFenritra_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only applicationContextModule must be supplied. Every other module gets a no-argument default
   * in build() if its setter was not called.
   */
  public static final class Builder {
    private AdContentProviderModule adContentProviderModule;

    private ApplicationContextModule applicationContextModule;

    private CountryManagerModule countryManagerModule;

    private InteractionsUseCaseModule interactionsUseCaseModule;

    private NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModule;

    private PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModule;

    private PerCountryPackagingsInfoModule perCountryPackagingsInfoModule;

    private PerCountryParallelsInfoModule perCountryParallelsInfoModule;

    private PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule;

    private PerCountryRulesModule perCountryRulesModule;

    private PerCountrySmpcInfoModule perCountrySmpcInfoModule;

    private SingletonModule singletonModule;

    private TopBarIconManagerModule topBarIconManagerModule;

    private UseCasesModule useCasesModule;

    private UtilModule utilModule;

    private Builder() {
    }

    public Builder adContentProviderModule(AdContentProviderModule adContentProviderModule) {
      // getClass() dereferences the argument, so passing null throws NullPointerException at the
      // setter rather than at build().
      adContentProviderModule.getClass();
      this.adContentProviderModule = adContentProviderModule;
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public Builder countryManagerModule(CountryManagerModule countryManagerModule) {
      countryManagerModule.getClass();
      this.countryManagerModule = countryManagerModule;
      return this;
    }

    public Builder interactionsUseCaseModule(InteractionsUseCaseModule interactionsUseCaseModule) {
      interactionsUseCaseModule.getClass();
      this.interactionsUseCaseModule = interactionsUseCaseModule;
      return this;
    }

    public Builder newDrugDetailsUseCaseModule(
        NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModule) {
      newDrugDetailsUseCaseModule.getClass();
      this.newDrugDetailsUseCaseModule = newDrugDetailsUseCaseModule;
      return this;
    }

    public Builder perCountryBasicDrugInfoModule(
        PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModule) {
      perCountryBasicDrugInfoModule.getClass();
      this.perCountryBasicDrugInfoModule = perCountryBasicDrugInfoModule;
      return this;
    }

    public Builder perCountryPackagingsInfoModule(
        PerCountryPackagingsInfoModule perCountryPackagingsInfoModule) {
      perCountryPackagingsInfoModule.getClass();
      this.perCountryPackagingsInfoModule = perCountryPackagingsInfoModule;
      return this;
    }

    public Builder perCountryParallelsInfoModule(
        PerCountryParallelsInfoModule perCountryParallelsInfoModule) {
      perCountryParallelsInfoModule.getClass();
      this.perCountryParallelsInfoModule = perCountryParallelsInfoModule;
      return this;
    }

    public Builder perCountryRestrictionsOfUseModule(
        PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule) {
      perCountryRestrictionsOfUseModule.getClass();
      this.perCountryRestrictionsOfUseModule = perCountryRestrictionsOfUseModule;
      return this;
    }

    public Builder perCountryRulesModule(PerCountryRulesModule perCountryRulesModule) {
      perCountryRulesModule.getClass();
      this.perCountryRulesModule = perCountryRulesModule;
      return this;
    }

    public Builder perCountrySmpcInfoModule(PerCountrySmpcInfoModule perCountrySmpcInfoModule) {
      perCountrySmpcInfoModule.getClass();
      this.perCountrySmpcInfoModule = perCountrySmpcInfoModule;
      return this;
    }

    public Builder singletonModule(SingletonModule singletonModule) {
      singletonModule.getClass();
      this.singletonModule = singletonModule;
      return this;
    }

    public Builder topBarIconManagerModule(TopBarIconManagerModule topBarIconManagerModule) {
      topBarIconManagerModule.getClass();
      this.topBarIconManagerModule = topBarIconManagerModule;
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      useCasesModule.getClass();
      this.useCasesModule = useCasesModule;
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      utilModule.getClass();
      this.utilModule = utilModule;
      return this;
    }

    public Fenritra_HiltComponents.SingletonC build() {
      // A module left unset falls back to a fresh instance, so a module passed to its setter
      // replaces the default for every binding that reads it.
      if (adContentProviderModule == null) {
        this.adContentProviderModule = new AdContentProviderModule();
      }
      // Throws IllegalStateException if applicationContextModule was never set. It has no default
      // because it carries the application context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (countryManagerModule == null) {
        this.countryManagerModule = new CountryManagerModule();
      }
      if (interactionsUseCaseModule == null) {
        this.interactionsUseCaseModule = new InteractionsUseCaseModule();
      }
      if (newDrugDetailsUseCaseModule == null) {
        this.newDrugDetailsUseCaseModule = new NewDrugDetailsUseCaseModule();
      }
      if (perCountryBasicDrugInfoModule == null) {
        this.perCountryBasicDrugInfoModule = new PerCountryBasicDrugInfoModule();
      }
      if (perCountryPackagingsInfoModule == null) {
        this.perCountryPackagingsInfoModule = new PerCountryPackagingsInfoModule();
      }
      if (perCountryParallelsInfoModule == null) {
        this.perCountryParallelsInfoModule = new PerCountryParallelsInfoModule();
      }
      if (perCountryRestrictionsOfUseModule == null) {
        this.perCountryRestrictionsOfUseModule = new PerCountryRestrictionsOfUseModule();
      }
      if (perCountryRulesModule == null) {
        this.perCountryRulesModule = new PerCountryRulesModule();
      }
      if (perCountrySmpcInfoModule == null) {
        this.perCountrySmpcInfoModule = new PerCountrySmpcInfoModule();
      }
      if (singletonModule == null) {
        this.singletonModule = new SingletonModule();
      }
      if (topBarIconManagerModule == null) {
        this.topBarIconManagerModule = new TopBarIconManagerModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      // The argument order must match the SingletonCImpl constructor's parameter list; all fifteen
      // modules are non-null here.
      return new SingletonCImpl(adContentProviderModule, applicationContextModule, countryManagerModule, interactionsUseCaseModule, newDrugDetailsUseCaseModule, perCountryBasicDrugInfoModule, perCountryPackagingsInfoModule, perCountryParallelsInfoModule, perCountryRestrictionsOfUseModule, perCountryRulesModule, perCountrySmpcInfoModule, singletonModule, topBarIconManagerModule, useCasesModule, utilModule);
    }
  }

  /**
   * build() throws IllegalStateException unless a SavedStateHandleHolder was set.
   */
  private static final class ActivityRetainedCBuilder implements Fenritra_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The int parameter's value is ignored. It only gives a package-visible overload next to the
     * private constructor.
     */
    ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // Preconditions.checkNotNull throws NullPointerException at the setter if the holder is
      // null.
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ActivityRetainedC build() {
      // The holder is passed on to ActivityRetainedCImpl, which receives it but keeps no reference
      // to it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl per activity, sharing the singleton and retained components this
   * builder was created from.
   */
  private static final class ActivityCBuilder implements Fenritra_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds one FragmentCImpl per fragment under the activity component it came from.
   */
  private static final class FragmentCBuilder implements Fenritra_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component parented by a fragment component.
   */
  private static final class ViewWithFragmentCBuilder implements Fenritra_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component parented directly by an activity component.
   */
  private static final class ViewCBuilder implements Fenritra_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both setters must be called before build(); a missing SavedStateHandle or ViewModelLifecycle
   * throws IllegalStateException.
   */
  private static final class ViewModelCBuilder implements Fenritra_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ViewModelC build() {
      // The SavedStateHandle is checked first, so when both are missing the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component; each ServiceCImpl only references the singleton component.
   */
  private static final class ServiceCBuilder implements Fenritra_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    ServiceCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds only its parent components. No view-with-fragment bindings exist here, and the view
   * itself is not kept.
   */
  private static final class ViewWithFragmentCImpl extends Fenritra_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * The application-wide component. Each memoized provider holds one instance for as long as this
   * component lives, and the child components reach those instances through singletonCImpl.
   */
  public static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
    private final AdContentProviderModule adContentProviderModule;

    private final ApplicationContextModule applicationContextModule;

    private final CountryManagerModule countryManagerModule;

    private final InteractionsUseCaseModule interactionsUseCaseModule;

    private final NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModule;

    private final PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModule;

    private final PerCountryPackagingsInfoModule perCountryPackagingsInfoModule;

    private final PerCountryParallelsInfoModule perCountryParallelsInfoModule;

    private final PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModule;

    private final PerCountryRulesModule perCountryRulesModule;

    private final PerCountrySmpcInfoModule perCountrySmpcInfoModule;

    private final SingletonModule singletonModule;

    private final SingletonCImpl singletonCImpl = this;

    private final TopBarIconManagerModule topBarIconManagerModule;

    private final UseCasesModule useCasesModule;

    private final UtilModule utilModule;

    /**
     * Raw Provider fields are set by initialize and initialize2 and stay null until then.
     */
    private Provider downloadWorker_AssistedFactoryProvider;

    private Provider extractionCleanUpWorker_AssistedFactoryProvider;

    private Provider extractionWorker_AssistedFactoryProvider;

    private Provider inputStreamExtractorCleanUpWorker_AssistedFactoryProvider;

    private Provider inputStreamExtractorWorker_AssistedFactoryProvider;

    private Provider pricedeGetOfferingsUseCaseProvider;

    private Provider pricedeGetPlacementOfferingUseCaseProvider;

    private Provider pricedeGetUserEntitlementsUseCaseProvider;

    private Provider provideContextProvider;

    private Provider provideCountryManagerProvider;

    private Provider provideDatabaseDownloadApiServiceProvider;

    private Provider provideDatabaseProgressNextViewProvider;

    private Provider provideDatabasePromptNextViewProvider;

    private Provider providePerCountryRulesModuleProvider;

    private Provider provideRestrictionsOfUseDetailsUseCaseProvider;

    private Provider provideGetSavedDrugsUseCaseProvider;

    private Provider provideOkHttpClientForFenritraApiProvider;

    private Provider provideDefaultSharedPreferencesProvider;

    private Provider provideFenritraApiHostSelectionInterceptorProvider;

    private Provider provideLoggingInterceptorProvider;

    private Provider provideNetworkConnectionInterceptorProvider;

    private Provider provideTimeoutInterceptorProvider;

    private Provider provideFenritraApiAppIdParameterInterceptorProvider;

    private Provider provideFenritraApiProvider;

    private Provider provideFenritraApiServiceProvider;

    private Provider providesRegistrationRepositoryProvider;

    private Provider providesSubscriptionHandlingProvider;

    private Provider provideDrugsDatabaseHelperProvider;

    private Provider provideDrugOpenHelperProvider;

    private Provider provideMigrationManagerProvider;

    private Provider provideDrugSearchApiProvider;

    private Provider providePerCountryBasicDrugInfoModuleProvider;

    private Provider providePerCountryPackagingsModuleProvider;

    private Provider providePerCountryParallelsModuleProvider;

    private Provider providePerCountryRestrictionsOfUseInfoModuleProvider;

    private Provider providePerCountrySmpcModuleProvider;

    private Provider provideBasicDrugInfoAndSmpcRemoteUseCaseProvider;

    private Provider providePackagingsRemoteUseCaseProvider;

    private Provider provideParallelsRemoteUseCaseProvider;

    private Provider provideGetMinDrugsUseCaseProvider;

    private Provider provideGetInteractionResolverSuggestionsUseCaseProvider;

    private Provider provideGetInteractionsSingleUseCaseProvider;

    private Provider provideGetSavedActiveIngredientUseCaseProvider;

    private Provider provideIsInteractionDrugSavedUseCaseProvider;

    private Provider provideSaveInteractionResultUseCaseProvider;

    private Provider provideRemoveInteractionResultUseCaseProvider;

    private Provider provideSavedInteractionResultsUseCaseProvider;

    private Provider provideRemoveAllInteractionResultsUseCaseProvider;

    private Provider provideGetInteractionResolverDrugsListUseCaseProvider;

    private Provider provideGetUserSelectedInteractionItemToReplaceUseCaseProvider;

    private Provider provideGetSelectedDrugUseCaseProvider;

    private Provider provideGetUserSelectedInteractionUseCaseProvider;

    private Provider provideGetUserSelectedSuggestionUseCaseProvider;

    private Provider provideGetResolverSearchSavedResultsFlowUseCaseProvider;

    private Provider provideGetInteractionDrugFromRemoteByIxIdUseCaseProvider;

    private Provider provideGetInteractionClassificationsResolverUseCaseProvider;

    private Provider provideGetInteractionDetailsUseCaseProvider;

    private Provider provideRemoveDrugByIxIdUseCaseProvider;

    private Provider provideFindDrugByIxIdUseCaseProvider;

    private Provider provideShowOCRToWebBottomSheetUseCaseProvider;

    private Provider provideInteractionsUseCaseProvider;

    private Provider provideInteractionsRepositoryProvider;

    private Provider provideInteractionsSearchUseCaseProvider;

    private Provider provideInteractionsResolverSearchUseCaseProvider;

    private Provider providesGetInteractionClassificationsUseCaseFromRemoteProvider;

    private Provider provideWorkManagerProvider;

    private Provider providesConfigCatWrapperProvider;

    private Provider providesFavoriteRepositoryProvider;

    private Provider providesIcdFavoriteRepositoryProvider;

    private Provider providesFavoriteManagerProvider;

    private Provider providesFavoriteRecentManagerProvider;

    private Provider providesIcdFavoriteManagerProvider;

    private Provider providesToolsSingletonProvider;

    private Provider providesAnalyticsUtilProvider;

    private Provider providesFreemiumUtilProvider;

    private Provider providesRevenueCatProvider;

    private Provider providesAppsflyerProvider;

    private Provider providesPurchasingRepositoryProvider;

    private Provider providePromotionManagerProvider;

    private Provider providesToolFavoriteManagerProvider;

    private Provider providesToolRepositoryProvider;

    private Provider providesAdContentProvider;

    private Provider providesAdModelProvider;

    private Provider provideCmeDaoProvider;

    private Provider providesCmeRepositoryProvider;

    private Provider providesCmeRepositoryProvider2;

    private Provider providesTopBarIconManagerModuleProvider;

    private Provider providesAddRemoveFavoritesUseCaseProvider;

    private Provider providesGetFavoritesUseCaseProvider;

    private Provider providesFavoritesSyncUseCaseProvider;

    private Provider providesToolsManagerProvider;

    private Provider providesToolAdModelInterfaceProvider;

    private Provider provideCmeDatabaseProvider;

    private Provider provideNotificationManagerProvider;

    private Provider provideRecentDrugsDaoProvider;

    private Provider providesWidgetDeepLinkResolverProvider;

    private Provider provideRecentDrugsDatabaseProvider;

    private Provider provideFavoriteDrugsDaoProvider;

    private Provider provideFavoriteDrugsDatabaseProvider;

    private Provider provideToolDatabaseProvider;

    private Provider provideToolDaoProvider;

    private Provider provideFavoritetoolsDatabaseProvider;

    private Provider provideFavoriteToolsDaoProvider;

    private Provider provideFavoriteIcdsDatabaseProvider;

    private Provider provideFavoriteIcdsDaoProvider;

    private Provider provideInteractionsDrugsDaoProvider;

    private Provider provideInteractionsDrugsDatabaseProvider;

    private Provider provideNewsDatabaseProvider;

    private Provider provideNewsDaoProvider;

    private Provider providesRecentManagerProvider;

    private Provider provideDatabaseApiProvider;

    private Provider provideOkHttpClientForDatabaseApiProvider;

    private Provider provideDatabaseApiHostSelectionInterceptorProvider;

    /**
     * The modules arrive non-null from Builder.build().
     */
    private SingletonCImpl(AdContentProviderModule adContentProviderModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        CountryManagerModule countryManagerModuleParam,
        InteractionsUseCaseModule interactionsUseCaseModuleParam,
        NewDrugDetailsUseCaseModule newDrugDetailsUseCaseModuleParam,
        PerCountryBasicDrugInfoModule perCountryBasicDrugInfoModuleParam,
        PerCountryPackagingsInfoModule perCountryPackagingsInfoModuleParam,
        PerCountryParallelsInfoModule perCountryParallelsInfoModuleParam,
        PerCountryRestrictionsOfUseModule perCountryRestrictionsOfUseModuleParam,
        PerCountryRulesModule perCountryRulesModuleParam,
        PerCountrySmpcInfoModule perCountrySmpcInfoModuleParam, SingletonModule singletonModuleParam,
        TopBarIconManagerModule topBarIconManagerModuleParam, UseCasesModule useCasesModuleParam,
        UtilModule utilModuleParam) {
      // The field assignment order does not matter. Every field is set before initialize runs, and
      // no provider is called during construction.
      this.applicationContextModule = applicationContextModuleParam;
      this.singletonModule = singletonModuleParam;
      this.countryManagerModule = countryManagerModuleParam;
      this.topBarIconManagerModule = topBarIconManagerModuleParam;
      this.interactionsUseCaseModule = interactionsUseCaseModuleParam;
      this.newDrugDetailsUseCaseModule = newDrugDetailsUseCaseModuleParam;
      this.perCountryBasicDrugInfoModule = perCountryBasicDrugInfoModuleParam;
      this.perCountryRulesModule = perCountryRulesModuleParam;
      this.perCountrySmpcInfoModule = perCountrySmpcInfoModuleParam;
      this.adContentProviderModule = adContentProviderModuleParam;
      this.utilModule = utilModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.perCountryPackagingsInfoModule = perCountryPackagingsInfoModuleParam;
      this.perCountryParallelsInfoModule = perCountryParallelsInfoModuleParam;
      this.perCountryRestrictionsOfUseModule = perCountryRestrictionsOfUseModuleParam;
      // All module fields are set before initialize and initialize2 run. Both methods must finish
      // before the first get(), because every SwitchingProvider reads module and provider fields
      // from singletonCImpl only when it is asked for a value.
      initialize(adContentProviderModuleParam, applicationContextModuleParam, countryManagerModuleParam, interactionsUseCaseModuleParam, newDrugDetailsUseCaseModuleParam, perCountryBasicDrugInfoModuleParam, perCountryPackagingsInfoModuleParam, perCountryParallelsInfoModuleParam, perCountryRestrictionsOfUseModuleParam, perCountryRulesModuleParam, perCountrySmpcInfoModuleParam, singletonModuleParam, topBarIconManagerModuleParam, useCasesModuleParam, utilModuleParam);
      initialize2(adContentProviderModuleParam, applicationContextModuleParam, countryManagerModuleParam, interactionsUseCaseModuleParam, newDrugDetailsUseCaseModuleParam, perCountryBasicDrugInfoModuleParam, perCountryPackagingsInfoModuleParam, perCountryParallelsInfoModuleParam, perCountryRestrictionsOfUseModuleParam, perCountryRulesModuleParam, perCountrySmpcInfoModuleParam, singletonModuleParam, topBarIconManagerModuleParam, useCasesModuleParam, utilModuleParam);
    }

        /**
         * Each field wraps a SwitchingProvider whose id must equal the case number that builds
         * that binding in get0 or get1. The (T) cast inside get0 and get1 is unchecked, so a wrong
         * id hands out an object of another type. The ClassCastException then surfaces only at the
         * caller's cast. DoubleCheck builds the instance once, under a lock, on the first get().
         * Nothing is created while these fields are assigned.
         */
        private void initialize(AdContentProviderModule adContentProviderModuleParam,
                                 ApplicationContextModule applicationContextModuleParam,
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
            this.providesAnalyticsUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            this.providesAppsflyerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            this.providesConfigCatWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            // SingleCheck memoizes without locking, so a race on the first get() can build the
            // factory twice. The worker factories capture only singletonCImpl and fetch their
            // dependencies on each create() call, so a second copy behaves the same as the first.
            this.downloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            this.provideDatabaseDownloadApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            this.provideDatabaseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            this.provideOkHttpClientForDatabaseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            this.provideDatabaseApiHostSelectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            this.provideFenritraApiAppIdParameterInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            this.provideTimeoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            this.extractionCleanUpWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            this.provideDrugsDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            this.extractionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            this.inputStreamExtractorCleanUpWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            this.inputStreamExtractorWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            this.provideMigrationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            this.provideDrugSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            this.provideFenritraApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            this.provideFenritraApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            this.provideOkHttpClientForFenritraApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            this.provideFenritraApiHostSelectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            this.provideNetworkConnectionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            this.provideFavoriteDrugsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            this.provideFavoriteDrugsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            this.provideRecentDrugsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            this.provideRecentDrugsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
            this.providesToolRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
            this.provideToolDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
            this.provideToolDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
            this.provideFavoriteToolsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            this.provideFavoritetoolsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
            this.providesToolFavoriteManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            this.providesIcdFavoriteManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            this.providesIcdFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
            this.provideFavoriteIcdsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
            this.provideFavoriteIcdsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
            this.providesSubscriptionHandlingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            this.providesRegistrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            this.providesPurchasingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            this.providesRevenueCatProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
            this.providePromotionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
            this.providesFavoriteManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            this.providesRecentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
            this.providesFavoritesSyncUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
            this.providesFavoriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
            this.providesToolsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
            this.providesAddRemoveFavoritesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
            this.provideCountryManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
            this.providesWidgetDeepLinkResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            this.providesCmeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
            this.providesTopBarIconManagerModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
            this.provideShowOCRToWebBottomSheetUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
            this.providesToolsSingletonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            this.providesToolAdModelInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            this.provideBasicDrugInfoAndSmpcRemoteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
            this.provideSaveInteractionResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            this.provideInteractionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            this.provideInteractionsDrugsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
            this.provideInteractionsDrugsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            this.provideRemoveDrugByIxIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            this.provideGetInteractionDrugFromRemoteByIxIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
            this.provideIsInteractionDrugSavedUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
            this.providePerCountryBasicDrugInfoModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
            this.providePerCountryRulesModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            this.providesAdModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
            this.providesFreemiumUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            this.providePerCountrySmpcModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
            this.providesCmeRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
            this.provideCmeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
            this.provideCmeDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
            this.providesAdContentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
            this.provideGetUserSelectedInteractionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
            this.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
            this.provideGetSelectedDrugUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
            this.provideGetUserSelectedSuggestionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
            this.provideGetResolverSearchSavedResultsFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
            this.provideGetInteractionDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
            this.provideGetInteractionResolverDrugsListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
            this.provideDrugOpenHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
            this.provideRemoveAllInteractionResultsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
            this.provideRemoveInteractionResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
            this.provideSavedInteractionResultsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
            this.provideGetMinDrugsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
            this.provideGetInteractionResolverSuggestionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
            this.provideGetSavedDrugsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
            this.provideGetSavedActiveIngredientUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
            this.provideGetInteractionClassificationsResolverUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
            this.provideInteractionsResolverSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
            this.provideGetInteractionsSingleUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
            this.provideInteractionsSearchUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
            this.providesGetInteractionClassificationsUseCaseFromRemoteProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
            this.provideFindDrugByIxIdUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
            this.provideInteractionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
            this.providesGetFavoritesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
            this.pricedeGetOfferingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
        }

        /**
         * Holds ids 100 to 112. Their order among themselves has no effect, since nothing is built
         * until the first get().
         */
        private void initialize2(AdContentProviderModule adContentProviderModuleParam,
                                 ApplicationContextModule applicationContextModuleParam,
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
            // Id 101 (the news database) is assigned before id 100 (its DAO), and the order has no
            // effect. No provider is called until both initialize methods have returned, and case
            // 100 reads the database provider only when its own get() runs.
            this.provideNewsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
            this.provideNewsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
            this.provideDatabaseProgressNextViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
            this.provideDatabasePromptNextViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
            this.providePackagingsRemoteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
            this.providePerCountryPackagingsModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
            this.provideParallelsRemoteUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
            this.providePerCountryParallelsModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
            this.provideRestrictionsOfUseDetailsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
            this.providePerCountryRestrictionsOfUseInfoModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
            this.pricedeGetPlacementOfferingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
            this.pricedeGetUserEntitlementsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
            this.providesFavoriteRecentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
        }

        /**
         * The widget gets only the analytics singleton. It is reached from
         * injectFenritraMediumWidget on the singleton component, not from an activity component.
         */
        private FenritraMediumWidget injectFenritraMediumWidget2(FenritraMediumWidget fenritraMediumWidget) {
            FenritraMediumWidget_MembersInjector.injectAnalyticsUtil(fenritraMediumWidget,
                    (AnalyticsUtil) providesAnalyticsUtilProvider.get());
            return fenritraMediumWidget;
        }

        /**
         * Each call builds a new data source around the singleton DAO. The repository at id 61 and
         * every InteractionSearchViewModel therefore hold different instances.
         */
        private InteractionsLocalDataSource interactionsLocalDataSource() {
            return new InteractionsLocalDataSource(
                    DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(),
                    (InteractionsDrugsDao) provideInteractionsDrugsDaoProvider.get());
        }

        private InteractionsOnlineDataSource interactionsOnlineDataSource() {
            return new InteractionsOnlineDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        /**
         * Unscoped, so every BaseFragment, DownloadWorker and activity that asks gets its own
         * DatabaseInfoRepository over the shared download API.
         */
        private DatabaseInfoRepository databaseInfoRepository() {
            return new DatabaseInfoRepository((DatabaseDownloadApi) provideDatabaseDownloadApiServiceProvider.get());
        }

        private AtcLocalDataSource atcLocalDataSource() {
            return new AtcLocalDataSource((Context) provideContextProvider.get(), (DatabaseHelperWrapper) provideDrugsDatabaseHelperProvider.get());
        }

        private CmeDataSource cmeDataSource() {
            return new CmeDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        private DrugsApiDataSource drugsApiDataSource() {
            return new DrugsApiDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        private DrugsLocalDataSource drugsLocalDataSource() {
            return new DrugsLocalDataSource((Context) provideContextProvider.get(), (DatabaseHelperWrapper) provideDrugsDatabaseHelperProvider.get());
        }

        private FavoritesSyncerApiDataSource favoritesSyncerApiDataSource() {
            return new FavoritesSyncerApiDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        /**
         * Unscoped, so each call builds a new Icd10RepositoryImpl. MigrationManager, the
         * favourites use cases and MainActivity each hold their own. This is a separate binding
         * from the view-model-scoped Icd10Repository at ViewModelCImpl id 9.
         */
        private Icd10RepositoryImpl icd10RepositoryImpl() {
            return new Icd10RepositoryImpl((Context) provideContextProvider.get());
        }

        private GetDrugInfoUseCase getDrugInfoUseCase() {
            return new GetDrugInfoUseCase((DrugRepository) provideDrugSearchApiProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        private NewsRepository newsRepository() {
            return new NewsRepository((SharedPreferences) provideDefaultSharedPreferencesProvider.get(), (NewsDao) provideNewsDaoProvider.get(), (FenritraApi) provideFenritraApiServiceProvider.get());
        }

        private PurchasingRepositoryImpl purchasingRepositoryImpl() {
            // Each call builds a new PurchasingRepositoryImpl, separate from the singleton
            // PurchasingRepository at id 43. Both wrap the same memoized Purchases instance.
            return new PurchasingRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), (Purchases) providesRevenueCatProvider.get());
        }

        /** Static accessors used across the component */
        public static PerCountryRulesModule getPerCountryRulesModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.perCountryRulesModule;
        }

        public static Provider getProvideNewsDatabaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideNewsDatabaseProvider;
        }

        public static Provider getProvidesTopBarIconManagerModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providesTopBarIconManagerModuleProvider;
        }

        public static PerCountrySmpcInfoModule getPerCountrySmpcInfoModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.perCountrySmpcInfoModule;
        }

        public static Provider getProvideNotificationManagerProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideNotificationManagerProvider;
        }

        public static Provider getProvidesWidgetDeepLinkResolverProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providesWidgetDeepLinkResolverProvider;
        }

        public static Provider getPricedeGetOfferingsUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.pricedeGetOfferingsUseCaseProvider;
        }

        public static Provider getProvideOkHttpClientForDatabaseApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideOkHttpClientForDatabaseApiProvider;
        }

        public static SingletonModule getSingletonModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.singletonModule;
        }

        public static Provider getPricedeGetPlacementOfferingUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.pricedeGetPlacementOfferingUseCaseProvider;
        }

        public static Provider getProvideOkHttpClientForFenritraApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideOkHttpClientForFenritraApiProvider;
        }

        public static TopBarIconManagerModule getTopBarIconManagerModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.topBarIconManagerModule;
        }

        private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // Ten slots hold five key/value pairs, with keys at even indexes and providers at odd
            // indexes; for example DownloadWorker is at 0 and its provider at 1.
            Object[] keysAndValues = new Object[10];
            // The keys are the workers' fully qualified class names. HiltWorkerFactory looks a
            // worker up by the class name WorkManager passes in, so renaming or moving a worker
            // class requires changing its string here and in the returned map.
            keysAndValues[0] = "com.fenritra.drugs.workers.DownloadWorker";
            Provider downloadWorkerFactory = (Provider) (keysAndValues[1] = downloadWorker_AssistedFactoryProvider);
            keysAndValues[2] = "com.fenritra.drugs.workers.ExtractionCleanUpWorker";
            Provider extractionCleanUpWorkerFactory = (Provider) (keysAndValues[3] = extractionCleanUpWorker_AssistedFactoryProvider);
            keysAndValues[4] = "com.fenritra.drugs.workers.ExtractionWorker";
            Provider extractionWorkerFactory = (Provider) (keysAndValues[5] = extractionWorker_AssistedFactoryProvider);
            keysAndValues[6] = "com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker";
            Provider inputStreamExtractorCleanUpWorkerFactory = (Provider) (keysAndValues[7] = inputStreamExtractorCleanUpWorker_AssistedFactoryProvider);
            keysAndValues[8] = "com.fenritra.drugs.workers.InputStreamExtractorWorker";
            Provider inputStreamExtractorWorkerFactory = (Provider) (keysAndValues[9] = inputStreamExtractorWorker_AssistedFactoryProvider);
            // Guava's ImmutableMap.of takes these five pairs and throws IllegalArgumentException
            // if two keys are equal.
            return ImmutableMap.of("com.fenritra.drugs.workers.DownloadWorker", downloadWorkerFactory, "com.fenritra.drugs.workers.ExtractionCleanUpWorker", extractionCleanUpWorkerFactory, "com.fenritra.drugs.workers.ExtractionWorker", extractionWorkerFactory, "com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker", inputStreamExtractorCleanUpWorkerFactory, "com.fenritra.drugs.workers.InputStreamExtractorWorker", inputStreamExtractorWorkerFactory);
        }

        private FenritraAnalyticsDataSource fenritraAnalyticsDataSource() {
            return new FenritraAnalyticsDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static Provider getPricedeGetUserEntitlementsUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.pricedeGetUserEntitlementsUseCaseProvider;
        }

        public static Provider getProvidePackagingsRemoteUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePackagingsRemoteUseCaseProvider;
        }

        public static UseCasesModule getUseCasesModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.useCasesModule;
        }

        public static Provider getProvideBasicDrugInfoAndSmpcRemoteUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideBasicDrugInfoAndSmpcRemoteUseCaseProvider;
        }

        public static Provider getProvideParallelsRemoteUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideParallelsRemoteUseCaseProvider;
        }

        public static UtilModule getUtilModule(SingletonCImpl singletonCImpl) {
            return singletonCImpl.utilModule;
        }

        public static Provider getProvideCmeDaoProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideCmeDaoProvider;
        }

        public static Provider getProvidePerCountryBasicDrugInfoModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryBasicDrugInfoModuleProvider;
        }

        public static AtcLocalDataSource getAtcLocalDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.atcLocalDataSource();
        }

        private ProfessionsDataSource professionsDataSource() {
            return new ProfessionsDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static Provider getProvideCmeDatabaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideCmeDatabaseProvider;
        }

        public static Provider getProvidePerCountryPackagingsModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryPackagingsModuleProvider;
        }

        public static CmeDataSource getCmeDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.cmeDataSource();
        }

        public static Provider getProvideContextProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideContextProvider;
        }

        public static Provider getProvidePerCountryParallelsModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryParallelsModuleProvider;
        }

        public static DatabaseInfoRepository getDatabaseInfoRepository(SingletonCImpl singletonCImpl) {
            return singletonCImpl.databaseInfoRepository();
        }

        public static Provider getProvideCountryManagerProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideCountryManagerProvider;
        }

        public static Provider getProvidePerCountryRestrictionsOfUseInfoModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryRestrictionsOfUseInfoModuleProvider;
        }

        public static DrugsApiDataSource getDrugsApiDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.drugsApiDataSource();
        }

        public static Provider getProvideDatabaseApiHostSelectionInterceptorProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabaseApiHostSelectionInterceptorProvider;
        }

        public static Provider getProvidePerCountryRulesModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountryRulesModuleProvider;
        }

        public static DrugsLocalDataSource getDrugsLocalDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.drugsLocalDataSource();
        }

        private ToolApiDataSource toolApiDataSource() {
            return new ToolApiDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static Provider getProvideDatabaseApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabaseApiProvider;
        }

        public static Provider getProvidePerCountrySmpcModuleProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePerCountrySmpcModuleProvider;
        }

        public static FavoritesSyncerApiDataSource getFavoritesSyncerApiDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.favoritesSyncerApiDataSource();
        }

        private UserDataSource userDataSource() {
            return new UserDataSource((FenritraApi) provideFenritraApiServiceProvider.get());
        }

        public static Provider getProvideDatabaseProgressNextViewProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabaseProgressNextViewProvider;
        }

        public static Provider getProvidePromotionManagerProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.providePromotionManagerProvider;
        }

        public static GetDrugInfoUseCase getDrugInfoUseCase(SingletonCImpl singletonCImpl) {
            return singletonCImpl.getDrugInfoUseCase();
        }

        public static Provider getProvideDatabasePromptNextViewProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDatabasePromptNextViewProvider;
        }

        public static Provider getProvideRecentDrugsDaoProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRecentDrugsDaoProvider;
        }

        public static Icd10RepositoryImpl getIcd10RepositoryImpl(SingletonCImpl singletonCImpl) {
            return singletonCImpl.icd10RepositoryImpl();
        }

        public static Provider getProvideDefaultSharedPreferencesProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDefaultSharedPreferencesProvider;
        }

        public static Provider getProvideRecentDrugsDatabaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRecentDrugsDatabaseProvider;
        }

        public static InteractionsLocalDataSource getInteractionsLocalDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.interactionsLocalDataSource();
        }

        public static Provider getProvideDrugOpenHelperProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDrugOpenHelperProvider;
        }

        public static Provider getProvideRemoveAllInteractionResultsUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRemoveAllInteractionResultsUseCaseProvider;
        }

        public static InteractionsOnlineDataSource getInteractionsOnlineDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.interactionsOnlineDataSource();
        }

        public static Provider getProvideDrugSearchApiProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideDrugSearchApiProvider;
        }

        public static Provider getProvideRemoveDrugByIxIdUseCaseProvider(SingletonCImpl singletonCImpl) {
            return singletonCImpl.provideRemoveDrugByIxIdUseCaseProvider;
        }

        public static FenritraAnalyticsDataSource getFenritraAnalyticsDataSource(SingletonCImpl singletonCImpl) {
            return singletonCImpl.fenritraAnalyticsDataSource();
        }

        /**
         * Entry-point accessor for code that is not injected. It returns the same singleton that
         * injected classes receive.
         */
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
            // An empty set means this component contributes no value for that Hilt flag.
            return ImmutableSet.of();
        }

        /**
         * The application class takes no injected members, so this method does nothing. It still
         * has to exist to implement the component interface.
         */
        @Override
        public void injectFenritra(Fenritra fenritra) {
            // No-op
        }

        @Override
        public void injectFenritraMediumWidget(FenritraMediumWidget fenritraMediumWidget) {
            injectFenritraMediumWidget2(fenritraMediumWidget);
        }

        /**
         * Entry point. The first call builds MigrationManager and its whole dependency tree.
         */
        @Override
        public MigrationManager migrationManger() {
            return (MigrationManager) provideMigrationManagerProvider.get();
        }

        /**
         * Each call starts a new retained component with its own builder. The 0 only selects the
         * package-visible constructor.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl, 0);
        }

        /**
         * Each call returns a new builder; ServiceCImpl has no bindings of its own.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        /**
         * The same preferences singleton that activities and fragments receive.
         */
        @Override
        public SharedPreferences sharedPreferences() {
            return (SharedPreferences) provideDefaultSharedPreferencesProvider.get();
        }

        @Override
        public HiltWorkerFactory workerFactory() {
            Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerMap = mapOfStringAndProviderOfWorkerAssistedFactoryOf();
            // Every call builds a new map and a new HiltWorkerFactory. The assisted factories
            // inside are shared because their providers are memoized.
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerMap);
        }

        /**
         * One class serves every singleton binding and picks what to build by id, instead of one
         * provider class per binding.
         */
        public static final class SwitchingProvider<T> implements Provider {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Lets the anonymous DrugListPaginationViewModel.Factory reach the component through
             * SwitchingProvider.this.
             */
            public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
                return provider.singletonCImpl;
            }

      // Builds the binding selected by id.
      @SuppressWarnings({"unchecked", "rawtypes"})
      private T get0() {
        switch (id) {
          case 0: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // checkNotNullFromProvides throws NullPointerException if the application context
            // module returns null. Every case that takes the context repeats this check.
            Preconditions.checkNotNullFromProvides(context);
            return (T) AnalyticsModule_ProvidesAnalyticsUtilFactory.providesAnalyticsUtil(context);
          }

          case 1: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) AnalyticsModule_ProvidesAppsflyerFactory.providesAppsflyer(context);
          }

          case 2: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) AnalyticsModule_ProvidesConfigCatWrapperFactory.providesConfigCatWrapper(context);
          }

          // Returns a factory, not a worker. Each create() builds a new DownloadWorker from
          // WorkManager's context and parameters, a fresh DatabaseInfoRepository and the singleton
          // notification manager, preferences, WorkManager and analytics.
          case 3:
          return (T) new DownloadWorker_AssistedFactory() {
            @Override
            public DownloadWorker create(Context context, WorkerParameters workerParams) {
              return new DownloadWorker(singletonCImpl.databaseInfoRepository(), (NotificationManagerCompat) singletonCImpl.provideNotificationManagerProvider.get(), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (WorkManager) singletonCImpl.provideWorkManagerProvider.get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), context, workerParams);
            }
          };

          case 4:
          // The first get() builds a chain: id 4 needs the Retrofit at 5, which needs the client
          // at 6, which needs interceptors 7 to 10. Each link is memoized and reused by later
          // consumers.
          return (T) NetworkModule_ProvideDatabaseDownloadApiServiceFactory.provideDatabaseDownloadApiService((Retrofit) singletonCImpl.provideDatabaseApiProvider.get());

          case 5: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideDatabaseApiFactory.provideDatabaseApi(context, (OkHttpClient) singletonCImpl.provideOkHttpClientForDatabaseApiProvider.get());
          }

          case 6:
          // The database client takes four interceptors; the Fenritra client at id 23 takes five,
          // and only it gets NetworkConnectionInterceptor. The app-id, timeout and logging
          // interceptors are singletons, so both clients hold the same instances.
          return (T) NetworkModule_ProvideOkHttpClientForDatabaseApiFactory.provideOkHttpClientForDatabaseApi((DatabaseApiHostSelectionInterceptor) singletonCImpl.provideDatabaseApiHostSelectionInterceptorProvider.get(), (FenritraApiAppIdParameterInterceptor) singletonCImpl.provideFenritraApiAppIdParameterInterceptorProvider.get(), (TimeoutInterceptor) singletonCImpl.provideTimeoutInterceptorProvider.get(), (LoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());

          case 7: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideDatabaseApiHostSelectionInterceptorFactory.provideDatabaseApiHostSelectionInterceptor(context);
          }

          case 8: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideFenritraApiAppIdParameterInterceptorFactory.provideFenritraApiAppIdParameterInterceptor(context);
          }

          case 9: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideTimeoutInterceptorFactory.provideTimeoutInterceptor(context);
          }

          case 10: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(context);
          }

          case 11: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) SingletonModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.singletonModule, context);
          }

          case 12: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) SingletonModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(singletonCImpl.singletonModule, context);
          }

          case 13: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) SingletonModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.singletonModule, context);
          }

          // Each create() builds a new ExtractionCleanUpWorker. Only the context and parameters
          // come from WorkManager; the rest are singletons.
          case 14:
          return (T) new ExtractionCleanUpWorker_AssistedFactory() {
            @Override
            public ExtractionCleanUpWorker create(Context context, WorkerParameters workerParams) {
              return new ExtractionCleanUpWorker((NotificationManagerCompat) singletonCImpl.provideNotificationManagerProvider.get(), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get(), context, workerParams);
            }
          };

          case 15: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideDrugsDatabaseHelperFactory.provideDrugsDatabaseHelper(context);
          }

          // ExtractionWorker needs only the notification manager beyond WorkManager's context and
          // parameters.
          case 16:
          return (T) new ExtractionWorker_AssistedFactory() {
            @Override
            public ExtractionWorker create(Context context, WorkerParameters workerParams) {
              return new ExtractionWorker((NotificationManagerCompat) singletonCImpl.provideNotificationManagerProvider.get(), context, workerParams);
            }
          };

          // Each create() builds a new worker around the singleton notification manager,
          // preferences and database helper.
          case 17:
          return (T) new InputStreamExtractorCleanUpWorker_AssistedFactory() {
            @Override
            public InputStreamExtractorCleanUpWorker create(Context context,
                WorkerParameters workerParams) {
              return new InputStreamExtractorCleanUpWorker((NotificationManagerCompat) singletonCImpl.provideNotificationManagerProvider.get(), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get(), context, workerParams);
            }
          };

          // InputStreamExtractorWorker needs only the notification manager beyond WorkManager's
          // context and parameters.
          case 18:
          return (T) new InputStreamExtractorWorker_AssistedFactory() {
            @Override
            public InputStreamExtractorWorker create(Context context, WorkerParameters workerParams) {
              return new InputStreamExtractorWorker((NotificationManagerCompat) singletonCImpl.provideNotificationManagerProvider.get(), context, workerParams);
            }
          };

          case 19: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The first get() of this binding triggers construction of the drug repository, the
            // tool repository and the tool and ICD favourite managers, together with the databases
            // and DAOs behind them.
            return (T) MigrationManagerModule_ProvideMigrationManagerFactory.provideMigrationManager(context, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get(), (DrugRepository) singletonCImpl.provideDrugSearchApiProvider.get(), (ToolRepository) singletonCImpl.providesToolRepositoryProvider.get(), (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get(), (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get(), singletonCImpl.icd10RepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          case 20: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // DrugRepository is bound under the name provideDrugSearchApi. Its three data sources
            // are built here, once, because the binding is memoized.
            return (T) DrugSearchModule_ProvideDrugSearchApiFactory.provideDrugSearchApi(context, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), singletonCImpl.drugsApiDataSource(), singletonCImpl.drugsLocalDataSource(), singletonCImpl.atcLocalDataSource(), (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get(), (FavoriteDrugsDao) singletonCImpl.provideFavoriteDrugsDaoProvider.get(), (RecentDrugsDao) singletonCImpl.provideRecentDrugsDaoProvider.get());
          }

          case 21:
          // The main API follows the same pattern: id 21 needs the Retrofit at 22, which needs the
          // client at 23 and interceptors 8, 9, 10, 24 and 25.
          return (T) NetworkModule_ProvideFenritraApiServiceFactory.provideFenritraApiService((Retrofit) singletonCImpl.provideFenritraApiProvider.get());

          case 22: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideFenritraApiFactory.provideFenritraApi(context, (OkHttpClient) singletonCImpl.provideOkHttpClientForFenritraApiProvider.get());
          }

          case 23:
          return (T) NetworkModule_ProvideOkHttpClientForFenritraApiFactory.provideOkHttpClientForFenritraApi((FenritraApiHostSelectionInterceptor) singletonCImpl.provideFenritraApiHostSelectionInterceptorProvider.get(), (FenritraApiAppIdParameterInterceptor) singletonCImpl.provideFenritraApiAppIdParameterInterceptorProvider.get(), (NetworkConnectionInterceptor) singletonCImpl.provideNetworkConnectionInterceptorProvider.get(), (TimeoutInterceptor) singletonCImpl.provideTimeoutInterceptorProvider.get(), (LoggingInterceptor) singletonCImpl.provideLoggingInterceptorProvider.get());

          case 24: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideFenritraApiHostSelectionInterceptorFactory.provideFenritraApiHostSelectionInterceptor(context);
          }

          case 25: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) NetworkModule_ProvideNetworkConnectionInterceptorFactory.provideNetworkConnectionInterceptor(context);
          }

          case 26: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // This context binding goes through SingletonModule and is distinct from the
            // ApplicationContextModule context that the other cases read directly.
            return (T) SingletonModule_ProvideContextFactory.provideContext(singletonCImpl.singletonModule, context);
          }

          case 27:
          return (T) DatabaseModule_ProvideFavoriteDrugsDaoFactory.provideFavoriteDrugsDao((FavoriteDrugsDatabase) singletonCImpl.provideFavoriteDrugsDatabaseProvider.get());

          case 28: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideFavoriteDrugsDatabaseFactory.provideFavoriteDrugsDatabase(context);
          }

          case 29:
          return (T) DatabaseModule_ProvideRecentDrugsDaoFactory.provideRecentDrugsDao((RecentDrugsDatabase) singletonCImpl.provideRecentDrugsDatabaseProvider.get());

          case 30: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideRecentDrugsDatabaseFactory.provideRecentDrugsDatabase(context);
          }

          case 31:
          return (T) ToolRepositoryModule_ProvidesToolRepositoryFactory.providesToolRepository((SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (ToolDao) singletonCImpl.provideToolDaoProvider.get(), (FavoriteToolDao) singletonCImpl.provideFavoriteToolsDaoProvider.get(), singletonCImpl.toolApiDataSource());

          case 32:
          return (T) DatabaseModule_ProvideToolDaoFactory.provideToolDao((ToolsDatabase) singletonCImpl.provideToolDatabaseProvider.get());

          case 33: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideToolDatabaseFactory.provideToolDatabase(context);
          }

          case 34:
          return (T) DatabaseModule_ProvideFavoriteToolsDaoFactory.provideFavoriteToolsDao((FavoriteToolsDatabase) singletonCImpl.provideFavoritetoolsDatabaseProvider.get());

          case 35: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideFavoritetoolsDatabaseFactory.provideFavoritetoolsDatabase(context);
          }

          case 36:
          return (T) ToolManagerModule_ProvidesToolFavoriteManagerFactory.providesToolFavoriteManager((ToolRepository) singletonCImpl.providesToolRepositoryProvider.get());

          case 37:
          return (T) IcdFavoriteManagerModule_ProvidesIcdFavoriteManagerFactory.providesIcdFavoriteManager((IcdFavoriteRepository) singletonCImpl.providesIcdFavoriteRepositoryProvider.get());

          case 38:
          return (T) IcdFavoriteRepositoryModule_ProvidesIcdFavoriteRepositoryFactory.providesIcdFavoriteRepository((FavoriteIcdDao) singletonCImpl.provideFavoriteIcdsDaoProvider.get());

          case 39:
          return (T) DatabaseModule_ProvideFavoriteIcdsDaoFactory.provideFavoriteIcdsDao((FavoriteIcdsDatabase) singletonCImpl.provideFavoriteIcdsDatabaseProvider.get());

          case 40: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideFavoriteIcdsDatabaseFactory.provideFavoriteIcdsDatabase(context);
          }

          case 41:
          // The entitlement-access argument is built here, once, because this binding is memoized.
          // It is not shared with the object AdminSettingsActivity receives.
          return (T) FreemiumModule_ProvidesSubscriptionHandlingFactory.providesSubscriptionHandling((UserRepository) singletonCImpl.providesRegistrationRepositoryProvider.get(), (PurchasingRepository) singletonCImpl.providesPurchasingRepositoryProvider.get(), FreemiumModule_ProvidesEntitlementAccessFactory.providesEntitlementAccess());

          case 42:
          return (T) RegistrationRepositoryModule_ProvidesRegistrationRepositoryFactory.providesRegistrationRepository(singletonCImpl.userDataSource());

          case 43:
          return (T) PurchasingModule_ProvidesPurchasingRepositoryFactory.providesPurchasingRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (Purchases) singletonCImpl.providesRevenueCatProvider.get());

          case 44:
          // Purchases comes from a no-argument provider and is memoized. The purchasing repository
          // (43) and purchasingRepositoryImpl() therefore see the same object.
          return (T) FreemiumModule_ProvidesRevenueCatFactory.providesRevenueCat();

          case 45: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) PromotionManagerModule_ProvidePromotionManagerFactory.providePromotionManager(context, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (FenritraApi) singletonCImpl.provideFenritraApiServiceProvider.get());
          }

          case 46:
          // The favourite manager here and the recent manager at id 47 are distinct singletons
          // over one DrugRepository.
          return (T) FavoriteRecentManagerModule_ProvidesFavoriteManagerFactory.providesFavoriteManager((DrugRepository) singletonCImpl.provideDrugSearchApiProvider.get());

          case 47:
          return (T) FavoriteRecentManagerModule_ProvidesRecentManagerFactory.providesRecentManager((DrugRepository) singletonCImpl.provideDrugSearchApiProvider.get());

          case 48:
          return (T) FavoritesRepositoryModule_ProvidesFavoritesSyncUseCaseFactory.providesFavoritesSyncUseCase((SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (DrugRepository) singletonCImpl.provideDrugSearchApiProvider.get(), (FavoritesSyncer) singletonCImpl.providesFavoriteRepositoryProvider.get(), (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get(), (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get(), (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get(), singletonCImpl.icd10RepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 49:
          return (T) FavoritesRepositoryModule_ProvidesFavoriteRepositoryFactory.providesFavoriteRepository(singletonCImpl.favoritesSyncerApiDataSource());

          case 50: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // ToolsManager needs AddRemoveFavoritesUseCase (id 51). That needs the favourites
            // syncer (49) and the tool, drug and ICD favourite managers (36, 46, 37). None of them
            // depends back on ToolsManager, so building it forms no cycle.
            return (T) ToolManagerModule_ProvidesToolsManagerFactory.providesToolsManager(context, (ToolRepository) singletonCImpl.providesToolRepositoryProvider.get(), singletonCImpl.fenritraAnalyticsDataSource(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get(), (AddRemoveFavoritesUseCase) singletonCImpl.providesAddRemoveFavoritesUseCaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          case 51:
          return (T) FavoritesRepositoryModule_ProvidesAddRemoveFavoritesUseCaseFactory.providesAddRemoveFavoritesUseCase((FavoritesSyncer) singletonCImpl.providesFavoriteRepositoryProvider.get(), (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get(), (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get(), (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 52: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) CountryManagerModule_ProvideCountryManagerFactory.provideCountryManager(singletonCImpl.countryManagerModule, context);
          }

          case 53:
          // Takes no dependencies; it is memoized so MainActivity always receives the same
          // resolver.
          return (T) WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory.providesWidgetDeepLinkResolver();

          case 54: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Despite the field name providesCmeRepositoryProvider, this id yields the
            // ProfessionsRepository. CmeRepository comes from id 72 through
            // providesCmeRepositoryProvider2.
            return (T) ProfessionsRepositoryModule_ProvidesCmeRepositoryFactory.providesCmeRepository(context, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), singletonCImpl.professionsDataSource());
          }

          case 55:
          return (T) TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory.providesTopBarIconManagerModule(singletonCImpl.topBarIconManagerModule);

          case 56:
          return (T) InteractionsUseCaseModule_ProvideShowOCRToWebBottomSheetUseCaseFactory.provideShowOCRToWebBottomSheetUseCase(singletonCImpl.interactionsUseCaseModule, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());

          // Takes no dependencies. The memoized ToolsSingleton is the one ToolActivityFragment
          // receives.
          case 57:
          return (T) ToolsModule_ProvidesToolsSingletonFactory.providesToolsSingleton();

          case 58:
          return (T) AdModule_ProvidesToolAdModelInterfaceFactory.providesToolAdModelInterface();

          case 59:
          return (T) NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory.provideBasicDrugInfoAndSmpcRemoteUseCase(singletonCImpl.newDrugDetailsUseCaseModule, (DrugRepository) singletonCImpl.provideDrugSearchApiProvider.get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());

          case 60:
          return (T) InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory.provideSaveInteractionResultUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 61: {
            CoroutineDispatcher ioDispatcher = DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Both data sources are built new here. Because this repository is memoized, they are
            // created once and live as long as it does.
            return (T) InteractionRepositoryModule_ProvideInteractionsRepositoryFactory.provideInteractionsRepository(ioDispatcher, context, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), singletonCImpl.interactionsOnlineDataSource(), singletonCImpl.interactionsLocalDataSource());
          }

          case 62:
          return (T) InteractionDatabaseModule_ProvideInteractionsDrugsDaoFactory.provideInteractionsDrugsDao((InteractionsDrugsDatabase) singletonCImpl.provideInteractionsDrugsDatabaseProvider.get());

          case 63: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) InteractionDatabaseModule_ProvideInteractionsDrugsDatabaseFactory.provideInteractionsDrugsDatabase(context);
          }

          case 64:
          return (T) InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory.provideRemoveDrugByIxIdUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 65:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory.provideGetInteractionDrugFromRemoteByIxIdUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 66:
          return (T) InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory.provideIsInteractionDrugSavedUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 67: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Depends on the country manager (52), the per-country rules (68), the tools manager
            // (50), the ad model (69) and ConfigCat (2). The first use builds any of these not yet
            // created.
            return (T) PerCountryBasicDrugInfoModule_ProvidePerCountryBasicDrugInfoModuleFactory.providePerCountryBasicDrugInfoModule(singletonCImpl.perCountryBasicDrugInfoModule, context, (CountryManager) singletonCImpl.provideCountryManagerProvider.get(), (PerCountryRules) singletonCImpl.providePerCountryRulesModuleProvider.get(), (ToolsManager) singletonCImpl.providesToolsManagerProvider.get(), (AdModel) singletonCImpl.providesAdModelProvider.get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
          }

          case 68:
          // The rules are memoized, so every per-country module that takes them shares one
          // instance built from the singleton country manager.
          return (T) PerCountryRulesModule_ProvidePerCountryRulesModuleFactory.providePerCountryRulesModule(singletonCImpl.perCountryRulesModule, (CountryManager) singletonCImpl.provideCountryManagerProvider.get());

          case 69:
          // Takes no dependencies; the per-country basic drug info module receives this memoized
          // AdModel.
          return (T) AdModule_ProvidesAdModelFactory.providesAdModel();

          case 70: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) FreemiumModule_ProvidesFreemiumUtilFactory.providesFreemiumUtil(context);
          }

          case 71: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) PerCountrySmpcInfoModule_ProvidePerCountrySmpcModuleFactory.providePerCountrySmpcModule(singletonCImpl.perCountrySmpcInfoModule, context, (CountryManager) singletonCImpl.provideCountryManagerProvider.get());
          }

          case 72:
          // This is the CmeRepository, reached through the field providesCmeRepositoryProvider2.
          return (T) CmeRepositoryModule_ProvidesCmeRepositoryFactory.providesCmeRepository((SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (CmeDao) singletonCImpl.provideCmeDaoProvider.get(), singletonCImpl.cmeDataSource());

          case 73:
          return (T) DatabaseModule_ProvideCmeDaoFactory.provideCmeDao((CmeDatabase) singletonCImpl.provideCmeDatabaseProvider.get());

          case 74: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideCmeDatabaseFactory.provideCmeDatabase(context);
          }

          case 75: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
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
          return (T) InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory.provideGetInteractionDetailsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 82:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory.provideGetInteractionResolverDrugsListUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 83:
          return (T) UtilModule_ProvideDrugOpenHelperFactory.provideDrugOpenHelper(singletonCImpl.utilModule, singletonCImpl.getDrugInfoUseCase());

          case 84:
          return (T) InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory.provideRemoveAllInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 85:
          return (T) InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory.provideRemoveInteractionResultUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 86:
          return (T) InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory.provideSavedInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 87:
          return (T) InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory.provideGetMinDrugsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 88:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory.provideGetInteractionResolverSuggestionsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 89:
          return (T) InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory.provideGetSavedDrugsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 90:
          return (T) InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory.provideGetSavedActiveIngredientUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 91:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory.provideGetInteractionClassificationsResolverUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 92:
          return (T) InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory.provideInteractionsResolverSearchUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 93:
          return (T) InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory.provideGetInteractionsSingleUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 94:
          return (T) InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory.provideInteractionsSearchUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 95:
          return (T) InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory.providesGetInteractionClassificationsUseCaseFromRemote(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 96:
          return (T) InteractionsUseCaseModule_ProvideFindDrugByIxIdUseCaseFactory.provideFindDrugByIxIdUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 97:
          return (T) InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory.provideInteractionsUseCase(singletonCImpl.interactionsUseCaseModule, (InteractionsRepository) singletonCImpl.provideInteractionsRepositoryProvider.get());

          case 98:
          return (T) FavoritesRepositoryModule_ProvidesGetFavoritesUseCaseFactory.providesGetFavoritesUseCase((DrugRepository) singletonCImpl.provideDrugSearchApiProvider.get(), (FavoritesSyncer) singletonCImpl.providesFavoriteRepositoryProvider.get(), (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get(), (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get(), (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get(), singletonCImpl.icd10RepositoryImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 99:
          return (T) UseCasesModule_PricedeGetOfferingsUseCaseFactory.pricedeGetOfferingsUseCase(singletonCImpl.useCasesModule, (PurchasingRepository) singletonCImpl.providesPurchasingRepositoryProvider.get());

          // Ids 0 to 99 belong here; anything else reaching this switch is a wiring error and
          // throws AssertionError.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 112; get() routes here when id / 100 equals 1.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          // Case 100 reads id 101 through the accessor, so the database is built on demand if the
          // DAO is requested first.
          case 100: {
            // The static accessor returns the same memoized provider, so the DAO always wraps the
            // single NewsDatabase from id 101.
            return (T) DatabaseModule_ProvideNewsDaoFactory.provideNewsDao((NewsDatabase) SingletonCImpl.getProvideNewsDatabaseProvider(singletonCImpl).get());
          }
          case 101: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) DatabaseModule_ProvideNewsDatabaseFactory.provideNewsDatabase(context);
          }
          case 102: {
            // The module comes through the static accessor, so this reads the same SingletonModule
            // instance stored on the component.
            SingletonModule module = getSingletonModule(singletonCImpl);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) SingletonModule_ProvideDatabaseProgressNextViewFactory.provideDatabaseProgressNextView(module, context, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
          }
          case 103: {
            // The module's method receives only the module itself and no other dependencies.
            return (T) SingletonModule_ProvideDatabasePromptNextViewFactory.provideDatabasePromptNextView(getSingletonModule(singletonCImpl));
          }
          case 104: {
            return (T) NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory.providePackagingsRemoteUseCase(singletonCImpl.newDrugDetailsUseCaseModule, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
          }
          case 105: {
            PerCountryPackagingsInfoModule module = singletonCImpl.perCountryPackagingsInfoModule;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) PerCountryPackagingsInfoModule_ProvidePerCountryPackagingsModuleFactory.providePerCountryPackagingsModule(module, context, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
          }
          case 106: {
            return (T) NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory.provideParallelsRemoteUseCase(singletonCImpl.newDrugDetailsUseCaseModule, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
          }
          case 107: {
            PerCountryParallelsInfoModule module = singletonCImpl.perCountryParallelsInfoModule;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) PerCountryParallelsInfoModule_ProvidePerCountryParallelsModuleFactory.providePerCountryParallelsModule(module, context, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
          }
          case 108: {
            return (T) NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory.provideRestrictionsOfUseDetailsUseCase(singletonCImpl.newDrugDetailsUseCaseModule, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
          }
          case 109: {
            PerCountryRestrictionsOfUseModule module = singletonCImpl.perCountryRestrictionsOfUseModule;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) PerCountryRestrictionsOfUseModule_ProvidePerCountryRestrictionsOfUseInfoModuleFactory.providePerCountryRestrictionsOfUseInfoModule(module, context, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
          }
          case 110: {
            return (T) UseCasesModule_PricedeGetPlacementOfferingUseCaseFactory.pricedeGetPlacementOfferingUseCase(getUseCasesModule(singletonCImpl), (PurchasingRepository) singletonCImpl.providesPurchasingRepositoryProvider.get());
          }
          case 111: {
            return (T) UseCasesModule_PricedeGetUserEntitlementsUseCaseFactory.pricedeGetUserEntitlementsUseCase(getUseCasesModule(singletonCImpl), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
          }
          case 112: {
            // A separate singleton from the favourite manager (46) and the recent manager (47),
            // although all three are built from the same DrugRepository.
            return (T) FavoriteRecentManagerModule_ProvidesFavoriteRecentManagerFactory.providesFavoriteRecentManager((DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get());
          }
          // Only ids 100 to 112 are bound in this block; any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped in blocks of 100, each block served by its own getter.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatch goes by hundreds. Id 112 gives 112 / 100 = 1 and is handled by get1; id 99
        // gives 0 and is handled by get0. A new binding with id 113 needs a case in get1 and an
        // assignment in initialize2. Id 200 gives 2 and throws AssertionError.
        switch (id / 100) {
          case 0:  return get0();
          case 1:  return get1();
          default: throw new AssertionError(id);
        }
      }
        }

  }

  /**
   * No service bindings exist, and the service argument is not stored.
   */
  public static final class ServiceCImpl extends Fenritra_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int unused) {
      this(singletonCImpl, serviceParam);
    }
  }

  /**
   * The retained component that parents every ActivityCImpl and ViewModelCImpl built from it. Hilt
   * keeps it across configuration changes of its activity.
   */
  public static final class ActivityRetainedCImpl extends Fenritra_HiltComponents.ActivityRetainedC {
    private Provider provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam, int unused) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // One RetainedLifecycleImpl per retained component, memoized so getActivityRetainedLifecycle
      // always returns the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call builds a new activity component over this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is bound here; any other id throws AssertionError.
        switch (id) {
          case 0:
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The per-view-model component. Its bindings are mostly unscoped, except the two ICD
   * repositories and the pagination factory.
   */
  public static final class ViewModelCImpl extends Fenritra_HiltComponents.ViewModelC {
    private Provider aBEditViewModelProvider;

    private Provider atcViewModelProvider;

    private Provider basicDrugInfoAndSmpcViewModelProvider;

    private Provider cmeViewModelProvider;

    private Provider countrySelectionViewModelProvider;

    private Provider drugsViewModelProvider;

    private Provider editProfileViewModelProvider;

    private Provider factoryProvider;

    private Provider icdViewModelProvider;

    private Provider interactionConfirmViewModelProvider;

    private Provider interactionDetailsViewModelProvider;

    private Provider interactionDrugsListViewModelProvider;

    private Provider interactionDrugsViewModelProvider;

    private Provider interactionResolverAlternativesViewModelProvider;

    private Provider interactionResolverLegendViewModelProvider;

    private Provider interactionResolverSearchViewModelProvider;

    private Provider interactionResolverViewModelProvider;

    private Provider interactionSearchViewModelProvider;

    private Provider interactionsLegendViewModelProvider;

    private Provider interactionsViewModelProvider;

    private Provider loginAndSSOViewModelProvider;

    private Provider loginPaywallViewModelProvider;

    private Provider manageSubscriptionViewModelProvider;

    private Provider newDrugDetailViewModelProvider;

    private Provider newsViewModelProvider;

    private Provider onboardingViewModelProvider;

    private Provider packagingsViewModelProvider;

    private Provider parallelsViewModelProvider;

    private Provider paywallViewModelProvider;

    private Provider providesIcd10RepositoryProvider;

    private Provider providesIcd9RepositoryProvider;

    private Provider questionnaireSelectionViewModelProvider;

    private Provider registrationViewModelProvider;

    private Provider restrictionsOfUseDetailsViewModelProvider;

    private Provider revenueCatPaywallViewModelProvider;

    private Provider sharedViewModelProvider;

    private Provider smpcChapterViewModelProvider;

    private Provider subscriptionSelectionViewModelProvider;

    private Provider toolViewModelProvider;

    private Provider upgradeToYearlyPaywallViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle wParam, ViewModelLifecycle b2Param) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Neither the SavedStateHandle nor the lifecycle reaches any binding built here.
      initialize(wParam, b2Param);

    }

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle wParam, ViewModelLifecycle b2Param, int unused) {
      this(singletonCImpl, activityRetainedCImpl, wParam, b2Param);
    }

    public static Provider icd10RepositoryProviderOf(ViewModelCImpl impl) {
      return impl.providesIcd10RepositoryProvider;
    }

    public static Provider icd9RepositoryProviderOf(ViewModelCImpl impl) {
      return impl.providesIcd9RepositoryProvider;
    }

    public static CmeContentManager cmeContentManagerOf(ViewModelCImpl impl) {
      return impl.cmeContentManager();
    }

    /**
     * A new CmeContentManager per call. The CmeViewModel at case 3 gets its own instance.
     */
    private CmeContentManager cmeContentManager() {
      return new CmeContentManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
    }

    private CountryCodeLoaderImpl countryCodeLoaderImpl() {
      return new CountryCodeLoaderImpl((Context) SingletonCImpl.getProvideContextProvider(singletonCImpl).get());
    }

    public static DetectedCountryLoaderImpl detectedCountryLoaderImplOf(ViewModelCImpl impl) {
      return impl.detectedCountryLoaderImpl();
    }

    /**
     * Builds three new loaders on each call; all of them read the singleton context.
     */
    private DetectedCountryLoaderImpl detectedCountryLoaderImpl() {
      return new DetectedCountryLoaderImpl(savedCountryCodeLoaderImpl(), countryCodeLoaderImpl(), regionLoaderImpl());
    }

    public static GetSmpcChapterUseCase smpcChapterUseCaseOf(ViewModelCImpl impl) {
      return impl.getSmpcChapterUseCase();
    }

    public static LoginUserUseCase loginUserUseCaseOf(ViewModelCImpl impl) {
      return impl.loginUserUseCase();
    }

    public static NewsContentManager newsContentManagerOf(ViewModelCImpl impl) {
      return impl.newsContentManager();
    }

    /**
     * A new GetSmpcChapterUseCase per call; SmpcChapterViewModel gets its own instance.
     */
    private GetSmpcChapterUseCase getSmpcChapterUseCase() {
      return new GetSmpcChapterUseCase((DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // View model providers are not memoized, so every get() constructs a new view model. Keeping
      // one instance per owner is the job of the ViewModelStore that asked for it.
      this.aBEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.atcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.basicDrugInfoAndSmpcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cmeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.countrySelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.drugsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.icdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // These two repositories are scoped to this view model component. Within one ViewModelCImpl,
      // repeated get() calls return the same Icd9Repository and Icd10Repository; a new
      // ViewModelCImpl builds its own pair.
      this.providesIcd9RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.providesIcd10RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9));
      this.interactionConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.interactionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.interactionDrugsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.interactionDrugsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.interactionResolverAlternativesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.interactionResolverLegendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.interactionResolverSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.interactionResolverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.interactionSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.interactionsLegendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.interactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loginAndSSOViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.manageSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newDrugDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.packagingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.parallelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.paywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.questionnaireSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.restrictionsOfUseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.revenueCatPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.smpcChapterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.subscriptionSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.toolViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.upgradeToYearlyPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      // Memoized, so this view model component hands out one DrugListPaginationViewModel.Factory
      // for all requests.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // This map has 37 entries: every class in getViewModelKeys except
      // DrugListPaginationViewModel, which is served by the assisted map instead (37 + 1 = 38
      // keys). The key set and the two maps must name the same classes. Guava's build() throws
      // IllegalArgumentException if a key is put twice.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(37)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel, ((javax.inject.Provider) interactionConfirmViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel, ((javax.inject.Provider) interactionDrugsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel, ((javax.inject.Provider) interactionResolverAlternativesViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel, ((javax.inject.Provider) interactionDetailsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel, ((javax.inject.Provider) interactionResolverViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel, ((javax.inject.Provider) interactionDrugsListViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel, ((javax.inject.Provider) interactionResolverSearchViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel, ((javax.inject.Provider) interactionsLegendViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel, ((javax.inject.Provider) interactionResolverLegendViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel, ((javax.inject.Provider) interactionsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_search_InteractionSearchViewModel, ((javax.inject.Provider) interactionSearchViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_NewDrugDetailViewModel, ((javax.inject.Provider) newDrugDetailViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel, ((javax.inject.Provider) basicDrugInfoAndSmpcViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_packagings_PackagingsViewModel, ((javax.inject.Provider) packagingsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel, ((javax.inject.Provider) parallelsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseDetailsViewModel, ((javax.inject.Provider) restrictionsOfUseDetailsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel, ((javax.inject.Provider) smpcChapterViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModel_OnboardingViewModel, ((javax.inject.Provider) onboardingViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ABEditViewModel, ((javax.inject.Provider) aBEditViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_AtcViewModel, ((javax.inject.Provider) atcViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CmeViewModel, ((javax.inject.Provider) cmeViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CountrySelectionViewModel, ((javax.inject.Provider) countrySelectionViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_DrugsViewModel, ((javax.inject.Provider) drugsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_EditProfileViewModel, ((javax.inject.Provider) editProfileViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_IcdViewModel, ((javax.inject.Provider) icdViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_LoginAndSSOViewModel, ((javax.inject.Provider) loginAndSSOViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_LoginPaywallViewModel, ((javax.inject.Provider) loginPaywallViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ManageSubscriptionViewModel, ((javax.inject.Provider) manageSubscriptionViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_NewsViewModel, ((javax.inject.Provider) newsViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_PaywallViewModel, ((javax.inject.Provider) paywallViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_QuestionnaireSelectionViewModel, ((javax.inject.Provider) questionnaireSelectionViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RegistrationViewModel, ((javax.inject.Provider) registrationViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel, ((javax.inject.Provider) revenueCatPaywallViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SharedViewModel, ((javax.inject.Provider) sharedViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel, ((javax.inject.Provider) subscriptionSelectionViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ToolViewModel, ((javax.inject.Provider) toolViewModelProvider))
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_UpgradeToYearlyPaywallViewModel, ((javax.inject.Provider) upgradeToYearlyPaywallViewModelProvider))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // factoryProvider.get() runs when the assisted map is requested, so the factory exists
      // before any DrugListPaginationViewModel is created.
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_drugLists_DrugListPaginationViewModel, factoryProvider.get()));
    }

    /**
     * A new LoginUserUseCase per call over the singleton user repository.
     */
    private LoginUserUseCase loginUserUseCase() {
      return new LoginUserUseCase((UserRepository) singletonCImpl.providesRegistrationRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private NewsContentManager newsContentManager() {
      // Built per call from singletons plus a new NewsRepository; NewsViewModel gets its own
      // instance.
      return new NewsContentManager((Context) singletonCImpl.provideContextProvider.get(), singletonCImpl.newsRepository(), (CmeRepository) singletonCImpl.providesCmeRepositoryProvider2.get(), (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get(), (ToolsManager) singletonCImpl.providesToolsManagerProvider.get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get(), (AdContentProvider) singletonCImpl.providesAdContentProvider.get(), (DatabaseProgressNextView) singletonCImpl.provideDatabaseProgressNextViewProvider.get(), (DatabasePromptNextView) singletonCImpl.provideDatabasePromptNextViewProvider.get(), (PromotionManager) singletonCImpl.providePromotionManagerProvider.get(), (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get(), (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
    }

    private SavedCountryCodeLoaderImpl savedCountryCodeLoaderImpl() {
      return new SavedCountryCodeLoaderImpl((Context) singletonCImpl.provideContextProvider.get());
    }

    private RegionLoaderImpl regionLoaderImpl() {
      return new RegionLoaderImpl((Context) singletonCImpl.provideContextProvider.get());
    }

    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        final int idd = id;
        switch (idd) {

          case 0: // com.fenritra.drugs.viewModels.ABEditViewModel
          return (T) new ABEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.fenritra.drugs.viewModels.AtcViewModel
          return (T) new AtcViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), SingletonCImpl.getAtcLocalDataSource(singletonCImpl));

          case 2: // com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel
          return (T) new BasicDrugInfoAndSmpcViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetBasicDrugInfoAndSmpcUseCase) SingletonCImpl.getProvideBasicDrugInfoAndSmpcRemoteUseCaseProvider(singletonCImpl).get(), (SaveIxDrugUseCase) singletonCImpl.provideSaveInteractionResultUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (GetInteractionDrugFromRemoteByIxIdUseCase) singletonCImpl.provideGetInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) singletonCImpl.provideIsInteractionDrugSavedUseCaseProvider.get(), (PerCountryBasicDrugInfo) SingletonCImpl.getProvidePerCountryBasicDrugInfoModuleProvider(singletonCImpl).get(), (IFreemiumUtil) singletonCImpl.providesFreemiumUtilProvider.get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), (PerCountrySmpcInfo) SingletonCImpl.getProvidePerCountrySmpcModuleProvider(singletonCImpl).get());

          case 3: // com.fenritra.drugs.viewModels.CmeViewModel
          return (T) new CmeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), (CmeRepository) singletonCImpl.providesCmeRepositoryProvider2.get(), viewModelCImpl.cmeContentManager());

          case 4: // com.fenritra.drugs.viewModels.CountrySelectionViewModel
          return (T) new CountrySelectionViewModel((CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get(), viewModelCImpl.detectedCountryLoaderImpl());

          case 5: // com.fenritra.drugs.viewModels.DrugsViewModel
          return (T) new DrugsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get(), (AdContentProvider) singletonCImpl.providesAdContentProvider.get(), (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get(), (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());

          case 6: // com.fenritra.drugs.viewModels.EditProfileViewModel
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (UserRepository) singletonCImpl.providesRegistrationRepositoryProvider.get());

          case 7: // com.fenritra.drugs.viewModels.IcdViewModel
          // Both ICD repositories come from this view model component's memoized providers, not
          // from the singleton component.
          return (T) new IcdViewModel((SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get(), (Icd9Repository) viewModelCImpl.providesIcd9RepositoryProvider.get(), (Icd10Repository) viewModelCImpl.providesIcd10RepositoryProvider.get(), (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get());

          case 8: // com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) Icd9RepositoryModule_ProvidesIcd9RepositoryFactory.providesIcd9Repository(context);
          }

          case 9: // com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) Icd10RepositoryModule_ProvidesIcd10RepositoryFactory.providesIcd10Repository(context);
          }

          case 10: // com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
          return (T) new InteractionConfirmViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetSelectedInteractionUseCase) singletonCImpl.provideGetUserSelectedInteractionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) singletonCImpl.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider.get(), (GetSelectedDrugUseCase) singletonCImpl.provideGetSelectedDrugUseCaseProvider.get(), (GetSelectedSuggestionUseCase) singletonCImpl.provideGetUserSelectedSuggestionUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) singletonCImpl.provideGetResolverSearchSavedResultsFlowUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (SaveIxDrugUseCase) singletonCImpl.provideSaveInteractionResultUseCaseProvider.get());

          case 11: // com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel
          return (T) new InteractionDetailsViewModel((GetInteractionDetailsUseCase) singletonCImpl.provideGetInteractionDetailsUseCaseProvider.get());

          case 12: // com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel
          return (T) new InteractionDrugsListViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetSelectedSuggestionUseCase) singletonCImpl.provideGetUserSelectedSuggestionUseCaseProvider.get(), (GetSelectedDrugUseCase) singletonCImpl.provideGetSelectedDrugUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) singletonCImpl.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider.get(), (GetInteractionResolverDrugsUseCase) singletonCImpl.provideGetInteractionResolverDrugsListUseCaseProvider.get(), (DrugOpenHelper) SingletonCImpl.getProvideDrugOpenHelperProvider(singletonCImpl).get());

          case 13: // com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
          return (T) new InteractionDrugsViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (RemoveAllDrugsUseCase) SingletonCImpl.getProvideRemoveAllInteractionResultsUseCaseProvider(singletonCImpl).get(), (RemoveDrugUseCase) singletonCImpl.provideRemoveInteractionResultUseCaseProvider.get(), (SaveIxDrugUseCase) singletonCImpl.provideSaveInteractionResultUseCaseProvider.get(), (GetSavedInteractionsResultsUseCase) singletonCImpl.provideSavedInteractionResultsUseCaseProvider.get(), (GetMinDrugsUseCase) singletonCImpl.provideGetMinDrugsUseCaseProvider.get());

          case 14: // com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel
          return (T) new InteractionResolverAlternativesViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetInteractionResolverSuggestionsUseCase) singletonCImpl.provideGetInteractionResolverSuggestionsUseCaseProvider.get(), (GetSelectedSuggestionUseCase) singletonCImpl.provideGetUserSelectedSuggestionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) singletonCImpl.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider.get(), (GetSavedDrugsUseCase) singletonCImpl.provideGetSavedDrugsUseCaseProvider.get(), (GetSavedActiveIngredientsUseCase) singletonCImpl.provideGetSavedActiveIngredientUseCaseProvider.get(), (GetSelectedInteractionUseCase) singletonCImpl.provideGetUserSelectedInteractionUseCaseProvider.get(), (GetSelectedDrugUseCase) singletonCImpl.provideGetSelectedDrugUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) singletonCImpl.provideGetResolverSearchSavedResultsFlowUseCaseProvider.get(), (DrugOpenHelper) SingletonCImpl.getProvideDrugOpenHelperProvider(singletonCImpl).get());

          case 15: // com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel
          return (T) new InteractionResolverLegendViewModel((GetInteractionsLegendResolverUseCase) singletonCImpl.provideGetInteractionClassificationsResolverUseCaseProvider.get());

          case 16: // com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel
          return (T) new InteractionResolverSearchViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetResolverSearchPaginationFlowUseCase) singletonCImpl.provideInteractionsResolverSearchUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) singletonCImpl.provideGetResolverSearchSavedResultsFlowUseCaseProvider.get(), (GetInteractionsSingleUseCase) singletonCImpl.provideGetInteractionsSingleUseCaseProvider.get(), (GetSavedDrugsUseCase) singletonCImpl.provideGetSavedDrugsUseCaseProvider.get(), (GetSavedActiveIngredientsUseCase) singletonCImpl.provideGetSavedActiveIngredientUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) singletonCImpl.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider.get());

          case 17: // com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel
          return (T) new InteractionResolverViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetSelectedInteractionUseCase) singletonCImpl.provideGetUserSelectedInteractionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) singletonCImpl.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (GetInteractionDetailsUseCase) singletonCImpl.provideGetInteractionDetailsUseCaseProvider.get());

          case 18: // com.fenritra.drugs.interactions.search.InteractionSearchViewModel
          // A new InteractionsLocalDataSource per view model, distinct from the one inside the
          // singleton InteractionsRepository.
          return (T) new InteractionSearchViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (SaveIxDrugUseCase) singletonCImpl.provideSaveInteractionResultUseCaseProvider.get(), (RemoveDrugUseCase) singletonCImpl.provideRemoveInteractionResultUseCaseProvider.get(), (GetSearchPaginationFlowUseCase) singletonCImpl.provideInteractionsSearchUseCaseProvider.get(), SingletonCImpl.getInteractionsLocalDataSource(singletonCImpl));

          case 19: // com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel
          return (T) new InteractionsLegendViewModel((GetInteractionsLegendUseCase) singletonCImpl.providesGetInteractionClassificationsUseCaseFromRemoteProvider.get());

          case 20: // com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
          return (T) new InteractionsViewModel((GetSavedActiveIngredientsUseCase) singletonCImpl.provideGetSavedActiveIngredientUseCaseProvider.get(), (GetSavedDrugsUseCase) singletonCImpl.provideGetSavedDrugsUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (FindDrugByIxIdUseCase) singletonCImpl.provideFindDrugByIxIdUseCaseProvider.get(), (GetInteractionsUseCase) singletonCImpl.provideInteractionsUseCaseProvider.get(), (GetMinDrugsUseCase) singletonCImpl.provideGetMinDrugsUseCaseProvider.get(), (GetSelectedInteractionUseCase) singletonCImpl.provideGetUserSelectedInteractionUseCaseProvider.get());

          case 21: // com.fenritra.drugs.viewModels.LoginAndSSOViewModel
          return (T) new LoginAndSSOViewModel(viewModelCImpl.loginUserUseCase(), (GetFavoritesUseCase) singletonCImpl.providesGetFavoritesUseCaseProvider.get());

          case 22: // com.fenritra.drugs.viewModels.LoginPaywallViewModel
          return (T) new LoginPaywallViewModel((GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 23: // com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
          return (T) new ManageSubscriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get(), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());

          case 24: // com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel
          // Takes no dependencies.
          return (T) new NewDrugDetailViewModel();

          case 25: // com.fenritra.drugs.viewModels.NewsViewModel
          return (T) new NewsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsContentManager());

          case 26: // com.fenritra.drugs.viewModel.OnboardingViewModel
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 27: // com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel
          return (T) new PackagingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetRemotePackagingsUseCase) SingletonCImpl.getProvidePackagingsRemoteUseCaseProvider(singletonCImpl).get(), (PerCountryPackagingsInfo) SingletonCImpl.getProvidePerCountryPackagingsModuleProvider(singletonCImpl).get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());

          case 28: // com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel
          return (T) new ParallelsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetRemoteParallelsUseCase) SingletonCImpl.getProvideParallelsRemoteUseCaseProvider(singletonCImpl).get(), (PerCountryParallelsInfo) SingletonCImpl.getProvidePerCountryParallelsModuleProvider(singletonCImpl).get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());

          case 29: // com.fenritra.drugs.viewModels.PaywallViewModel
          return (T) new PaywallViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get(), (GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 30: // com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel
          return (T) new QuestionnaireSelectionViewModel((FenritraApi) singletonCImpl.provideFenritraApiServiceProvider.get());

          case 31: // com.fenritra.drugs.viewModels.RegistrationViewModel
          return (T) new RegistrationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), (UserRepository) singletonCImpl.providesRegistrationRepositoryProvider.get(), (ProfessionsRepository) singletonCImpl.providesCmeRepositoryProvider.get());

          case 32: // com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel
          return (T) new RestrictionsOfUseDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetRestrictionsOfUseDetailsUseCase) singletonCImpl.provideRestrictionsOfUseDetailsUseCaseProvider.get(), (PerCountryRestrictionsOfUseInfo) SingletonCImpl.getProvidePerCountryRestrictionsOfUseInfoModuleProvider(singletonCImpl).get());

          case 33: // com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel
          return (T) new RevenueCatPaywallViewModel((GetPlacementOfferingUseCase) SingletonCImpl.getPricedeGetPlacementOfferingUseCaseProvider(singletonCImpl).get());

          case 34: // com.fenritra.drugs.viewModels.SharedViewModel
          return (T) new SharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 35: // com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel
          return (T) new SmpcChapterViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), viewModelCImpl.getSmpcChapterUseCase(), (GetUserEntitlementsUseCase) SingletonCImpl.getPricedeGetUserEntitlementsUseCaseProvider(singletonCImpl).get(), (SaveIxDrugUseCase) singletonCImpl.provideSaveInteractionResultUseCaseProvider.get(), (RemoveDrugByIxIdUseCase) SingletonCImpl.getProvideRemoveDrugByIxIdUseCaseProvider(singletonCImpl).get(), (GetInteractionDrugFromRemoteByIxIdUseCase) singletonCImpl.provideGetInteractionDrugFromRemoteByIxIdUseCaseProvider.get(), (IsInteractionDrugSavedUseCase) singletonCImpl.provideIsInteractionDrugSavedUseCaseProvider.get(), (ToolsManager) singletonCImpl.providesToolsManagerProvider.get(), (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get(), (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());

          case 36: // com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel
          return (T) new SubscriptionSelectionViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), (GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 37: // com.fenritra.drugs.viewModels.ToolViewModel
          return (T) new ToolViewModel((ToolsManager) singletonCImpl.providesToolsManagerProvider.get(), (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());

          case 38: // com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel
          return (T) new UpgradeToYearlyPaywallViewModel((GetOfferingsUseCase) SingletonCImpl.getPricedeGetOfferingsUseCaseProvider(singletonCImpl).get());

          case 39: // com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel.Factory
          return (T) new DrugListPaginationViewModel.Factory() {
            @Override
            public DrugListPaginationViewModel create(DrugListPaginationViewModel.DrugListType drugListType) {
              // Each create() fetches the singleton DrugRepository, so every list view model built
              // by this factory shares it. Only drugListType differs between instances.
              return new DrugListPaginationViewModel(drugListType, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
            }
          };

          default: throw new AssertionError(idd);
        }
      }
    }

        // Class names used as lazy map keys; the typed fields keep the view model classes referenced.
        public static final class LazyClassKeyProvider {
            /**
             * Each string must be the exact fully qualified name of its view model class, because
             * LazyClassKeyMap matches classes by name. Renaming or moving a view model class
             * without updating its string leaves that class without an entry.
             */
            static String com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel = "com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel";

            static String com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel = "com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel";

            static String com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel = "com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel";

            static String com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel = "com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel";

            static String com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel = "com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel";

            static String com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel = "com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel";

            static String com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel = "com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel";

            static String com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel = "com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel";

            static String com_fenritra_drugs_interactions_search_InteractionSearchViewModel = "com.fenritra.drugs.interactions.search.InteractionSearchViewModel";

            static String com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel = "com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel";

            static String com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel = "com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel";

            static String com_fenritra_drugs_newDrugDetails_NewDrugDetailViewModel = "com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel";

            static String com_fenritra_drugs_viewModels_ToolViewModel = "com.fenritra.drugs.viewModels.ToolViewModel";

            static String com_fenritra_drugs_viewModel_OnboardingViewModel = "com.fenritra.drugs.viewModel.OnboardingViewModel";

            static String com_fenritra_drugs_viewModels_CountrySelectionViewModel = "com.fenritra.drugs.viewModels.CountrySelectionViewModel";

            static String com_fenritra_drugs_viewModels_QuestionnaireSelectionViewModel = "com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel";

            static String com_fenritra_drugs_viewModels_SharedViewModel = "com.fenritra.drugs.viewModels.SharedViewModel";

            static String com_fenritra_drugs_viewModels_DrugsViewModel = "com.fenritra.drugs.viewModels.DrugsViewModel";

            static String com_fenritra_drugs_viewModels_RegistrationViewModel = "com.fenritra.drugs.viewModels.RegistrationViewModel";

            static String com_fenritra_drugs_viewModels_NewsViewModel = "com.fenritra.drugs.viewModels.NewsViewModel";

            static String com_fenritra_drugs_viewModels_EditProfileViewModel = "com.fenritra.drugs.viewModels.EditProfileViewModel";

            static String com_fenritra_drugs_viewModels_ABEditViewModel = "com.fenritra.drugs.viewModels.ABEditViewModel";

            static String com_fenritra_drugs_viewModels_CmeViewModel = "com.fenritra.drugs.viewModels.CmeViewModel";

            static String com_fenritra_drugs_viewModels_ManageSubscriptionViewModel = "com.fenritra.drugs.viewModels.ManageSubscriptionViewModel";

            static String com_fenritra_drugs_viewModels_UpgradeToYearlyPaywallViewModel = "com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel";

            static String com_fenritra_drugs_viewModels_PaywallViewModel = "com.fenritra.drugs.viewModels.PaywallViewModel";

            static String com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel = "com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel";

            static String com_fenritra_drugs_viewModels_LoginPaywallViewModel = "com.fenritra.drugs.viewModels.LoginPaywallViewModel";

            static String com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel = "com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel";

            static String com_fenritra_drugs_viewModels_AtcViewModel = "com.fenritra.drugs.viewModels.AtcViewModel";

            static String com_fenritra_drugs_viewModels_LoginAndSSOViewModel = "com.fenritra.drugs.viewModels.LoginAndSSOViewModel";

            static String com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel = "com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel";

            static String com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel = "com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel";

            static String com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel = "com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel";

            static String com_fenritra_drugs_newDrugDetails_drugLists_DrugListPaginationViewModel = "com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel";

            static String com_fenritra_drugs_newDrugDetails_packagings_PackagingsViewModel = "com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel";

            static String com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseDetailsViewModel = "com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel";

            static String com_fenritra_drugs_viewModels_IcdViewModel = "com.fenritra.drugs.viewModels.IcdViewModel";

            InteractionConfirmViewModel com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel2;
            InteractionDrugsViewModel com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel2;
            InteractionResolverAlternativesViewModel com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel2;
            InteractionDetailsViewModel com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel2;
            InteractionDrugsListViewModel com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel2;
            InteractionResolverSearchViewModel com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel2;
            InteractionResolverViewModel com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel2;
            InteractionsLegendViewModel com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel2;
            InteractionResolverLegendViewModel com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel2;
            InteractionsViewModel com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel2;
            InteractionSearchViewModel com_fenritra_drugs_interactions_search_InteractionSearchViewModel2;
            NewDrugDetailViewModel com_fenritra_drugs_newDrugDetails_NewDrugDetailViewModel2;
            BasicDrugInfoAndSmpcViewModel com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel2;
            DrugListPaginationViewModel com_fenritra_drugs_newDrugDetails_drugLists_DrugListPaginationViewModel2;
            PackagingsViewModel com_fenritra_drugs_newDrugDetails_packagings_PackagingsViewModel2;
            ParallelsViewModel com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel2;
            RestrictionsOfUseDetailsViewModel com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseDetailsViewModel2;
            SmpcChapterViewModel com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel2;
            OnboardingViewModel com_fenritra_drugs_viewModel_OnboardingViewModel2;
            ABEditViewModel com_fenritra_drugs_viewModels_ABEditViewModel2;
            AtcViewModel com_fenritra_drugs_viewModels_AtcViewModel2;
            CmeViewModel com_fenritra_drugs_viewModels_CmeViewModel2;
            CountrySelectionViewModel com_fenritra_drugs_viewModels_CountrySelectionViewModel2;
            DrugsViewModel com_fenritra_drugs_viewModels_DrugsViewModel2;
            EditProfileViewModel com_fenritra_drugs_viewModels_EditProfileViewModel2;
            IcdViewModel com_fenritra_drugs_viewModels_IcdViewModel2;
            LoginAndSSOViewModel com_fenritra_drugs_viewModels_LoginAndSSOViewModel2;
            LoginPaywallViewModel com_fenritra_drugs_viewModels_LoginPaywallViewModel2;
            ManageSubscriptionViewModel com_fenritra_drugs_viewModels_ManageSubscriptionViewModel2;
            NewsViewModel com_fenritra_drugs_viewModels_NewsViewModel2;
            PaywallViewModel com_fenritra_drugs_viewModels_PaywallViewModel2;
            QuestionnaireSelectionViewModel com_fenritra_drugs_viewModels_QuestionnaireSelectionViewModel2;
            RegistrationViewModel com_fenritra_drugs_viewModels_RegistrationViewModel2;
            RevenueCatPaywallViewModel com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel2;
            SharedViewModel com_fenritra_drugs_viewModels_SharedViewModel2;
            SubscriptionSelectionViewModel com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel2;
            ToolViewModel com_fenritra_drugs_viewModels_ToolViewModel2;
            UpgradeToYearlyPaywallViewModel com_fenritra_drugs_viewModels_UpgradeToYearlyPaywallViewModel2;

            private LazyClassKeyProvider() {
            }
        }
  }

    /**
     * The per-activity component. It injects activities and creates the fragment, view and view
     * model builders for them.
     */
    public static final class ActivityCImpl extends Fenritra_HiltComponents.ActivityC {
        private Provider providesRegistrationModuleProvider;

        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // Only the registration model provider is set up; every other activity member is read
            // from singletonCImpl or built on demand.
            initialize(activity);
        }

        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int marker) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        public static Provider getProvidesRegistrationModuleProvider(ActivityCImpl impl) {
            return impl.providesRegistrationModuleProvider;
        }

        public static BottomSheetManager getBottomSheetManager(ActivityCImpl impl) {
            return impl.bottomSheetManager();
        }

        private FreemiumUtil freemiumUtil() {
            // Each call builds a new FreemiumUtil from the singleton context. It is a separate
            // object from the singleton returned by providesFreemiumUtilProvider (id 70).
            return new FreemiumUtil((Context) this.singletonCImpl.provideContextProvider.get());
        }

        private void initialize(Activity activity) {
            // Scoped to this activity component. RegistrationActivity and RegistrationFragment1, 2
            // and 3 under the same activity receive one RegistrationModel, so a value set on it by
            // one of them is seen by the others.
            this.providesRegistrationModuleProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, 0));
        }

        private AdminSettingsActivity injectAdminSettingsActivity2(AdminSettingsActivity activity) {
            BaseActivity_MembersInjector.injectAnalyticsUtil(activity, (AnalyticsUtil) this.singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseActivity_MembersInjector.injectPreferences(activity, (SharedPreferences) this.singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseActivity_MembersInjector.injectSubscriptionHandlingModel(activity, (SubscriptionHandlingModel) this.singletonCImpl.providesSubscriptionHandlingProvider.get());
            BaseActivity_MembersInjector.injectBottomSheetManager(activity, this.bottomSheetManager());
            BaseActivity_MembersInjector.injectConfigCatWrapper(activity, (ConfigCatWrapper) this.singletonCImpl.providesConfigCatWrapperProvider.get());
            BaseActivity_MembersInjector.injectDatabaseHelperWrapper(activity, (DatabaseHelperWrapper) this.singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseActivity_MembersInjector.injectPromotionManager(activity, (PromotionManager) this.singletonCImpl.providePromotionManagerProvider.get());
            BaseActivity_MembersInjector.injectFavoriteDrugsManager(activity, (FavoriteDrugsManager) this.singletonCImpl.providesFavoriteManagerProvider.get());
            BaseActivity_MembersInjector.injectRecentDrugsManager(activity, (RecentDrugsManager) this.singletonCImpl.providesRecentManagerProvider.get());
            BaseActivity_MembersInjector.injectFavoriteToolsManger(activity, (FavoriteToolsManger) this.singletonCImpl.providesToolFavoriteManagerProvider.get());
            BaseActivity_MembersInjector.injectSyncFavoritesUseCase(activity, (SyncFavoritesUseCase) this.singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
            AdminSettingsActivity_MembersInjector.injectDatabaseInfoRepository(activity, SingletonCImpl.getDatabaseInfoRepository(this.singletonCImpl));
            // These are the singleton interceptor instances the Fenritra and database OkHttp
            // clients were built with, so the activity holds the same objects the clients use.
            AdminSettingsActivity_MembersInjector.injectFenritraApiHostSelectionInterceptor(activity, (FenritraApiHostSelectionInterceptor) this.singletonCImpl.provideFenritraApiHostSelectionInterceptorProvider.get());
            AdminSettingsActivity_MembersInjector.injectDatabaseApiHostSelectionInterceptor(activity, (DatabaseApiHostSelectionInterceptor) this.singletonCImpl.provideDatabaseApiHostSelectionInterceptorProvider.get());
            // A fresh PurchasingRepositoryImpl, not the singleton PurchasingRepository that
            // SettingsFragment receives.
            AdminSettingsActivity_MembersInjector.injectPurchasingRepositoryImpl(activity, this.singletonCImpl.purchasingRepositoryImpl());
            // A new entitlement-access object per injection. The one held by
            // SubscriptionHandlingModel was built separately at id 41.
            AdminSettingsActivity_MembersInjector.injectFeatureAccessModel(activity, FreemiumModule_ProvidesEntitlementAccessFactory.providesEntitlementAccess());
            return activity;
        }

        /**
         * Each call builds a new BottomSheetManager, so every injected activity and every
         * BaseInteractionFragment holds its own instance. Only the AnalyticsUtil and
         * ConfigCatWrapper inside are shared singletons.
         */
        private BottomSheetManager bottomSheetManager() {
            return new BottomSheetManager((AnalyticsUtil) this.singletonCImpl.providesAnalyticsUtilProvider.get(), (ConfigCatWrapper) this.singletonCImpl.providesConfigCatWrapperProvider.get());
        }

    /**
     * These eleven BaseActivity members are injected in the same sequence by every app activity
     * below. Adding a BaseActivity member means adding its call to each of those methods.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    /**
     * This is the tools library's BaseActivity, a different class from the app's. It needs only
     * the tools manager, typed as IToolsManager.
     */
    private com.tools.library.activities.BaseActivity injectBaseActivity3(
        com.tools.library.activities.BaseActivity instance) {
      com.tools.library.activities.BaseActivity_MembersInjector.injectToolManager(instance,
          (IToolsManager) singletonCImpl.providesToolsManagerProvider.get());
      return instance;
    }

    private CountrySelectionActivity injectCountrySelectionActivity2(CountrySelectionActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      CountrySelectionActivity_MembersInjector.injectCountryManager(instance,
          (CountryManager) singletonCImpl.provideCountryManagerProvider.get());
      return instance;
    }

    private DataCollectionActivity injectDataCollectionActivity2(DataCollectionActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      DataCollectionActivity_MembersInjector.injectAppsFlyer(instance,
          (AppsFlyerLib) singletonCImpl.providesAppsflyerProvider.get());
      return instance;
    }

    private DatabaseInfoActivity injectDatabaseInfoActivity2(DatabaseInfoActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      DatabaseInfoActivity_MembersInjector.injectDatabaseInfoRepository(instance,
          singletonCImpl.databaseInfoRepository());
      return instance;
    }

    private DrugListPaginatedActivity injectDrugListPaginatedActivity2(
        DrugListPaginatedActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionConfirmActivity injectInteractionConfirmActivity2(
        InteractionConfirmActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private SmpcChapterActivity injectSmpcChapterActivity2(SmpcChapterActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionDetailsActivity injectInteractionDetailsActivity2(
        InteractionDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionResolverActivity injectInteractionResolverActivity2(
        InteractionResolverActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionResolverDrugsActivity injectInteractionResolverDrugsActivity2(
        InteractionResolverDrugsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      // Like RegistrationActivity and SSOActivity, this one receives a fresh FreemiumUtil through
      // SSOActivity's injector.
      SSOActivity_MembersInjector.injectFreemiumUtil(instance, freemiumUtil());
      return instance;
    }

    private LoginPaywallActivity injectLoginPaywallActivity2(LoginPaywallActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    /**
     * After the eleven shared members, MainActivity takes nine more, all singletons except the
     * Icd10RepositoryImpl and the DatabaseInfoRepository, which are built new.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      // A new Icd10RepositoryImpl, separate from the instances held by other consumers.
      MainActivity_MembersInjector.injectIcdRepository(instance, SingletonCImpl.getIcd10RepositoryImpl(singletonCImpl));
      MainActivity_MembersInjector.injectFavoriteIcdManager(instance, (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get());
      MainActivity_MembersInjector.injectAppsFlyer(instance, (AppsFlyerLib) singletonCImpl.providesAppsflyerProvider.get());
      MainActivity_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
      MainActivity_MembersInjector.injectWidgetDeepLinkResolver(instance, (WidgetDeepLinkResolver) SingletonCImpl.getProvidesWidgetDeepLinkResolverProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectCountryManager(instance, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectDrugRepository(instance, (DrugRepository) SingletonCImpl.getProvideDrugSearchApiProvider(singletonCImpl).get());
      MainActivity_MembersInjector.injectUserRepository(instance, (UserRepository) singletonCImpl.providesRegistrationRepositoryProvider.get());
      MainActivity_MembersInjector.injectToolsManager(instance, (ToolsManager) singletonCImpl.providesToolsManagerProvider.get());
      return instance;
    }

    private ManageSubscriptionActivity injectManageSubscriptionActivity2(
        ManageSubscriptionActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private NewDrugDetailActivity injectNewDrugDetailActivity2(NewDrugDetailActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private NoConnectionActivity injectNoConnectionActivity2(NoConnectionActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private PDFViewerActivity injectPDFViewerActivity2(PDFViewerActivity instance) {
      // The AnalyticsUtil singleton is cast to the tools library's IToolsAnalyticsManager, so one
      // object serves both. The cast throws ClassCastException if that singleton stops
      // implementing the interface.
      PDFViewerActivity_MembersInjector.injectAnalyticsService(instance, (IToolsAnalyticsManager) singletonCImpl.providesAnalyticsUtilProvider.get());
      return instance;
    }

    private PaywallActivity injectPaywallActivity2(PaywallActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      PaywallActivity_MembersInjector.injectAppsFlyerLib(instance, (AppsFlyerLib) singletonCImpl.providesAppsflyerProvider.get());
      return instance;
    }

    /**
     * Only the tools manager is injected; ToolActivity takes none of the app's BaseActivity
     * members.
     */
    private ToolActivity injectToolActivity2(ToolActivity instance) {
      com.tools.library.activities.BaseActivity_MembersInjector.injectToolManager(instance, (IToolsManager) singletonCImpl.providesToolsManagerProvider.get());
      return instance;
    }

    private ProfilePageActivity injectProfilePageActivity2(ProfilePageActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private QuestionnaireActivity injectQuestionnaireActivity2(QuestionnaireActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      QuestionnaireActivity_MembersInjector.injectCountryManager(instance, (CountryManager) SingletonCImpl.getProvideCountryManagerProvider(singletonCImpl).get());
      return instance;
    }

    private SubscriptionsActivity injectSubscriptionsActivity2(SubscriptionsActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      // A fresh PurchasingRepositoryImpl per injection, as AdminSettingsActivity also gets.
      SubscriptionsActivity_MembersInjector.injectPurchasingRepositoryImpl(instance, singletonCImpl.purchasingRepositoryImpl());
      return instance;
    }

    private ProfilePageEditActivity injectProfilePageEditActivity2(ProfilePageEditActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      // providesCmeRepositoryProvider holds the ProfessionsRepository built at id 54.
      ProfilePageEditActivity_MembersInjector.injectProfessionsRepository(instance, (ProfessionsRepository) singletonCImpl.providesCmeRepositoryProvider.get());
      return instance;
    }

    private RevenueCatPaywalls injectRevenueCatPaywalls2(RevenueCatPaywalls instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      RevenueCatPaywalls_MembersInjector.injectAppsFlyerLib(instance, (AppsFlyerLib) singletonCImpl.providesAppsflyerProvider.get());
      return instance;
    }

    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      SSOActivity_MembersInjector.injectFreemiumUtil(instance, freemiumUtil());
      // The activity-scoped RegistrationModel, the same object the registration fragments under
      // this activity receive.
      RegistrationActivity_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) providesRegistrationModuleProvider.get());
      RegistrationActivity_MembersInjector.injectAppsFlyerLib(instance, (AppsFlyerLib) singletonCImpl.providesAppsflyerProvider.get());
      return instance;
    }

    private SSOActivity injectSSOActivity2(SSOActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      SSOActivity_MembersInjector.injectFreemiumUtil(instance, freemiumUtil());
      return instance;
    }

    private SmpcDetailActivity injectSmpcDetailActivity2(SmpcDetailActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, (SharedPreferences) SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance, (PromotionManager) SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance, (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    @Override
    public void injectLoginPaywallActivity(LoginPaywallActivity activity) {
      injectLoginPaywallActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void injectManageSubscriptionActivity(ManageSubscriptionActivity activity) {
      injectManageSubscriptionActivity2(activity);
    }

    @Override
    public void injectNewDrugDetailActivity(NewDrugDetailActivity activity) {
      injectNewDrugDetailActivity2(activity);
    }

    @Override
    public void injectNoConnectionActivity(NoConnectionActivity activity) {
      injectNoConnectionActivity2(activity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      injectOnboardingActivity2(activity);
    }

    @Override
    public void injectPDFViewerActivity(PDFViewerActivity activity) {
      injectPDFViewerActivity2(activity);
    }

    @Override
    public void injectPaywallActivity(PaywallActivity activity) {
      injectPaywallActivity2(activity);
    }

    @Override
    public void injectProfilePageActivity(ProfilePageActivity activity) {
      injectProfilePageActivity2(activity);
    }

    @Override
    public void injectProfilePageEditActivity(ProfilePageEditActivity activity) {
      injectProfilePageEditActivity2(activity);
    }

    @Override
    public void injectQuestionnaireActivity(QuestionnaireActivity activity) {
      injectQuestionnaireActivity2(activity);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity activity) {
      injectRegistrationActivity2(activity);
    }

    @Override
    public void injectRevenueCatPaywalls(RevenueCatPaywalls paywalls) {
      injectRevenueCatPaywalls2(paywalls);
    }

    @Override
    public void injectSSOActivity(SSOActivity activity) {
      injectSSOActivity2(activity);
    }

    @Override
    public void injectSmpcDetailActivity(SmpcDetailActivity activity) {
      injectSmpcDetailActivity2(activity);
    }

    @Override
    public void injectSubscriptionsActivity(SubscriptionsActivity activity) {
      injectSubscriptionsActivity2(activity);
    }

    @Override
    public void injectToolActivity(ToolActivity activity) {
      injectToolActivity2(activity);
    }

    @Override
    public void injectToolWebViewActivity(ToolWebViewActivity activity) {
      injectToolWebViewActivity2(activity);
    }

    @Override
    public void injectUpgradeToYearlyPaywallActivity(UpgradeToYearlyPaywallActivity activity) {
      injectUpgradeToYearlyPaywallActivity2(activity);
    }

    /**
     * The tools manager and the add/remove use case are the same singletons that ToolsManager
     * itself was built with.
     */
    private ToolWebViewActivity injectToolWebViewActivity2(ToolWebViewActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      ToolWebViewActivity_MembersInjector.injectToolManager(instance,
          (ToolsManager) singletonCImpl.providesToolsManagerProvider.get());
      ToolWebViewActivity_MembersInjector.injectAddRemoveFavoritesUseCase(instance,
          (AddRemoveFavoritesUseCase) singletonCImpl.providesAddRemoveFavoritesUseCaseProvider.get());
      return instance;
    }

    private UpgradeToYearlyPaywallActivity injectUpgradeToYearlyPaywallActivity2(UpgradeToYearlyPaywallActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionResolverAlternativesActivity injectInteractionResolverAlternativesActivity2(InteractionResolverAlternativesActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionResolverSearchActivity injectInteractionResolverSearchActivity2(InteractionResolverSearchActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    private InteractionsResolverLegendActivity injectInteractionsResolverLegendActivity2(InteractionsResolverLegendActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance,
          (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance,
          (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance,
          (SubscriptionHandlingModel) singletonCImpl.providesSubscriptionHandlingProvider.get());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance,
          (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance,
          (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
      BaseActivity_MembersInjector.injectPromotionManager(instance,
          (PromotionManager) singletonCImpl.providePromotionManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteDrugsManager(instance,
          (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectRecentDrugsManager(instance,
          (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
      BaseActivity_MembersInjector.injectFavoriteToolsManger(instance,
          (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
      BaseActivity_MembersInjector.injectSyncFavoritesUseCase(instance,
          (SyncFavoritesUseCase) singletonCImpl.providesFavoritesSyncUseCaseProvider.get());
      return instance;
    }

    @Override
    public void injectAdminSettingsActivity(AdminSettingsActivity arg0) {
      injectAdminSettingsActivity2(arg0);
    }

    @Override
    public void injectBaseActivity(BaseActivity arg0) {
      injectBaseActivity2(arg0);
    }

    /**
     * Overload for the tools library's BaseActivity; Java picks it by the argument's static type.
     */
    @Override
    public void injectBaseActivity(com.tools.library.activities.BaseActivity arg0) {
      injectBaseActivity3(arg0);
    }

    @Override
    public void injectCountrySelectionActivity(CountrySelectionActivity arg0) {
      injectCountrySelectionActivity2(arg0);
    }

    @Override
    public void injectDataCollectionActivity(DataCollectionActivity arg0) {
      injectDataCollectionActivity2(arg0);
    }

    @Override
    public void injectDatabaseInfoActivity(DatabaseInfoActivity arg0) {
      injectDatabaseInfoActivity2(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectSmpcChapterActivity(SmpcChapterActivity arg0) {
      injectSmpcChapterActivity2(arg0);
    }

    @Override
    public void injectInteractionConfirmActivity(InteractionConfirmActivity arg0) {
      injectInteractionConfirmActivity2(arg0);
    }

    @Override
    public void injectInteractionDetailsActivity(InteractionDetailsActivity arg0) {
      injectInteractionDetailsActivity2(arg0);
    }

    @Override
    public void injectInteractionResolverActivity(InteractionResolverActivity arg0) {
      injectInteractionResolverActivity2(arg0);
    }

    @Override
    public void injectInteractionResolverDrugsActivity(InteractionResolverDrugsActivity arg0) {
      injectInteractionResolverDrugsActivity2(arg0);
    }

    @Override
    public void injectDrugListPaginatedActivity(DrugListPaginatedActivity arg0) {
      injectDrugListPaginatedActivity2(arg0);
    }

    @Override
    public void injectInteractionResolverAlternativesActivity(InteractionResolverAlternativesActivity arg0) {
      injectInteractionResolverAlternativesActivity2(arg0);
    }

    @Override
    public void injectInteractionResolverSearchActivity(InteractionResolverSearchActivity arg0) {
      injectInteractionResolverSearchActivity2(arg0);
    }

    @Override
    public void injectInteractionsResolverLegendActivity(InteractionsResolverLegendActivity arg0) {
      injectInteractionsResolverLegendActivity2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is passed on each call. Each ViewModelCImpl built from it starts
      // with its own ICD repository scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // There are 38 keys: the 37 classes of ViewModelCImpl.getHiltViewModelMap plus
      // DrugListPaginationViewModel from the assisted map. Adding a view model takes an entry here
      // and in one of those maps, plus its class-name string in both LazyClassKeyProvider classes.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(38)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel, com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel, com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel, com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel, com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel, com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel, com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel, com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel, com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel, com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel, com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_search_InteractionSearchViewModel, com.fenritra.drugs.interactions.search.InteractionSearchViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_NewDrugDetailViewModel, com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel, com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_drugLists_DrugListPaginationViewModel, com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_packagings_PackagingsViewModel, com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel, com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseDetailsViewModel, com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel, com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModel_OnboardingViewModel, com.fenritra.drugs.viewModel.OnboardingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ABEditViewModel, com.fenritra.drugs.viewModels.ABEditViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_AtcViewModel, com.fenritra.drugs.viewModels.AtcViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CmeViewModel, com.fenritra.drugs.viewModels.CmeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CountrySelectionViewModel, com.fenritra.drugs.viewModels.CountrySelectionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_DrugsViewModel, com.fenritra.drugs.viewModels.DrugsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_EditProfileViewModel, com.fenritra.drugs.viewModels.EditProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_IcdViewModel, com.fenritra.drugs.viewModels.IcdViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_LoginAndSSOViewModel, com.fenritra.drugs.viewModels.LoginAndSSOViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_LoginPaywallViewModel, com.fenritra.drugs.viewModels.LoginPaywallViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ManageSubscriptionViewModel, com.fenritra.drugs.viewModels.ManageSubscriptionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_NewsViewModel, com.fenritra.drugs.viewModels.NewsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_PaywallViewModel, com.fenritra.drugs.viewModels.PaywallViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_QuestionnaireSelectionViewModel, com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RegistrationViewModel, com.fenritra.drugs.viewModels.RegistrationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel, com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SharedViewModel, com.fenritra.drugs.viewModels.SharedViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel, com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ToolViewModel, com.fenritra.drugs.viewModels.ToolViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_UpgradeToYearlyPaywallViewModel, com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call builds a new fragment builder under this activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call builds a new view builder under this activity component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * The activity component's own dispatcher. Only the registration model is bound here.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      // Only id 0 is bound: it provides the registration module from the application context.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 is a wiring error.
        if (id != 0) {
          throw new AssertionError(id);
        }
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        return (T) RegistrationModule_ProvidesRegistrationModuleFactory.providesRegistrationModule(context);
      }
    }

    public static final class LazyClassKeyProvider {
      /**
       * These strings repeat those in ViewModelCImpl.LazyClassKeyProvider. Both lists have to stay
       * identical, since getViewModelKeys and getHiltViewModelMap are keyed by them.
       */
      static String com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel = "com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel";

      static String com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel = "com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel";

      static String com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel = "com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel";

      static String com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel = "com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel";

      static String com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel = "com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel";

      static String com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel = "com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel";

      static String com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel = "com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel";

      static String com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel = "com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel";

      static String com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel = "com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel";

      static String com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel = "com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel";

      static String com_fenritra_drugs_interactions_search_InteractionSearchViewModel = "com.fenritra.drugs.interactions.search.InteractionSearchViewModel";

      static String com_fenritra_drugs_newDrugDetails_NewDrugDetailViewModel = "com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel";

      static String com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel = "com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel";

      static String com_fenritra_drugs_newDrugDetails_drugLists_DrugListPaginationViewModel = "com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel";

      static String com_fenritra_drugs_newDrugDetails_packagings_PackagingsViewModel = "com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel";

      static String com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel = "com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel";

      static String com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseDetailsViewModel = "com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel";

      static String com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel = "com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel";

      static String com_fenritra_drugs_viewModel_OnboardingViewModel = "com.fenritra.drugs.viewModel.OnboardingViewModel";

      static String com_fenritra_drugs_viewModels_ABEditViewModel = "com.fenritra.drugs.viewModels.ABEditViewModel";

      static String com_fenritra_drugs_viewModels_AtcViewModel = "com.fenritra.drugs.viewModels.AtcViewModel";

      static String com_fenritra_drugs_viewModels_CmeViewModel = "com.fenritra.drugs.viewModels.CmeViewModel";

      static String com_fenritra_drugs_viewModels_CountrySelectionViewModel = "com.fenritra.drugs.viewModels.CountrySelectionViewModel";

      static String com_fenritra_drugs_viewModels_DrugsViewModel = "com.fenritra.drugs.viewModels.DrugsViewModel";

      static String com_fenritra_drugs_viewModels_EditProfileViewModel = "com.fenritra.drugs.viewModels.EditProfileViewModel";

      static String com_fenritra_drugs_viewModels_IcdViewModel = "com.fenritra.drugs.viewModels.IcdViewModel";

      static String com_fenritra_drugs_viewModels_LoginAndSSOViewModel = "com.fenritra.drugs.viewModels.LoginAndSSOViewModel";

      static String com_fenritra_drugs_viewModels_LoginPaywallViewModel = "com.fenritra.drugs.viewModels.LoginPaywallViewModel";

      static String com_fenritra_drugs_viewModels_ManageSubscriptionViewModel = "com.fenritra.drugs.viewModels.ManageSubscriptionViewModel";

      static String com_fenritra_drugs_viewModels_NewsViewModel = "com.fenritra.drugs.viewModels.NewsViewModel";

      static String com_fenritra_drugs_viewModels_PaywallViewModel = "com.fenritra.drugs.viewModels.PaywallViewModel";

      static String com_fenritra_drugs_viewModels_QuestionnaireSelectionViewModel = "com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel";

      static String com_fenritra_drugs_viewModels_RegistrationViewModel = "com.fenritra.drugs.viewModels.RegistrationViewModel";

      static String com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel = "com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel";

      static String com_fenritra_drugs_viewModels_SharedViewModel = "com.fenritra.drugs.viewModels.SharedViewModel";

      static String com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel = "com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel";

      static String com_fenritra_drugs_viewModels_ToolViewModel = "com.fenritra.drugs.viewModels.ToolViewModel";

      static String com_fenritra_drugs_viewModels_UpgradeToYearlyPaywallViewModel = "com.fenritra.drugs.viewModels.UpgradeToYearlyPaywallViewModel";

      InteractionConfirmViewModel com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel2;

      InteractionDrugsViewModel com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel2;

      InteractionResolverAlternativesViewModel com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel2;

      InteractionDetailsViewModel com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel2;

      InteractionDrugsListViewModel com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel2;

      InteractionResolverSearchViewModel com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel2;

      InteractionResolverViewModel com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel2;

      InteractionsLegendViewModel com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel2;

      InteractionResolverLegendViewModel com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel2;

      InteractionsViewModel com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel2;

      InteractionSearchViewModel com_fenritra_drugs_interactions_search_InteractionSearchViewModel2;

      NewDrugDetailViewModel com_fenritra_drugs_newDrugDetails_NewDrugDetailViewModel2;

      BasicDrugInfoAndSmpcViewModel com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel2;

      DrugListPaginationViewModel com_fenritra_drugs_newDrugDetails_drugLists_DrugListPaginationViewModel2;

      PackagingsViewModel com_fenritra_drugs_newDrugDetails_packagings_PackagingsViewModel2;

      ParallelsViewModel com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel2;

      RestrictionsOfUseDetailsViewModel com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseDetailsViewModel2;

      SmpcChapterViewModel com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel2;

      OnboardingViewModel com_fenritra_drugs_viewModel_OnboardingViewModel2;

      ABEditViewModel com_fenritra_drugs_viewModels_ABEditViewModel2;

      AtcViewModel com_fenritra_drugs_viewModels_AtcViewModel2;

      CmeViewModel com_fenritra_drugs_viewModels_CmeViewModel2;

      CountrySelectionViewModel com_fenritra_drugs_viewModels_CountrySelectionViewModel2;

      DrugsViewModel com_fenritra_drugs_viewModels_DrugsViewModel2;

      EditProfileViewModel com_fenritra_drugs_viewModels_EditProfileViewModel2;

      IcdViewModel com_fenritra_drugs_viewModels_IcdViewModel2;

      LoginAndSSOViewModel com_fenritra_drugs_viewModels_LoginAndSSOViewModel2;

      LoginPaywallViewModel com_fenritra_drugs_viewModels_LoginPaywallViewModel2;

      ManageSubscriptionViewModel com_fenritra_drugs_viewModels_ManageSubscriptionViewModel2;

      NewsViewModel com_fenritra_drugs_viewModels_NewsViewModel2;

      PaywallViewModel com_fenritra_drugs_viewModels_PaywallViewModel2;

      QuestionnaireSelectionViewModel com_fenritra_drugs_viewModels_QuestionnaireSelectionViewModel2;

      RegistrationViewModel com_fenritra_drugs_viewModels_RegistrationViewModel2;

      RevenueCatPaywallViewModel com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel2;

      SharedViewModel com_fenritra_drugs_viewModels_SharedViewModel2;

      SubscriptionSelectionViewModel com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel2;

      ToolViewModel com_fenritra_drugs_viewModels_ToolViewModel2;

      UpgradeToYearlyPaywallViewModel com_fenritra_drugs_viewModels_UpgradeToYearlyPaywallViewModel2;

      private LazyClassKeyProvider() {
      }
    }
    }

  /**
   * Holds only its parent components; no view bindings exist and the view is not kept.
   */
  public static final class ViewCImpl extends Fenritra_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    // Public entry point; the trailing int only distinguishes it from the private constructor.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The per-fragment component. The fragment argument is not stored; members come from
   * singletonCImpl or from the activity component.
   */
  public static final class FragmentCImpl extends Fenritra_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

        public FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
        }

        /**
         * These five BaseFragment members recur in most fragment methods below. Adding a
         * BaseFragment member means updating every method that calls BaseFragment_MembersInjector.
         */
        private AtcActivityFragment injectAtcActivityFragment2(AtcActivityFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private BaseInteractionFragment injectBaseInteractionFragment2(BaseInteractionFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            BaseInteractionFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) singletonCImpl.providesTopBarIconManagerModuleProvider.get());
            BaseInteractionFragment_MembersInjector.injectShowOCRToWebBottomSheetUseCase(instance, (ShowOCRToWebBottomSheetUseCase) singletonCImpl.provideShowOCRToWebBottomSheetUseCaseProvider.get());
            // Obtained through the activity component but not cached there. This fragment's
            // manager is a different object from the one injected into its activity.
            BaseInteractionFragment_MembersInjector.injectBottomSheetManager(instance, ActivityCImpl.getBottomSheetManager(activityCImpl));
            return instance;
        }

        private CmeFragment injectCmeFragment2(CmeFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            CmeFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) singletonCImpl.providesTopBarIconManagerModuleProvider.get());
            return instance;
        }

        private DrugListPaginatedFragment injectDrugListPaginatedFragment2(DrugListPaginatedFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            DrugListPaginatedFragment_MembersInjector.injectCountryManager(instance, (CountryManager) singletonCImpl.provideCountryManagerProvider.get());
            DrugListPaginatedFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
            return instance;
        }

        private DrugStatsFragment injectDrugStatsFragment2(DrugStatsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            DrugStatsFragment_MembersInjector.injectFavoriteRecentManager(instance, (FavoriteRecentManager) singletonCImpl.providesFavoriteRecentManagerProvider.get());
            return instance;
        }

        private DrugsFragment injectDrugsFragment2(DrugsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            DrugsFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
            DrugsFragment_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
            return instance;
        }

        /**
         * All four members go through the fragment's own injector, none through
         * BaseFragment_MembersInjector.
         */
        private Icd10DetailFragment injectIcd10DetailFragment2(Icd10DetailFragment instance) {
            Icd10DetailFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            Icd10DetailFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            Icd10DetailFragment_MembersInjector.injectIcdFavoriteManager(instance, (IcdFavoriteManager) singletonCImpl.providesIcdFavoriteManagerProvider.get());
            Icd10DetailFragment_MembersInjector.injectAddRemoveFavoritesUseCase(instance, (AddRemoveFavoritesUseCase) singletonCImpl.providesAddRemoveFavoritesUseCaseProvider.get());
            return instance;
        }

        private Icd10Fragment injectIcd10Fragment2(Icd10Fragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            Icd10Fragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) singletonCImpl.providesTopBarIconManagerModuleProvider.get());
            return instance;
        }

        /**
         * Only the tools manager is injected, typed as the library's IToolsManager.
         */
        private InfoScreenActivityFragment injectInfoScreenActivityFragment2(InfoScreenActivityFragment instance) {
            InfoScreenActivityFragment_MembersInjector.injectToolManager(instance, (IToolsManager) singletonCImpl.providesToolsManagerProvider.get());
            return instance;
        }

        private InteractionConfirmFragment injectInteractionConfirmFragment2(InteractionConfirmFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private InteractionDetailsFragment injectInteractionDetailsFragment2(InteractionDetailsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private InteractionDrugsTabFragment injectInteractionDrugsTabFragment2(InteractionDrugsTabFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private InteractionResolverAlternativesFragment injectInteractionResolverAlternativesFragment2(InteractionResolverAlternativesFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            InteractionResolverAlternativesFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
            return instance;
        }

        private InteractionResolverDrugsFragment injectInteractionResolverDrugsFragment2(InteractionResolverDrugsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            InteractionResolverDrugsFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
            return instance;
        }

        private InteractionResolverFragment injectInteractionResolverFragment2(InteractionResolverFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private InteractionResolverSearchFragment injectInteractionResolverSearchFragment2(InteractionResolverSearchFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

        private InteractionsLegendFragment injectInteractionsLegendFragment2(InteractionsLegendFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
            return instance;
        }

      private RestrictionsOfUseBottomSheetFragment injectRestrictionsOfUseBottomSheetFragment2(
          RestrictionsOfUseBottomSheetFragment instance) {
        // Only the analytics singleton is injected.
        RestrictionsOfUseBottomSheetFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        return instance;
      }

      private InteractionsTabFragment injectInteractionsTabFragment2(
          InteractionsTabFragment instance) {
        // The fully qualified accessors reach the same singleton fields that the shorter calls in
        // other methods read.
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private NewsFragment injectNewsFragment2(NewsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        NewsFragment_MembersInjector.injectToolsManager(instance, (ToolsManager) singletonCImpl.providesToolsManagerProvider.get());
        NewsFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvidesTopBarIconManagerModuleProvider(singletonCImpl).get());
        NewsFragment_MembersInjector.injectPromotionManager(instance, (PromotionManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
        NewsFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
        NewsFragment_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
        NewsFragment_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) singletonCImpl.providesToolFavoriteManagerProvider.get());
        return instance;
      }

      private NewSmpcFragment injectNewSmpcFragment2(NewSmpcFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private NewPackagingsFragment injectNewPackagingsFragment2(NewPackagingsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private NewParallelsFragment injectNewParallelsFragment2(NewParallelsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private NewBasicDrugInfoFragment injectNewBasicDrugInfoFragment2(
          NewBasicDrugInfoFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private NewDrugDetailFragment injectNewDrugDetailFragment2(NewDrugDetailFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        NewDrugDetailFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) singletonCImpl.providesFavoriteManagerProvider.get());
        NewDrugDetailFragment_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) singletonCImpl.providesRecentManagerProvider.get());
        NewDrugDetailFragment_MembersInjector.injectAddRemoveFavoritesUseCase(instance, (AddRemoveFavoritesUseCase) singletonCImpl.providesAddRemoveFavoritesUseCaseProvider.get());
        return instance;
      }

      private ToolActivityFragment injectToolActivityFragment2(ToolActivityFragment instance) {
        ToolActivityFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        // The ToolsManager and AnalyticsUtil singletons are handed over under the tools library's
        // interface types. These casts fail at run time if either object stops implementing them.
        ToolActivityFragment_MembersInjector.injectSetToolsManager$tools_lib_itaRelease(instance, (IToolsManager) singletonCImpl.providesToolsManagerProvider.get());
        // The same AnalyticsUtil object that the app's fragments receive.
        ToolActivityFragment_MembersInjector.injectSetAnalyticsService$tools_lib_itaRelease(instance, (IToolsAnalyticsManager) singletonCImpl.providesAnalyticsUtilProvider.get());
        ToolActivityFragment_MembersInjector.injectSetToolsSingleton$tools_lib_itaRelease(instance, (ToolsSingleton) singletonCImpl.providesToolsSingletonProvider.get());
        ToolActivityFragment_MembersInjector.injectSetAdModel$tools_lib_itaRelease(instance, (IToolAdModel) singletonCImpl.providesToolAdModelInterfaceProvider.get());
        return instance;
      }

      private InteractionsLockFragment injectInteractionsLockFragment2(
          InteractionsLockFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private InteractionsResolverLegendFragment injectInteractionsResolverLegendFragment2(
          InteractionsResolverLegendFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private SmpcChaptersFragment injectSmpcChaptersFragment2(SmpcChaptersFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        SettingsFragment_MembersInjector.injectPurchasingRepository(instance, (PurchasingRepository) singletonCImpl.providesPurchasingRepositoryProvider.get());
        // The same ConfigCatWrapper singleton that the BaseFragment injection above supplied.
        SettingsFragment_MembersInjector.injectConfigCat(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        return instance;
      }

      private RegistrationFragment3 injectRegistrationFragment32(RegistrationFragment3 instance) {
        // Read from the enclosing activity's memoized provider, so this fragment, the other two
        // registration fragments and RegistrationActivity share one model.
        RegistrationFragment3_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) ActivityCImpl.getProvidesRegistrationModuleProvider(activityCImpl).get());
        return instance;
      }

      private RegistrationFragment1 injectRegistrationFragment12(RegistrationFragment1 instance) {
        RegistrationFragment1_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) ActivityCImpl.getProvidesRegistrationModuleProvider(activityCImpl).get());
        RegistrationFragment1_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        return instance;
      }

      private RegistrationFragment2 injectRegistrationFragment22(RegistrationFragment2 instance) {
        RegistrationFragment2_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) ActivityCImpl.getProvidesRegistrationModuleProvider(activityCImpl).get());
        RegistrationFragment2_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        RegistrationFragment2_MembersInjector.injectProfessionsRepository(instance, (ProfessionsRepository) singletonCImpl.providesCmeRepositoryProvider.get());
        return instance;
      }

      private SmpcDetailActivity.SmpcDetailFragment injectSmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        SmpcDetailActivity_SmpcDetailFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        return instance;
      }

      /**
       * Nothing is injected; the fragment is returned unchanged.
       */
      private OnboardingSlideFragment injectOnboardingSlideFragment2(OnboardingSlideFragment instance) {
        return instance;
      }

      private ToolsTabFragment injectToolsTabFragment2(ToolsTabFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) singletonCImpl.provideDefaultSharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) singletonCImpl.providesAnalyticsUtilProvider.get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) singletonCImpl.provideDrugsDatabaseHelperProvider.get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) singletonCImpl.providesConfigCatWrapperProvider.get());
        ToolsTabFragment_MembersInjector.injectToolManager(instance, (ToolsManager) singletonCImpl.providesToolsManagerProvider.get());
        ToolsTabFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) singletonCImpl.providesTopBarIconManagerModuleProvider.get());
        return instance;
      }

      @Override
      public void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment arg0) {
        injectSmpcDetailFragment(arg0);
      }

      @Override
      public void injectAtcActivityFragment(AtcActivityFragment arg0) {
        injectAtcActivityFragment2(arg0);
      }

      @Override
      public void injectBaseFragment(BaseFragment arg0) {
        injectBaseFragment2(arg0);
      }

      @Override
      public void injectCmeFragment(CmeFragment arg0) {
        injectCmeFragment2(arg0);
      }

      @Override
      public void injectDrugStatsFragment(DrugStatsFragment arg0) {
        injectDrugStatsFragment2(arg0);
      }

      @Override
      public void injectDrugsFragment(DrugsFragment arg0) {
        injectDrugsFragment2(arg0);
      }

      @Override
      public void injectIcd10DetailFragment(Icd10DetailFragment arg0) {
        injectIcd10DetailFragment2(arg0);
      }

      @Override
      public void injectIcd10Fragment(Icd10Fragment arg0) {
        injectIcd10Fragment2(arg0);
      }

      @Override
      public void injectNewsFragment(NewsFragment arg0) {
        injectNewsFragment2(arg0);
      }

      @Override
      public void injectOnboardingSlideFragment(OnboardingSlideFragment arg0) {
        injectOnboardingSlideFragment2(arg0);
      }

      @Override
      public void injectRegistrationFragment1(RegistrationFragment1 arg0) {
        injectRegistrationFragment12(arg0);
      }

      @Override
      public void injectRegistrationFragment2(RegistrationFragment2 arg0) {
        injectRegistrationFragment22(arg0);
      }

      @Override
      public void injectRegistrationFragment3(RegistrationFragment3 arg0) {
        injectRegistrationFragment32(arg0);
      }

      @Override
      public void injectSettingsFragment(SettingsFragment arg0) {
        injectSettingsFragment2(arg0);
      }

      @Override
      public void injectToolsTabFragment(ToolsTabFragment arg0) {
        injectToolsTabFragment2(arg0);
      }

      @Override
      public void injectBaseInteractionFragment(BaseInteractionFragment arg0) {
        injectBaseInteractionFragment2(arg0);
      }

      @Override
      public void injectInteractionsLockFragment(InteractionsLockFragment arg0) {
        injectInteractionsLockFragment2(arg0);
      }

      @Override
      public void injectInteractionConfirmFragment(InteractionConfirmFragment arg0) {
        injectInteractionConfirmFragment2(arg0);
      }

      @Override
      public void injectInteractionDrugsTabFragment(InteractionDrugsTabFragment arg0) {
        injectInteractionDrugsTabFragment2(arg0);
      }

      @Override
      public void injectInteractionResolverAlternativesFragment(InteractionResolverAlternativesFragment arg0) {
        injectInteractionResolverAlternativesFragment2(arg0);
      }

      @Override
      public void injectInteractionDetailsFragment(InteractionDetailsFragment arg0) {
        injectInteractionDetailsFragment2(arg0);
      }

      @Override
      public void injectInteractionResolverFragment(InteractionResolverFragment arg0) {
        injectInteractionResolverFragment2(arg0);
      }

      @Override
      public void injectInteractionResolverDrugsFragment(InteractionResolverDrugsFragment arg0) {
        injectInteractionResolverDrugsFragment2(arg0);
      }

      @Override
      public void injectInteractionResolverSearchFragment(InteractionResolverSearchFragment arg0) {
        injectInteractionResolverSearchFragment2(arg0);
      }

      @Override
      public void injectInteractionsLegendFragment(InteractionsLegendFragment arg0) {
        injectInteractionsLegendFragment2(arg0);
      }

      @Override
      public void injectInteractionsResolverLegendFragment(InteractionsResolverLegendFragment arg0) {
        injectInteractionsResolverLegendFragment2(arg0);
      }

      @Override
      public void injectInteractionsTabFragment(InteractionsTabFragment arg0) {
        injectInteractionsTabFragment2(arg0);
      }

      @Override
      public void injectNewDrugDetailFragment(NewDrugDetailFragment arg0) {
        injectNewDrugDetailFragment2(arg0);
      }

      @Override
      public void injectNewBasicDrugInfoFragment(NewBasicDrugInfoFragment arg0) {
        injectNewBasicDrugInfoFragment2(arg0);
      }

      @Override
      public void injectNewSmpcFragment(NewSmpcFragment arg0) {
        injectNewSmpcFragment2(arg0);
      }

      @Override
      public void injectDrugListPaginatedFragment(DrugListPaginatedFragment arg0) {
        injectDrugListPaginatedFragment2(arg0);
      }

      @Override
      public void injectNewPackagingsFragment(NewPackagingsFragment arg0) {
        injectNewPackagingsFragment2(arg0);
      }

      @Override
      public void injectNewParallelsFragment(NewParallelsFragment arg0) {
        injectNewParallelsFragment2(arg0);
      }

      @Override
      public void injectRestrictionsOfUseBottomSheetFragment(RestrictionsOfUseBottomSheetFragment arg0) {
        injectRestrictionsOfUseBottomSheetFragment2(arg0);
      }

      @Override
      public void injectSmpcChaptersFragment(SmpcChaptersFragment arg0) {
        injectSmpcChaptersFragment2(arg0);
      }

      @Override
      public void injectInfoScreenActivityFragment(InfoScreenActivityFragment arg0) {
        injectInfoScreenActivityFragment2(arg0);
      }

      @Override
      public void injectToolActivityFragment(ToolActivityFragment arg0) {
        injectToolActivityFragment2(arg0);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments reuse the activity's factory factory. View models requested from a fragment
        // therefore see the same 38 keys and the same bindings as the activity's.
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call builds a new builder parented by this fragment component.
        return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }
  }
}
