/*
 * Supplies a DatabaseProgressNextView from Context, SharedPreferences and AnalyticsUtil. Unlike
 * the other factories in this package, it calls methods on a SingletonModule object passed to its
 * constructor rather than on a static INSTANCE. get() resolves the three providers in order and
 * passes them, with that module, to the static provideDatabaseProgressNextView, which rejects a
 * null view.
 */
package com.fenritra.drugs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;



import android.content.Context;
import android.content.SharedPreferences;

import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;

public final class SingletonModule_ProvideDatabaseProgressNextViewFactory implements Factory<DatabaseProgressNextView> {
  /**
   * Held for the factory's whole life and used as the receiver on every get(). Any state that
   * module object keeps is shared by all views built through this factory.
   */
  private final SingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public SingletonModule_ProvideDatabaseProgressNextViewFactory(SingletonModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public DatabaseProgressNextView get() {
    // The stored module is passed explicitly because the static helper has no module of its own.
    return provideDatabaseProgressNextView(module, contextProvider.get(), preferencesProvider.get(), analyticsUtilProvider.get());
  }

  public static SingletonModule_ProvideDatabaseProgressNextViewFactory create(
      SingletonModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new SingletonModule_ProvideDatabaseProgressNextViewFactory(module, contextProvider, preferencesProvider, analyticsUtilProvider);
  }

  /**
   * Takes the module as a parameter so the view can be built from any SingletonModule instance
   * without a factory. A null module fails when its method is called.
   */
  public static DatabaseProgressNextView provideDatabaseProgressNextView(SingletonModule module,
      Context context, SharedPreferences preferences, AnalyticsUtil analyticsUtil) {
    DatabaseProgressNextView view = module.provideDatabaseProgressNextView(context, preferences, analyticsUtil);
    // Null from the module becomes a NullPointerException before the view reaches callers.
    Preconditions.checkNotNull(view);
    return view;
  }
}
