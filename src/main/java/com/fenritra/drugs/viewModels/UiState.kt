/*
 * Screen state holding an optional RevenueCat offering; it starts loading, without error.
 */
package com.fenritra.drugs.viewModels

import com.revenuecat.purchases.Offering

data class UiState(
    val offering: Offering? = null,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
)
