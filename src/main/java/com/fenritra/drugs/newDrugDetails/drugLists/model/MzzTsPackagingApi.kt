/*
 * Packaging as Gson parses it from JSON, where price and patient cover may be null.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.model

import com.google.gson.annotations.SerializedName

data class MzzTsPackagingApi(
    val description: String,
    val price: Double?,
    @SerializedName("patient_cover") val patientCover: Double?,
)
