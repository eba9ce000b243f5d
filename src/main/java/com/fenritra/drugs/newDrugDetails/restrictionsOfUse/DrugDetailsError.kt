/*
 * Sorts drug-detail failures into general network, timeout and no-network cases, each keeping its
 * Throwable.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

sealed class DrugDetailsError {
    data class GeneralNetworkError(val throwable: Throwable) : DrugDetailsError()
    data class TimeoutError(val throwable: Throwable) : DrugDetailsError()
    data class NoNetworkError(val throwable: Throwable) : DrugDetailsError()
}
