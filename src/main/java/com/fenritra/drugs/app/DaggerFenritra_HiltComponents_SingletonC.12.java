package com.fenritra.drugs.app;
import android.content.SharedPreferences;
import com.fenritra.drugs.activities.SmpcDetailActivity;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.di.FavoriteToolsManger;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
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
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import com.fenritra.drugs.utils.RecentDrugsManager;
import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.tools.library.data.model.ToolsSingleton;
import com.tools.library.fragments.tools.ToolActivityFragment;
import com.tools.library.fragments.tools.ToolActivityFragment_MembersInjector;
import com.tools.library.utils.IToolsManager;
import com.tools.library.viewModel.IToolAdModel;

public final class DaggerFenritra_HiltComponents_SingletonC {

    public static final class FragmentCImpl extends Fenritra_HiltComponents.FragmentC {
      private final SingletonCImpl singletonCImpl;

      private final ActivityCImpl activityCImpl;

      private RestrictionsOfUseBottomSheetFragment injectRestrictionsOfUseBottomSheetFragment2(
          RestrictionsOfUseBottomSheetFragment instance) {
        RestrictionsOfUseBottomSheetFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        return instance;
      }

      private InteractionsTabFragment injectInteractionsTabFragment2(
          InteractionsTabFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private NewsFragment injectNewsFragment2(NewsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        NewsFragment_MembersInjector.injectToolsManager(instance, (ToolsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getToolsManager(singletonCImpl).get());
        NewsFragment_MembersInjector.injectTopBarIconManager(instance, (TopBarIconManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvidesTopBarIconManagerModuleProvider(singletonCImpl).get());
        NewsFragment_MembersInjector.injectPromotionManager(instance, (PromotionManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvidePromotionManagerProvider(singletonCImpl).get());
        NewsFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getFavoriteManager(singletonCImpl).get());
        NewsFragment_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getRecentManager(singletonCImpl).get());
        NewsFragment_MembersInjector.injectFavoriteToolsManger(instance, (FavoriteToolsManger) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getToolFavoriteManager(singletonCImpl).get());
        return instance;
      }

      private NewSmpcFragment injectNewSmpcFragment2(NewSmpcFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private NewPackagingsFragment injectNewPackagingsFragment2(NewPackagingsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private NewParallelsFragment injectNewParallelsFragment2(NewParallelsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private NewBasicDrugInfoFragment injectNewBasicDrugInfoFragment2(
          NewBasicDrugInfoFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private NewDrugDetailFragment injectNewDrugDetailFragment2(NewDrugDetailFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        NewDrugDetailFragment_MembersInjector.injectFavoriteDrugsManager(instance, (FavoriteDrugsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getFavoriteManager(singletonCImpl).get());
        NewDrugDetailFragment_MembersInjector.injectRecentDrugsManager(instance, (RecentDrugsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getRecentManager(singletonCImpl).get());
        NewDrugDetailFragment_MembersInjector.injectAddRemoveFavoritesUseCase(instance, (AddRemoveFavoritesUseCase) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAddRemoveFavoritesUseCase(singletonCImpl).get());
        return instance;
      }

      private ToolActivityFragment injectToolActivityFragment2(ToolActivityFragment instance) {
        ToolActivityFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        ToolActivityFragment_MembersInjector.injectSetToolsManager$tools_lib_itaRelease(instance, (IToolsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getToolsManager(singletonCImpl).get());
        ToolActivityFragment_MembersInjector.injectSetAnalyticsService$tools_lib_itaRelease(instance, (IToolsAnalyticsManager) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        ToolActivityFragment_MembersInjector.injectSetToolsSingleton$tools_lib_itaRelease(instance, (ToolsSingleton) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getToolsSingleton(singletonCImpl).get());
        ToolActivityFragment_MembersInjector.injectSetAdModel$tools_lib_itaRelease(instance, (IToolAdModel) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getToolAdModelInterface(singletonCImpl).get());
        return instance;
      }

      private InteractionsLockFragment injectInteractionsLockFragment2(
          InteractionsLockFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private InteractionsResolverLegendFragment injectInteractionsResolverLegendFragment2(
          InteractionsResolverLegendFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private SmpcChaptersFragment injectSmpcChaptersFragment2(SmpcChaptersFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        SettingsFragment_MembersInjector.injectPurchasingRepository(instance, (PurchasingRepository) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getPurchasingRepository(singletonCImpl).get());
        SettingsFragment_MembersInjector.injectConfigCat(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        return instance;
      }

      private RegistrationFragment3 injectRegistrationFragment32(RegistrationFragment3 instance) {
        RegistrationFragment3_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) ActivityCImpl.getProvidesRegistrationModuleProvider(activityCImpl).get());
        return instance;
      }

      private RegistrationFragment1 injectRegistrationFragment12(RegistrationFragment1 instance) {
        RegistrationFragment1_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) ActivityCImpl.getProvidesRegistrationModuleProvider(activityCImpl).get());
        RegistrationFragment1_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        return instance;
      }

      private RegistrationFragment2 injectRegistrationFragment22(RegistrationFragment2 instance) {
        RegistrationFragment2_MembersInjector.injectRegistrationModel(instance, (RegistrationModel) ActivityCImpl.getProvidesRegistrationModuleProvider(activityCImpl).get());
        RegistrationFragment2_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        RegistrationFragment2_MembersInjector.injectProfessionsRepository(instance, (ProfessionsRepository) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getCmeRepository(singletonCImpl).get());
        return instance;
      }

      private SmpcDetailActivity.SmpcDetailFragment injectSmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment instance) {
        BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDatabaseInfoRepository(singletonCImpl));
        BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getProvideDefaultSharedPreferencesProvider(singletonCImpl).get());
        BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getDrugsDatabaseHelper(singletonCImpl).get());
        BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getConfigCatWrapper(singletonCImpl).get());
        SmpcDetailActivity_SmpcDetailFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) DaggerFenritra_HiltComponents_SingletonC.SingletonCImpl.getAnalyticsUtil(singletonCImpl).get());
        return instance;
      }
    }
}
