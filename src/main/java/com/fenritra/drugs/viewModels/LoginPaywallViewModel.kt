/*
 * Fetches purchase offerings once, when the view model is created, and publishes the first monthly
 * package as the login paywall's UI state. A successful result with no monthly package, or with a
 * null package list, emits nothing. A failure is only logged to crash analytics.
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

class LoginPaywallViewModel(
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : ViewModel() {
    /**
     * This stays null until a monthly package is found, so observers must handle the null case as
     * "nothing to show yet".
     */
    private val _uiState = MutableStateFlow<LoginPaywallUiState?>(null)
    val uiState: StateFlow<LoginPaywallUiState?> = _uiState

    init {
        setRcOffering()
    }

    fun setRcOffering() {
        viewModelScope.launch {
            when (val result = getOfferingsUseCase()) {
                is OfferingsResult.Success -> {
                    result.listOfPackages?.find { it.period == RCPackage.Period.MONTHLY }?.let { rcPackage ->
                        _uiState.emit(LoginPaywallUiState(rcPackage))
                    }
                }

                is OfferingsResult.Failure -> {
                    CrashAnalytics.logException(result.purchasesError.message)
                }
            }
        }
    }
}
