/*
 * Collects paywall UI states, enables the free-trial button only when an offering is present,
 * shows or hides pricing to match, and then rebuilds the pricing text.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.viewModels.LoginPaywallUiState

internal class LoginPaywallActivityInitFlowCollectionClosure1x1(
    private val activity: LoginPaywallActivity
) : suspend (LoginPaywallUiState?) -> Unit {
    override suspend fun invoke(state: LoginPaywallUiState?) {
        with(activity.binding) {
            // Reads the view model's latest uiState value, not the state passed in.
            startFreeTrialButton.isEnabled = activity.paywallViewModel.uiState.value?.rcOffering != null
            if (startFreeTrialButton.isEnabled) {
                pricing.visible()
            } else {
                pricing.gone()
            }
            activity.initPricingTextView(this)
        }
    }
}
