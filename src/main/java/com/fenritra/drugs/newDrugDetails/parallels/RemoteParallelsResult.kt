/*
 * Models the outcomes of fetching parallels data: two successes carrying a ParallelsView, a
 * loading marker and two failure cases.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemoteParallelsResult {
    /**
     * ApiResult and LocalResult are plain classes, so two instances are equal only when they are
     * the same object.
     */
    class ApiResult(val parallelsView: ParallelsView) : RemoteParallelsResult()
    class LocalResult(val parallelsView: ParallelsView) : RemoteParallelsResult()
    data object Loading : RemoteParallelsResult()
    data class Error(val error: DrugDetailsError) : RemoteParallelsResult()
    /**
     * Failure with no DrugDetailsError payload, unlike Error.
     */
    data object LocalDrugNotFoundError : RemoteParallelsResult()
}
