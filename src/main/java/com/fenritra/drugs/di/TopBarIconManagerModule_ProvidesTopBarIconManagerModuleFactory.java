/*
 * Supplies Dagger with a TopBarIconManager from the TopBarIconManagerModule instance held since
 * construction. The module method takes no arguments, so get() only forwards the module. Nothing
 * is cached here, and a null return fails with a NullPointerException.
 */
package com.fenritra.drugs.di;

import com.fenritra.drugs.app.TopBarIconManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory implements Factory<TopBarIconManager> {
  private final TopBarIconManagerModule module;

  public TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(TopBarIconManagerModule module) {
    this.module = module;
  }

  @Override
  public TopBarIconManager get() {
    return providesTopBarIconManagerModule(module);
  }

  public static TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory create(TopBarIconManagerModule module) {
    return new TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory(module);
  }

  public static TopBarIconManager providesTopBarIconManagerModule(TopBarIconManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTopBarIconManagerModule());
  }
}
