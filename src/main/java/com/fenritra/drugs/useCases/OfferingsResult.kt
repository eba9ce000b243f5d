/*
 * Two outcomes of fetching offerings, which callers tell apart with a type check.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.model.RCPackage
import com.revenuecat.purchases.PurchasesError

/** What GetOfferingsUseCase found: the offering's subscription packages, or RevenueCat's error. */
sealed class OfferingsResult {
    /**
     * Both values are nullable, so a success may still carry no identifier or no packages.
     */
    class Success(
        val offeringIdentifier: String?,
        packages: List<RCPackage>?,
    ) : OfferingsResult() {
        val listOfPackages: List<RCPackage>? = packages
    }

    class Failure(error: PurchasesError) : OfferingsResult() {
        val purchasesError: PurchasesError = error
    }
}
