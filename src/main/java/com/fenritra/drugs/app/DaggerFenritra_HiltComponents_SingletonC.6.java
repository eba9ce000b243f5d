package com.fenritra.drugs.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import com.fenritra.drugs.activities.AdminSettingsActivity;
import com.fenritra.drugs.activities.AdminSettingsActivity_MembersInjector;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.di.FreemiumModule_ProvidesEntitlementAccessFactory;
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
import com.fenritra.drugs.newDrugDetails.NewDrugDetailViewModel;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel;
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginationViewModel;
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsViewModel;
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseDetailsViewModel;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel;
import com.fenritra.drugs.useCases.SyncFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.FreemiumUtil;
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

public final class DaggerFenritra_HiltComponents_SingletonC {

    public static final class ViewModelCImpl extends Fenritra_HiltComponents.ViewModelC {

        // Class names used as lazy map keys; the typed fields keep the view model classes referenced.
        public static final class LazyClassKeyProvider {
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

    public static final class ActivityCImpl extends Fenritra_HiltComponents.ActivityC {
        private G9.d_2 providesRegistrationModuleProvider;

        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(activity);
        }

        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int marker) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        public static G9.d_2 getProvidesRegistrationModuleProvider(ActivityCImpl impl) {
            return impl.providesRegistrationModuleProvider;
        }

        public static BottomSheetManager getBottomSheetManager(ActivityCImpl impl) {
            return impl.bottomSheetManager();
        }

        private FreemiumUtil freemiumUtil() {
            return new FreemiumUtil((Context) SingletonCImpl.getContextProvider(this.singletonCImpl).get());
        }

        private void initialize(Activity activity) {
            this.providesRegistrationModuleProvider = G9.a_2.a(new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, 0));
        }

        private AdminSettingsActivity injectAdminSettingsActivity2(AdminSettingsActivity activity) {
            BaseActivity_MembersInjector.injectAnalyticsUtil(activity, (AnalyticsUtil) SingletonCImpl.getAnalyticsUtilProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectPreferences(activity, (SharedPreferences) SingletonCImpl.getDefaultSharedPreferencesProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionHandlingModel(activity, (SubscriptionHandlingModel) SingletonCImpl.getSubscriptionHandlingProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectBottomSheetManager(activity, this.bottomSheetManager());
            BaseActivity_MembersInjector.injectConfigCatWrapper(activity, (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapperProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectDatabaseHelperWrapper(activity, (DatabaseHelperWrapper) SingletonCImpl.getDrugsDatabaseHelperProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectPromotionManager(activity, (PromotionManager) SingletonCImpl.getPromotionManagerProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectFavoriteDrugsManager(activity, (FavoriteDrugsManager) SingletonCImpl.getFavoriteManagerProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectRecentDrugsManager(activity, (RecentDrugsManager) SingletonCImpl.getRecentManagerProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectFavoriteToolsManger(activity, (FavoriteToolsManger) SingletonCImpl.getToolFavoriteManagerProvider(this.singletonCImpl).get());
            BaseActivity_MembersInjector.injectSyncFavoritesUseCase(activity, (SyncFavoritesUseCase) SingletonCImpl.getFavoritesSyncUseCaseProvider(this.singletonCImpl).get());
            AdminSettingsActivity_MembersInjector.injectDatabaseInfoRepository(activity, SingletonCImpl.getDatabaseInfoRepository(this.singletonCImpl));
            AdminSettingsActivity_MembersInjector.injectFenritraApiHostSelectionInterceptor(activity, (FenritraApiHostSelectionInterceptor) SingletonCImpl.getFenritraApiHostSelectionInterceptorProvider(this.singletonCImpl).get());
            AdminSettingsActivity_MembersInjector.injectDatabaseApiHostSelectionInterceptor(activity, (DatabaseApiHostSelectionInterceptor) SingletonCImpl.getDatabaseApiHostSelectionInterceptorProvider(this.singletonCImpl).get());
            AdminSettingsActivity_MembersInjector.injectPurchasingRepositoryImpl(activity, this.purchasingRepositoryImpl());
            AdminSettingsActivity_MembersInjector.injectFeatureAccessModel(activity, FreemiumModule_ProvidesEntitlementAccessFactory.providesEntitlementAccess());
            return activity;
        }

        private BottomSheetManager bottomSheetManager() {
            return new BottomSheetManager((AnalyticsUtil) SingletonCImpl.getAnalyticsUtilProvider(this.singletonCImpl).get(), (ConfigCatWrapper) SingletonCImpl.getConfigCatWrapperProvider(this.singletonCImpl).get());
        }
    }
}
