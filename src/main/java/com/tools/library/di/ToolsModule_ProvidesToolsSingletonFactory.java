/*
 * Dagger factory that obtains the ToolsSingleton from ToolsModule.INSTANCE.providesToolsSingleton
 * each time it is asked and rejects a null result.
 */
package com.tools.library.di;

import com.tools.library.data.model.ToolsSingleton;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToolsModule_ProvidesToolsSingletonFactory implements Factory<ToolsSingleton> {
  @Override
  public ToolsSingleton get() {
    return providesToolsSingleton();
  }

  /**
   * The holder class is loaded only on first use, so the shared factory instance is created
   * lazily.
   */
  public static ToolsModule_ProvidesToolsSingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolsSingleton providesToolsSingleton() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ToolsModule.INSTANCE.providesToolsSingleton());
  }

  private static final class InstanceHolder {
    private static final ToolsModule_ProvidesToolsSingletonFactory INSTANCE = new ToolsModule_ProvidesToolsSingletonFactory();
  }
}
