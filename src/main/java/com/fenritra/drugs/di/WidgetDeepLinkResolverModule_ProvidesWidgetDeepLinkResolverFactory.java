/*
 * Supplies Dagger with a WidgetDeepLinkResolver from WidgetDeepLinkResolverModule.INSTANCE. The
 * module method takes no arguments, so the factory has no fields and an empty constructor. Each
 * get() calls the module again, and a null return fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory implements Factory<WidgetDeepLinkResolver> {

  public WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory() {

  }

  @Override
  public WidgetDeepLinkResolver get() {
    return providesWidgetDeepLinkResolver();
  }

  public static WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory create() {
    return new WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory();
  }

  public static WidgetDeepLinkResolver providesWidgetDeepLinkResolver() {
    return Preconditions.checkNotNullFromProvides(WidgetDeepLinkResolverModule.INSTANCE.providesWidgetDeepLinkResolver());
  }
}
