/*
 * Contract for a suspending lookup of a drug by name that hands the loaded model to a callback.
 */
package com.fenritra.drugs.interactions.util

import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel

interface DrugOpenHelper {
    suspend fun fetchDrugAndOpenSmpc(drugName: String, onDrugLoaded: (DrugInfoModel) -> Unit)
}
