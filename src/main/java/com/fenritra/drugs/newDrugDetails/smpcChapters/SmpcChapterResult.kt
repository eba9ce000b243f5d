/*
 * Sealed outcomes of an SMPC chapter load: in progress, a chapter view from a local or API source,
 * or a failure.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class SmpcChapterResult {
    data object Loading : SmpcChapterResult()
    /**
     * Only the subclass tells local from API; as plain classes these compare by identity, unlike
     * the data variants.
     */
    class LocalResult(val smcpChaptersView: SmcpChaptersView) : SmpcChapterResult()
    class ApiResult(val smcpChaptersView: SmcpChaptersView) : SmpcChapterResult()
    data class Error(val error: DrugDetailsError) : SmpcChapterResult()
    data object LocalDrugNotFoundError : SmpcChapterResult()
}
