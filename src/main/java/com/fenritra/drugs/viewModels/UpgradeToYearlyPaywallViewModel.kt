/*
 * Fetches the offerings for the upgrade placement when the ViewModel is created and publishes the
 * first yearly package as paywall state. The state stays null until such a package is found. A
 * successful result without a yearly package emits nothing, and a failure is only logged, so in
 * both cases observers keep seeing null.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.model.RCPackage
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UpgradeToYearlyPaywallViewModel(
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : ViewModel() {
    private val _uiState: MutableStateFlow<UpgradePaywallUiState?> = MutableStateFlow(null)
    val uiState: StateFlow<UpgradePaywallUiState?> = _uiState

    init {
        setUpgradeOffering()
    }

    /**
     * Public, so it can be called again to retry. Each call launches a new coroutine in
     * viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    fun setUpgradeOffering() {
        viewModelScope.launch {
            when (val offeringsResult = getOfferingsUseCase.invoke("placement_upgrade")) {
                is OfferingsResult.Success -> {
                    // Offer the first yearly package, if any
                    offeringsResult.listOfPackages?.firstOrNull { it.period == RCPackage.Period.YEARLY }?.also {
                        _uiState.emit(UpgradePaywallUiState(it))
                    }
                }

                is OfferingsResult.Failure -> CrashAnalytics.logException(offeringsResult.purchasesError.message)
            }
        }
    }
}
