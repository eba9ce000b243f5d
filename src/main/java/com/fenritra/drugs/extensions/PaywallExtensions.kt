package com.fenritra.drugs.extensions

import android.content.Context
import android.content.Intent
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.LoginPaywallActivity
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.RevenueCatPaywalls
import com.fenritra.drugs.activities.UpgradeToYearlyPaywallActivity
import com.fenritra.drugs.app.analytics.ConfigCatWrapper

/** The analytics id of a paywall opened from a deep link's placement. */
fun String.createDeeplinkPlacementId(): String = "Deeplink $this"

/** Opens the app's paywall; [source] tells analytics where it was opened from. */
fun Context.launchPaywalls(source: String) {
    startActivity(PaywallActivity.getIntent(this, source))
}

/** Opens the paywall ConfigCat names a billing placement for (RevenueCat's), else the app's paywall. */
fun Context.launchPaywalls(configCatWrapper: ConfigCatWrapper, source: String) {
    val placementId = configCatWrapper.getStringValue(getString(R.string.paywall_generic), null)
    if (placementId == null) {
        launchPaywalls(source)
    } else {
        startActivity(RevenueCatPaywalls.getIntent(this, placementId, source))
    }
}

/** Opens the paywall that upgrades a subscription to the yearly one. */
fun Context.launchUpgradePaywall(source: String) {
    startActivity(UpgradeToYearlyPaywallActivity.getIntent(this, source))
}

/** The paywall shown after login: the placement's paywall when ConfigCat names its billing placement, else the login paywall. */
fun Context.getLoginPaywallIntent(configCatWrapper: ConfigCatWrapper, placement: String, id: String): Intent? {
    val placementId = configCatWrapper.getStringValue(placement, null) ?: return LoginPaywallActivity.getIntent(this, id)
    return RevenueCatPaywalls.getIntent(this, placementId, id)
}
