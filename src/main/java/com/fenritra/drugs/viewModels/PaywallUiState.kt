/*
 * Paywall screen state; the subscription sections stay null until supplied.
 */
package com.fenritra.drugs.viewModels

import app.adapter.Section2

data class PaywallUiState(
    val subscriptionsSections: List<Section2>? = null
)
