/*
 * Pairs one full-text-search drug with its packaging entry from the response.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.model

import com.fenritra.drugs.network.entity.DrugFTSApi

data class MzzTsDrugData(
    val drug: DrugFTSApi,
    val packaging: MzzTsPackagingApi,
)
