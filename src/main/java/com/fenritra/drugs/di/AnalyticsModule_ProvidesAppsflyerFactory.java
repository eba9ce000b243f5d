/*
 * Supplies the AppsFlyerLib object to Dagger by handing a Context from contextProvider to
 * AnalyticsModule.INSTANCE.providesAppsflyer.
 */
package com.fenritra.drugs.di;

import com.appsflyer.AppsFlyerLib;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAppsflyerFactory implements Factory<AppsFlyerLib> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesAppsflyerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerLib get() {
    // Nothing is cached here, so whether callers share one AppsFlyerLib depends on what the module
    // method returns on each call.
    return providesAppsflyer(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAppsflyerFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAppsflyerFactory(contextProvider);
  }

  public static AppsFlyerLib providesAppsflyer(Context context) {
    // NullPointerException is thrown if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAppsflyer(context));
  }
}
