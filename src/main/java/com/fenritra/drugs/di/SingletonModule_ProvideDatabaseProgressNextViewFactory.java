package com.fenritra.drugs.di;

import factory.InjectFactory;

import provider.Provider2;

import checks.NullChecks;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

public final class SingletonModule_ProvideDatabaseProgressNextViewFactory implements InjectFactory<DatabaseProgressNextView> {
  private final SingletonModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<SharedPreferences> preferencesProvider;

  private final Provider2<AnalyticsUtil> analyticsUtilProvider;

  public SingletonModule_ProvideDatabaseProgressNextViewFactory(SingletonModule module,
      Provider2<Context> contextProvider, Provider2<SharedPreferences> preferencesProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DatabaseProgressNextView get() {
    return provideDatabaseProgressNextView(module, contextProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get());
  }

  public static SingletonModule_ProvideDatabaseProgressNextViewFactory create(
      SingletonModule module, Provider2<Context> contextProvider,
      Provider2<SharedPreferences> preferencesProvider,
      Provider2<AnalyticsUtil> analyticsUtilProvider) {
    return new SingletonModule_ProvideDatabaseProgressNextViewFactory(module, contextProvider, preferencesProvider, analyticsUtilProvider);
  }

  public static DatabaseProgressNextView provideDatabaseProgressNextView(SingletonModule module,
      Context context, SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    DatabaseProgressNextView view = module.provideDatabaseProgressNextView(context, preferences, analyticsUtil);
    NullChecks.checkNotNull(view);
    return view;
  }
}
