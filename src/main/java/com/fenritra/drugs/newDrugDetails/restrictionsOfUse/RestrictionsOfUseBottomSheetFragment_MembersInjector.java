/*
 * Sets the analyticsUtil field on a RestrictionsOfUseBottomSheetFragment from a provider.
 * injectMembers asks the provider for a value and hands it to the static injectAnalyticsUtil,
 * which writes the field directly. The fragment's lateinit analyticsUtil is therefore usable only
 * after this has run.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import com.fenritra.drugs.utils.AnalyticsUtil;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class RestrictionsOfUseBottomSheetFragment_MembersInjector implements MembersInjector<RestrictionsOfUseBottomSheetFragment> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public RestrictionsOfUseBottomSheetFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<RestrictionsOfUseBottomSheetFragment> create(Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new RestrictionsOfUseBottomSheetFragment_MembersInjector(analyticsUtilProvider);
  }

  @Override
  public void injectMembers(RestrictionsOfUseBottomSheetFragment instance) {
    // get() is called once per injection, so each fragment receives whatever the provider supplies
    // at that moment.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  @InjectedFieldSignature("com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment.analyticsUtil")
  public static void injectAnalyticsUtil(RestrictionsOfUseBottomSheetFragment instance, AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

}
