/*
 * Loads the paywall offering for a placement and exposes it as UI state. Each getPlacementOffering
 * call stores the placement id, sets an interim state, runs the use case and then replaces the
 * state with either the offering or an empty failure state. Only the private flow is written to;
 * uiState shares it through stateIn while the UI is subscribed.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.PlacementOfferingResult
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RevenueCatPaywallViewModel(
    private val getPlacementOfferingUseCase: GetPlacementOfferingUseCase,
) : BaseViewModel() {

    var placementId: String? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.stateIn(viewModelScope, whileUiSubscribed, UiState())

    fun getPlacementOffering(placementId: String?) {
        this.placementId = placementId

        viewModelScope.launch {
            // Replaces any earlier offering with an empty state whose second argument is true
            // while the use case runs.
            _uiState.value = UiState(null, true)
            when (val result = getPlacementOfferingUseCase.invoke(this@RevenueCatPaywallViewModel.placementId)) {
                is PlacementOfferingResult.Success -> {
                    _uiState.value = UiState(result.offering, false)
                }
                is PlacementOfferingResult.Failure -> when (result.purchasesError.code) {
                    PurchasesErrorCode.PurchaseCancelledError -> {
                        _uiState.value = UiState(null, false, true)
                    }
                    PurchasesErrorCode.NetworkError -> {
                        _uiState.value = UiState(null, false, true)
                    }
                    PurchasesErrorCode.UnknownError -> {
                        _uiState.value = UiState(null, false, true)
                    }
                    else -> _uiState.value = UiState(null, false, true)
                }
            }
        }
    }
}
