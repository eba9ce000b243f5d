package com.fenritra.drugs.useCases

import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesError

/** What GetPlacementOfferingUseCase found: the placement's offering, or RevenueCat's error. */
sealed class PlacementOfferingResult {
    class Success(val offering: Offering?) : PlacementOfferingResult()

    class Failure(error: PurchasesError) : PlacementOfferingResult() {
        val purchasesError: PurchasesError = error
    }
}
