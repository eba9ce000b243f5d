/*
 * States of loading packaging data: in progress, packagings from the network or from local
 * storage, the drug missing locally, or a failure carrying a DrugDetailsError.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemotePackagingsResult {
    data object Loading : RemotePackagingsResult()
    class ApiResult(val packagingsViews: List<PackagingsView>) : RemotePackagingsResult()
    class LocalResult(val packagingsViews: List<PackagingsView>) : RemotePackagingsResult()
    data object LocalDrugNotFoundError : RemotePackagingsResult()
    data class Error(val error: DrugDetailsError) : RemotePackagingsResult()
}
