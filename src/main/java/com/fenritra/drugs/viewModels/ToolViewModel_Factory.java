/*
 * Builds ToolViewModel objects through Dagger's Factory interface from a ToolsManager and a
 * SharedPreferences instance. The stored providers are read only in get(), which fetches both
 * values on every call. It passes them to newInstance, the only place in this class that calls the
 * view model's constructor.
 */
package com.fenritra.drugs.viewModels;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.content.SharedPreferences;

import com.fenritra.drugs.app.ToolsManager;

public final class ToolViewModel_Factory implements Factory<ToolViewModel> {
  private final Provider<ToolsManager> toolsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ToolViewModel_Factory(Provider<ToolsManager> toolsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.toolsManagerProvider = toolsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ToolViewModel get() {
    // Order matters here: tools manager first, preferences second, matching the constructor.
    return newInstance(toolsManagerProvider.get(), preferencesProvider.get());
  }

  public static ToolViewModel_Factory create(Provider<ToolsManager> toolsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ToolViewModel_Factory(toolsManagerProvider, preferencesProvider);
  }

  public static ToolViewModel newInstance(ToolsManager toolsManager, SharedPreferences preferences) {
    return new ToolViewModel(toolsManager, preferences);
  }
}
