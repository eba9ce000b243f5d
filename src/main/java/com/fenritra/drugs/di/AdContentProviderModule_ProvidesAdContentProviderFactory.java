/*
 * Hands AdContentProvider instances to Dagger by calling providesAdContentProvider on the module
 * instance given at construction, with a Context from contextProvider.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.contentProvider.AdContentProvider;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdContentProviderModule_ProvidesAdContentProviderFactory implements Factory<AdContentProvider> {
  private final AdContentProviderModule module;
  private final Provider<Context> contextProvider;

  public AdContentProviderModule_ProvidesAdContentProviderFactory(AdContentProviderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdContentProvider get() {
    // The Context is looked up on each call and nothing is kept, so every get() runs the module
    // method afresh.
    return providesAdContentProvider(module, contextProvider.get());
  }

  public static AdContentProviderModule_ProvidesAdContentProviderFactory create(AdContentProviderModule module, Provider<Context> contextProvider) {
    return new AdContentProviderModule_ProvidesAdContentProviderFactory(module, contextProvider);
  }

  public static AdContentProvider providesAdContentProvider(AdContentProviderModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAdContentProvider(context));
  }
}
