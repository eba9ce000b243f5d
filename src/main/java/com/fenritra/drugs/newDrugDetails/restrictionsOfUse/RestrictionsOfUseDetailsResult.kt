/*
 * Closed set of outcomes for loading restrictions-of-use details: extractions from the API or from
 * local storage, an error, a missing local drug, or loading.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel

sealed class RestrictionsOfUseDetailsResult {
  class ApiResult(
    val smpcExtractionsModel: SmcpExtractionsModel,
  ) : RestrictionsOfUseDetailsResult()

  class LocalResult(
    val smpcExtractionsModel: SmcpExtractionsModel,
  ) : RestrictionsOfUseDetailsResult()

  data class Error(
    val error: DrugDetailsError,
  ) : RestrictionsOfUseDetailsResult()

  /**
   * These two singletons carry no data, and an exhaustive when must cover all five subclasses.
   */
  data object LocalDrugNotFoundError : RestrictionsOfUseDetailsResult()

  data object Loading : RestrictionsOfUseDetailsResult()
}
