package com.fenritra.drugs.app;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import com.fenritra.drugs.activities.tools.AtcActivityFragment;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.fragments.BaseFragment;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.fragments.CmeFragment;
import com.fenritra.drugs.fragments.CmeFragment_MembersInjector;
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
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.IcdFavoriteManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.tools.library.fragments.InfoScreenActivityFragment;
import com.tools.library.fragments.InfoScreenActivityFragment_MembersInjector;
import com.tools.library.utils.IToolsManager;

public final class DaggerFenritra_HiltComponents_SingletonC {

    public static final class FragmentCImpl extends Fenritra_HiltComponents.FragmentC {

        private final SingletonCImpl singletonCImpl;

        private final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam, int ignored) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
        }

        private AtcActivityFragment injectAtcActivityFragment2(AtcActivityFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private BaseFragment injectBaseFragment2(BaseFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private BaseInteractionFragment injectBaseInteractionFragment2(BaseInteractionFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            BaseInteractionFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) SingletonCImpl.providesTopBarIconManagerModuleProvider(singletonCImpl).get());
            BaseInteractionFragment_MembersInjector.injectShowOCRToWebBottomSheetUseCase(instance, (ShowOCRToWebBottomSheetUseCase) SingletonCImpl.showOCRToWebBottomSheetUseCaseProvider(singletonCImpl).get());
            BaseInteractionFragment_MembersInjector.injectBottomSheetManager(instance, ActivityCImpl.getBottomSheetManager(activityCImpl));
            return instance;
        }

        private CmeFragment injectCmeFragment2(CmeFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            CmeFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) SingletonCImpl.providesTopBarIconManagerModuleProvider(singletonCImpl).get());
            return instance;
        }

        private DrugListPaginatedFragment injectDrugListPaginatedFragment2(DrugListPaginatedFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            DrugListPaginatedFragment_MembersInjector.injectCountryManager(instance, (CountryManager) SingletonCImpl.provideCountryManagerProvider(singletonCImpl).get());
            DrugListPaginatedFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
            return instance;
        }

        private DrugsFragment injectDrugsFragment2(DrugsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            DrugsFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
            DrugsFragment_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) SingletonCImpl.recentDrugsManagerProvider(singletonCImpl).get());
            return instance;
        }

        private Icd10DetailFragment injectIcd10DetailFragment2(Icd10DetailFragment instance) {
            Icd10DetailFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            Icd10DetailFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            Icd10DetailFragment_MembersInjector.injectIcdFavoriteManager(instance, (IcdFavoriteManager) SingletonCImpl.icdFavoriteManagerProvider(singletonCImpl).get());
            Icd10DetailFragment_MembersInjector.injectAddRemoveFavoritesUseCase(instance, (AddRemoveFavoritesUseCase) SingletonCImpl.addRemoveFavoritesUseCaseProvider(singletonCImpl).get());
            return instance;
        }

        private Icd10Fragment injectIcd10Fragment2(Icd10Fragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            Icd10Fragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) SingletonCImpl.providesTopBarIconManagerModuleProvider(singletonCImpl).get());
            return instance;
        }

        private InfoScreenActivityFragment injectInfoScreenActivityFragment2(InfoScreenActivityFragment instance) {
            InfoScreenActivityFragment_MembersInjector.injectToolManager(instance, (IToolsManager) SingletonCImpl.toolsManagerProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionConfirmFragment injectInteractionConfirmFragment2(InteractionConfirmFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionDetailsFragment injectInteractionDetailsFragment2(InteractionDetailsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionDrugsTabFragment injectInteractionDrugsTabFragment2(InteractionDrugsTabFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionResolverAlternativesFragment injectInteractionResolverAlternativesFragment2(InteractionResolverAlternativesFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            InteractionResolverAlternativesFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionResolverDrugsFragment injectInteractionResolverDrugsFragment2(InteractionResolverDrugsFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            InteractionResolverDrugsFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) SingletonCImpl.favoriteDrugsManagerProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionResolverFragment injectInteractionResolverFragment2(InteractionResolverFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionResolverSearchFragment injectInteractionResolverSearchFragment2(InteractionResolverSearchFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }

        private InteractionsLegendFragment injectInteractionsLegendFragment2(InteractionsLegendFragment instance) {
            BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, SingletonCImpl.databaseInfoRepository(singletonCImpl));
            BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) SingletonCImpl.provideDefaultSharedPreferencesProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) SingletonCImpl.analyticsUtilProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) SingletonCImpl.drugsDatabaseHelperProvider(singletonCImpl).get());
            BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) SingletonCImpl.configCatWrapperProvider(singletonCImpl).get());
            return instance;
        }
    }
}
