package com.fenritra.drugs.viewModels;

import G9.d_2;

import Ia.a_2;

import android.content.SharedPreferences;

import com.fenritra.drugs.app.ToolsManager;

public final class ToolViewModel_Factory implements d_2<ToolViewModel> {
  private final a_2<ToolsManager> toolsManagerProvider;

  private final a_2<SharedPreferences> preferencesProvider;

  public ToolViewModel_Factory(a_2<ToolsManager> toolsManagerProvider,
      a_2<SharedPreferences> preferencesProvider) {
    this.toolsManagerProvider = toolsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ToolViewModel get() {
    return newInstance(toolsManagerProvider.get(), preferencesProvider.get());
  }

  public static ToolViewModel_Factory create(a_2<ToolsManager> toolsManagerProvider,
      a_2<SharedPreferences> preferencesProvider) {
    return new ToolViewModel_Factory(toolsManagerProvider, preferencesProvider);
  }

  public static ToolViewModel newInstance(ToolsManager toolsManager, SharedPreferences preferences) {
    return new ToolViewModel(toolsManager, preferences);
  }
}
