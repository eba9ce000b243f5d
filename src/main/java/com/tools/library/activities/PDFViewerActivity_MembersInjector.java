/*
 * Fills the analyticsService field of a PDFViewerActivity: injectMembers gets a value from the
 * stored provider on every call and hands it to the static injectAnalyticsService, which assigns
 * it. create does nothing but call the constructor.
 */
package com.tools.library.activities;

import com.tools.library.app.analytics.IToolsAnalyticsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PDFViewerActivity_MembersInjector implements MembersInjector<PDFViewerActivity> {
  private final Provider<IToolsAnalyticsManager> analyticsServiceProvider;

  public PDFViewerActivity_MembersInjector(Provider<IToolsAnalyticsManager> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<PDFViewerActivity> create(Provider<IToolsAnalyticsManager> analyticsServiceProvider) {
    return new PDFViewerActivity_MembersInjector(analyticsServiceProvider);
  }

  @Override
  public void injectMembers(PDFViewerActivity instance) {
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Static, so a caller holding an analytics manager can set the field without going through a
   * provider.
   */
  public static void injectAnalyticsService(PDFViewerActivity instance,
      IToolsAnalyticsManager analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
