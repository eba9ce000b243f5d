package com.fenritra.drugs.views.nextViews;

import inject.InjectFactory;

import provide.Provider2;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;

public final class DatabaseProgressNextView_Factory implements InjectFactory {
  private final Provider2<Context> contextProvider;

  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<AnalyticsUtil> analyticsUtilProvider;

  public DatabaseProgressNextView_Factory(Provider2<Context> contextProvider,
      Provider2<SharedPreferences> preferencesProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DatabaseProgressNextView get() {
    return newInstance(contextProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get());
  }

  public static DatabaseProgressNextView_Factory create(Provider2<Context> contextProvider,
      Provider2<SharedPreferences> preferencesProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider) {
    return new DatabaseProgressNextView_Factory(contextProvider, preferencesProvider, analyticsUtilProvider);
  }

  public static DatabaseProgressNextView newInstance(Context context,
      SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    return new DatabaseProgressNextView(context, preferences, analyticsUtil);
  }
}
