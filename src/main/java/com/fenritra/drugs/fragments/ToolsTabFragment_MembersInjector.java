/*
 * Dagger members injector for ToolsTabFragment: seven providers are stored at construction, and
 * each is queried once per injectMembers call. The first five values are set through
 * BaseFragment_MembersInjector, and the tools manager and top-bar icon manager through this
 * class's public static setters, which can also be used alone.
 */
package com.fenritra.drugs.fragments;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.ToolsManager;
import com.fenritra.drugs.app.TopBarIconManager;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToolsTabFragment_MembersInjector implements MembersInjector<ToolsTabFragment> {
  // Raw providers; type safety rests on the casts in injectMembers, which throw ClassCastException
  // if a provider yields another type.
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  private final Provider toolManagerProvider;

  private final Provider topBarIconManagerProvider;

  // Only stores the providers, so constructing the injector resolves no dependency.
  public ToolsTabFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider toolManagerProvider,
      Provider topBarIconManagerProvider) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.toolManagerProvider = toolManagerProvider;
    this.topBarIconManagerProvider = topBarIconManagerProvider;
  }

  // Equivalent to calling the constructor; parameter order is positional and must match.
  public static MembersInjector<ToolsTabFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider toolManagerProvider,
      Provider topBarIconManagerProvider) {
    return new ToolsTabFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, toolManagerProvider, topBarIconManagerProvider);
  }

  // The first five values are written before the tools-specific ones; every call fetches all seven
  // again and overwrites existing fields.
  @Override
  public void injectMembers(ToolsTabFragment instance) {
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get());
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get());
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get());
    // The casts are unchecked at compile time, so a provider bound to another type shows up only
    // here.
    injectToolManager(instance, (ToolsManager) toolManagerProvider.get());
    injectTopBarIconManager(instance, (TopBarIconManager) topBarIconManagerProvider.get());
  }

  // Each setter is a single field write, so null is stored unchanged and nothing else is
  // triggered.
  public static void injectToolManager(ToolsTabFragment instance, ToolsManager toolManager) {
    instance.toolManager = toolManager;
  }

  public static void injectTopBarIconManager(ToolsTabFragment instance,
      TopBarIconManager topBarIconManager) {
    instance.topBarIconManager = topBarIconManager;
  }
}
