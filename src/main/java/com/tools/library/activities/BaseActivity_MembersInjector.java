/*
 * Fills the toolManager field of a BaseActivity: injectMembers takes a value from the stored
 * provider on each call and passes it to the static injectToolManager, which assigns the field
 * directly. create does nothing but call the constructor.
 */
package com.tools.library.activities;

import com.tools.library.utils.IToolsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IToolsManager<?>> toolManagerProvider;

  public BaseActivity_MembersInjector(Provider<IToolsManager<?>> toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<IToolsManager<?>> toolManagerProvider) {
    return new BaseActivity_MembersInjector(toolManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked again for every activity injected, so each one gets whatever instance
    // the provider returns at that moment.
    injectToolManager(instance, toolManagerProvider.get());
  }

  public static void injectToolManager(BaseActivity instance, IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }
}
