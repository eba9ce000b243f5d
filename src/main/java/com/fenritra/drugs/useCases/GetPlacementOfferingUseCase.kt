package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.repository.PurchasingRepository

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetPlacementOfferingUseCase(
    private val purchasingRepository: PurchasingRepository
) {
    /**
     * Fetches offering for a specific placement from RevenueCat.
     *
     * @param placementIdentifier Optional placement identifier to get targeted offering.
     *                            If null or placement not found, returns the current/default offering.
     *
     * @return [PlacementOfferingResult.Success] with Offering object,
     *         or [PlacementOfferingResult.Failure] with the error.
     */
    suspend operator fun invoke(
        placementIdentifier: String? = null
    ): PlacementOfferingResult = suspendCoroutine { continuation ->
        purchasingRepository.getOfferings(
            onError = { error ->
                continuation.resume(
                    PlacementOfferingResult.Failure(error = error)
                )
            },
            onSuccess = { offerings ->
                val offering = if (placementIdentifier.isNullOrEmpty()) {
                    // An empty identifier is treated the same as null.
                    offerings.current
                } else {
                    // A placement with no offering falls back to current; if current is also null,
                    // Success carries a null offering.
                    offerings.getCurrentOfferingForPlacement(placementIdentifier)
                        ?: offerings.current
                }

                continuation.resume(
                    PlacementOfferingResult.Success(
                        offering = offering
                    )
                )
            }
        )
    }
}
