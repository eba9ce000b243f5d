/*
 * Fills five members of ToolActivityFragment from Dagger providers. injectMembers takes one value
 * from each provider, casts it to the expected type and hands it to a static helper. That helper
 * either writes the field directly or calls the fragment's setter. The static helpers can also be
 * called on their own to inject a single member.
 */
package com.tools.library.fragments.tools;

import android.content.SharedPreferences;

import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.tools.library.data.model.ToolsSingleton;
import com.tools.library.utils.IToolsManager;
import com.tools.library.viewModel.IToolAdModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ToolActivityFragment_MembersInjector implements MembersInjector {
  /**
   * The providers are raw types, so the casts in injectMembers decide what each must supply. A
   * provider returning the wrong type fails with ClassCastException during injection.
   */
  private final Provider sharedPreferencesProvider;

  private final Provider toolsManagerProvider;

  private final Provider analyticsServiceProvider;

  private final Provider toolsSingletonProvider;

  private final Provider adModelProvider;

  public ToolActivityFragment_MembersInjector(Provider sharedPreferencesProvider,
      Provider toolsManagerProvider,
      Provider analyticsServiceProvider,
      Provider toolsSingletonProvider,
      Provider adModelProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.toolsManagerProvider = toolsManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.toolsSingletonProvider = toolsSingletonProvider;
    this.adModelProvider = adModelProvider;
  }

  public static MembersInjector create(
      Provider sharedPreferencesProvider,
      Provider toolsManagerProvider,
      Provider analyticsServiceProvider,
      Provider toolsSingletonProvider, Provider adModelProvider) {
    // The argument order matches the constructor's. A mismatched order shows up only as a cast
    // failure in injectMembers.
    return new ToolActivityFragment_MembersInjector(sharedPreferencesProvider, toolsManagerProvider, analyticsServiceProvider, toolsSingletonProvider, adModelProvider);
  }

  public void injectMembers(ToolActivityFragment instance) {
    // Each call asks every provider for a value, so whether instances are shared depends on how
    // the providers are scoped. Shared preferences are set before the four setters run.
    injectSharedPreferences(instance, (SharedPreferences) sharedPreferencesProvider.get());
    injectSetToolsManager$tools_lib_itaRelease(instance, (IToolsManager) toolsManagerProvider.get());
    injectSetAnalyticsService$tools_lib_itaRelease(instance, (IToolsAnalyticsManager) analyticsServiceProvider.get());
    injectSetToolsSingleton$tools_lib_itaRelease(instance, (ToolsSingleton) toolsSingletonProvider.get());
    injectSetAdModel$tools_lib_itaRelease(instance, (IToolAdModel) adModelProvider.get());
  }

  public void injectMembers(Object instance) {
    // Bridge for the raw MembersInjector interface. Any object that is not a ToolActivityFragment
    // fails the cast.
    injectMembers((ToolActivityFragment) instance);
  }

  public static void injectSharedPreferences(ToolActivityFragment instance,
      SharedPreferences sharedPreferences) {
    // The only member assigned as a field. The other four are passed through setters on the
    // fragment.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSetToolsManager$tools_lib_itaRelease(ToolActivityFragment instance,
      IToolsManager<?> toolsManager) {
    instance.setToolsManager$tools_lib_itaRelease(toolsManager);
  }

  public static void injectSetAnalyticsService$tools_lib_itaRelease(ToolActivityFragment instance,
      IToolsAnalyticsManager analyticsService) {
    instance.setAnalyticsService$tools_lib_itaRelease(analyticsService);
  }

  public static void injectSetToolsSingleton$tools_lib_itaRelease(ToolActivityFragment instance,
      ToolsSingleton toolsSingleton) {
    instance.setToolsSingleton$tools_lib_itaRelease(toolsSingleton);
  }

  public static void injectSetAdModel$tools_lib_itaRelease(ToolActivityFragment instance,
      IToolAdModel adModel) {
    instance.setAdModel$tools_lib_itaRelease(adModel);
  }
}
