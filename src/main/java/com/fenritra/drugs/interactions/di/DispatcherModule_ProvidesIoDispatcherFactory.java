/*
 * Supplies a CoroutineDispatcher to Dagger by reading it from the DispatcherModule singleton on
 * each request, and refuses a null result.
 */
package com.fenritra.drugs.interactions.di;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {

  /**
   * Takes nothing, because the module is reached through its INSTANCE rather than injected.
   */
  public DispatcherModule_ProvidesIoDispatcherFactory() {

  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return new DispatcherModule_ProvidesIoDispatcherFactory();
  }

  /**
   * Called by get() and usable on its own; checkNotNullFromProvides throws a NullPointerException
   * if the module returns null, so callers never receive null.
   */
  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }
}
