/*
 * Fills the toolManager field of an InfoScreenActivityFragment from a Dagger Provider. create
 * wraps the provider, and injectMembers asks it for an IToolsManager and hands that to
 * injectToolManager, which writes the field directly.
 */
package com.tools.library.fragments;

import com.tools.library.utils.IToolsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InfoScreenActivityFragment_MembersInjector implements MembersInjector<InfoScreenActivityFragment> {
  private final Provider<IToolsManager<?>> toolManagerProvider;

  public InfoScreenActivityFragment_MembersInjector(Provider<IToolsManager<?>> toolManagerProvider) {
    this.toolManagerProvider = toolManagerProvider;
  }

  public static MembersInjector<InfoScreenActivityFragment> create(Provider<IToolsManager<?>> toolManagerProvider) {
    return new InfoScreenActivityFragment_MembersInjector(toolManagerProvider);
  }

  @Override
  public void injectMembers(InfoScreenActivityFragment instance) {
    // The provider is asked again for each injected fragment, so whether fragments share one
    // manager depends on how the provider is scoped.
    injectToolManager(instance, toolManagerProvider.get());
  }

  public static void injectToolManager(InfoScreenActivityFragment instance, IToolsManager<?> toolManager) {
    instance.toolManager = toolManager;
  }
}
