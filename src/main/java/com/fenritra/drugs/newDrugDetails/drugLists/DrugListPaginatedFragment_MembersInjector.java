/*
 * Fills the injected fields of a DrugListPaginatedFragment from seven providers held since
 * construction. Five values are set through BaseFragment_MembersInjector's setters, and
 * countryManager and favoriteDrugsManager through the two static methods here. Each provider is
 * asked once per injectMembers call, so every fragment gets whatever its provider returns at that
 * moment. create only wraps the constructor.
 */
package com.fenritra.drugs.newDrugDetails.drugLists;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.FavoriteDrugsManager;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class DrugListPaginatedFragment_MembersInjector implements MembersInjector<DrugListPaginatedFragment> {
  private final Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

  private final Provider<ConfigCatWrapper> configCatWrapperProvider;

  private final Provider<CountryManager> countryManagerProvider;

  private final Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider;

  public DrugListPaginatedFragment_MembersInjector(Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<CountryManager> countryManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.favoriteDrugsManagerProvider = favoriteDrugsManagerProvider;
  }

  public static MembersInjector<DrugListPaginatedFragment> create(Provider<DatabaseInfoRepository> databaseInfoRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AnalyticsUtil> analyticsUtilProvider, Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider, Provider<ConfigCatWrapper> configCatWrapperProvider, Provider<CountryManager> countryManagerProvider, Provider<FavoriteDrugsManager> favoriteDrugsManagerProvider) {
    return new DrugListPaginatedFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, countryManagerProvider, favoriteDrugsManagerProvider);
  }

  @Override
  public void injectMembers(DrugListPaginatedFragment instance) {
    // The five base fields are set first, then the fragment's own two; each get() runs here, so a
    // provider that builds new objects gives this fragment its own instance.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, configCatWrapperProvider.get());
    injectCountryManager(instance, countryManagerProvider.get());
    injectFavoriteDrugsManager(instance, favoriteDrugsManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes by its full name; the direct assignment
   * needs countryManager to stay a non-private lateinit var.
   */
  @InjectedFieldSignature("com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment.countryManager")
  public static void injectCountryManager(DrugListPaginatedFragment instance, CountryManager countryManager) {
    instance.countryManager = countryManager;
  }

  /**
   * Same rule for favoriteDrugsManager, which openDrug and onDrugClick query.
   */
  @InjectedFieldSignature("com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment.favoriteDrugsManager")
  public static void injectFavoriteDrugsManager(DrugListPaginatedFragment instance, FavoriteDrugsManager favoriteDrugsManager) {
    instance.favoriteDrugsManager = favoriteDrugsManager;
  }

}
