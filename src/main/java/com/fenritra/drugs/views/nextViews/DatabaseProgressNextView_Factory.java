/*
 * Builds DatabaseProgressNextView objects from three providers: a Context, SharedPreferences and
 * an AnalyticsUtil. The factory keeps the providers. On each get() it asks every provider for a
 * value and hands the three to newInstance, which calls the view's constructor. create and
 * newInstance are static, so callers can make a factory or a view directly.
 */
package com.fenritra.drugs.views.nextViews;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;

/**
 * Stores only the providers, so a factory built early reads their values at each get(), not at
 * construction.
 */
public final class DatabaseProgressNextView_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public DatabaseProgressNextView_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DatabaseProgressNextView get() {
    // Reads context, then preferences, then analytics, matching the constructor's order. The
    // providers are not checked for null.
    return newInstance(contextProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get());
  }

  public static DatabaseProgressNextView_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new DatabaseProgressNextView_Factory(contextProvider, preferencesProvider, analyticsUtilProvider);
  }

  /**
   * Takes ready values rather than providers, for callers that already hold all three.
   */
  public static DatabaseProgressNextView newInstance(Context context,
      SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    return new DatabaseProgressNextView(context, preferences, analyticsUtil);
  }
}
