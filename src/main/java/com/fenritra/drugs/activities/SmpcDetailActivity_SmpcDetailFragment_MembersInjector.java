/*
 * Fills the injected fields of the SMPC detail fragment from six providers, calling each
 * provider's get() once per injectMembers call. The first five values go through the base
 * fragment's injector into fields declared higher in the hierarchy. The last value is written
 * straight into the fragment's own analyticsUtil field. create and the constructor only store the
 * providers, so nothing is resolved until injectMembers runs on an existing fragment.
 */
package com.fenritra.drugs.activities;

import javax.inject.Provider;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.utils.AnalyticsUtil;

import dagger.MembersInjector;

public final class SmpcDetailActivity_SmpcDetailFragment_MembersInjector implements MembersInjector<SmpcDetailActivity.SmpcDetailFragment> {
  /**
   * The providers are untyped, so each get() result is cast in injectMembers. A provider bound to
   * the wrong type surfaces as a ClassCastException at injection time, not when the injector is
   * built.
   */
  private final Provider databaseInfoRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  private final Provider analyticsUtilProvider;

  private final Provider databaseHelperWrapperProvider;

  private final Provider configCatWrapperProvider;

  /**
   * A second AnalyticsUtil source that feeds the fragment's own field. Whether it yields the same
   * object as analyticsUtilProvider depends on how both providers were bound.
   */
  private final Provider analyticsUtilProvider2;

  public SmpcDetailActivity_SmpcDetailFragment_MembersInjector(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider analyticsUtilProvider2) {
    this.databaseInfoRepositoryProvider = databaseInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.databaseHelperWrapperProvider = databaseHelperWrapperProvider;
    this.configCatWrapperProvider = configCatWrapperProvider;
    this.analyticsUtilProvider2 = analyticsUtilProvider2;
  }

  /**
   * Takes the same arguments as the constructor, in the same order. Every parameter is a raw
   * Provider, so swapping two of them is not caught when building and shows up only as a cast
   * failure during injection.
   */
  public static MembersInjector<SmpcDetailActivity.SmpcDetailFragment> create(
      Provider databaseInfoRepositoryProvider,
      Provider sharedPreferencesProvider,
      Provider analyticsUtilProvider,
      Provider databaseHelperWrapperProvider,
      Provider configCatWrapperProvider,
      Provider analyticsUtilProvider2) {
    return new SmpcDetailActivity_SmpcDetailFragment_MembersInjector(databaseInfoRepositoryProvider, sharedPreferencesProvider, analyticsUtilProvider, databaseHelperWrapperProvider, configCatWrapperProvider, analyticsUtilProvider2);
  }

  @Override
  public void injectMembers(SmpcDetailActivity.SmpcDetailFragment instance) {
    // The base fragment fields are set first, in provider order. The subclass field is set last.
    BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, (DatabaseInfoRepository) databaseInfoRepositoryProvider.get())
    ;
    BaseFragment_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get())
    ;
    BaseFragment_MembersInjector.injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider.get())
    ;
    BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, (DatabaseHelperWrapper) databaseHelperWrapperProvider.get())
    ;
    BaseFragment_MembersInjector.injectConfigCatWrapper(instance, (ConfigCatWrapper) configCatWrapperProvider.get())
    ;
    // Written after the base analytics field, so both fields hold a value once injection finishes,
    // each taken from its own provider.
    injectAnalyticsUtil(instance, (AnalyticsUtil) analyticsUtilProvider2.get());
  }

  /**
   * Static, so it can be called without an injector instance. It performs no null check and stores
   * whatever it receives, replacing any earlier value.
   */
  public static void injectAnalyticsUtil(SmpcDetailActivity.SmpcDetailFragment instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }
}
