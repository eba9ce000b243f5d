/*
 * Supplies ConfigCatWrapper to Dagger, passing a Context resolved from contextProvider into
 * AnalyticsModule.INSTANCE.providesConfigCatWrapper.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvidesConfigCatWrapperFactory implements Factory<ConfigCatWrapper> {
  /**
   * Held as a Provider rather than a Context, so the Context is only obtained when get() runs, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesConfigCatWrapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigCatWrapper get() {
    return providesConfigCatWrapper(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesConfigCatWrapperFactory create(Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesConfigCatWrapperFactory(contextProvider);
  }

  public static ConfigCatWrapper providesConfigCatWrapper(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesConfigCatWrapper(context));
  }
}
