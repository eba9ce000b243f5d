/*
 * State for the upgrade paywall, carrying the package to offer, which may be null.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.data.model.RCPackage

data class UpgradePaywallUiState(
    val upgradeOffering: RCPackage?,
)
