/*
 * The states GetBasicDrugInfoAndSmpcUseCase emits: Loading, then a remote or local result, a
 * missing local drug, or a classified error; ApiResult and LocalResult carry the same view type
 * and differ only by source.
 */
package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemoteBasicDrugInfoAndSmpcResult {
    data object Loading : RemoteBasicDrugInfoAndSmpcResult()
    class ApiResult(val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView) : RemoteBasicDrugInfoAndSmpcResult()
    class LocalResult(val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView) : RemoteBasicDrugInfoAndSmpcResult()
    data object LocalDrugNotFoundError : RemoteBasicDrugInfoAndSmpcResult()
    data class Error(val error: DrugDetailsError) : RemoteBasicDrugInfoAndSmpcResult()
}
