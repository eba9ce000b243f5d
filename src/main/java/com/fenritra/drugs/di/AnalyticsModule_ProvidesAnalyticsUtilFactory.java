/*
 * Supplies AnalyticsUtil to Dagger by passing a Context from contextProvider to
 * AnalyticsModule.INSTANCE.providesAnalyticsUtil.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.utils.AnalyticsUtil;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsUtilFactory implements Factory<AnalyticsUtil> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesAnalyticsUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsUtil get() {
    // The Context is fetched only when get() runs, and no result is stored, so each call creates
    // through the module again.
    return providesAnalyticsUtil(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsUtilFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesAnalyticsUtilFactory(contextProvider);
  }

  public static AnalyticsUtil providesAnalyticsUtil(Context context) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAnalyticsUtil(context));
  }
}
