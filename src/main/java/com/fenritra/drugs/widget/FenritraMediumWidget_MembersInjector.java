/*
 * Fills the analyticsUtil field of a FenritraMediumWidget instance from a Provider. The Provider
 * is stored at construction, and injectMembers asks it for a value on each call. The static
 * injectAnalyticsUtil does the assignment and can also be called directly with a ready value.
 */
package com.fenritra.drugs.widget;

import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class FenritraMediumWidget_MembersInjector implements MembersInjector<FenritraMediumWidget> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public FenritraMediumWidget_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<FenritraMediumWidget> create(Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new FenritraMediumWidget_MembersInjector(analyticsUtilProvider);
  }

  @Override
  public void injectMembers(FenritraMediumWidget instance) {
    // Asks the provider each time, so repeated injection can receive a different instance if the
    // provider returns new ones.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenritra.drugs.widget.FenritraMediumWidget.analyticsUtil")
  public static void injectAnalyticsUtil(FenritraMediumWidget instance, AnalyticsUtil analyticsUtil) {
    // Assigns the field directly, so analyticsUtil must be visible from this package and cannot be
    // private.
    instance.analyticsUtil = analyticsUtil;
  }

}
