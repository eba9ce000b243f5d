/*
 * Supplies IFreemiumUtil to Dagger by passing a Context from contextProvider to
 * FreemiumModule.INSTANCE.providesFreemiumUtil.
 */
package com.fenritra.drugs.di;

import android.content.Context;
import com.fenritra.drugs.utils.IFreemiumUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding key is the IFreemiumUtil interface, so callers depend on it while the module chooses
 * the concrete object.
 */
public final class FreemiumModule_ProvidesFreemiumUtilFactory implements Factory<IFreemiumUtil> {
  private final Provider<Context> contextProvider;

  public FreemiumModule_ProvidesFreemiumUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IFreemiumUtil get() {
    // The Context is resolved at each get(), and no result is cached in this class.
    return providesFreemiumUtil(contextProvider.get());
  }

  public static FreemiumModule_ProvidesFreemiumUtilFactory create(Provider<Context> contextProvider) {
    return new FreemiumModule_ProvidesFreemiumUtilFactory(contextProvider);
  }

  public static IFreemiumUtil providesFreemiumUtil(Context context) {
    return Preconditions.checkNotNullFromProvides(FreemiumModule.INSTANCE.providesFreemiumUtil(context));
  }
}
