package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.repository.PurchasingRepository

import com.fenritra.drugs.data.model.RCPackage
import com.revenuecat.purchases.ProductType

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetOfferingsUseCase(
    private val purchasingRepository: PurchasingRepository
) {
    companion object {
        const val PLACEMENT_UPGRADE = "placement_upgrade"
    }

    /**
     * Fetches available subscription offerings from RevenueCat.
     *
     * @param offeringId Optional offering identifier to fetch specific offering.
     *                   If null or offering not found, returns the current/default offering.
     * @return [OfferingsResult.Success] with the offering identifier and filtered subscription packages,
     *         or [OfferingsResult.Failure] with the error.
     *
     * Note: Only returns subscription packages (SUBS type), filtering out any other product types.
     */
    suspend operator fun invoke(offeringId: String? = null): OfferingsResult {
        // Suspends until a callback resumes; each path resumes exactly once, since a second resume
        // throws IllegalStateException.
        return suspendCoroutine { continuation ->
            purchasingRepository.getOfferings(
                onError = { error ->
                    continuation.resume(OfferingsResult.Failure(error = error))
                },
                onSuccess = { offerings ->
                    val offering = if (offeringId.isNullOrEmpty()) {
                        // current may be null; Success then carries a null identifier and null
                        // packages rather than being a Failure.
                        offerings.current
                    } else {
                        // An unknown offering id falls back to the current offering instead of
                        // returning Failure.
                        offerings.getOffering(offeringId) ?: offerings.current
                    }

                    val packages = offering?.availablePackages
                        ?.filter { it.product.type == ProductType.SUBS }
                        ?.map { RCPackage(it) }

                    continuation.resume(
                        OfferingsResult.Success(
                            offeringIdentifier = offering?.identifier,
                            packages = packages
                        )
                    )
                }
            )
        }
    }
}
