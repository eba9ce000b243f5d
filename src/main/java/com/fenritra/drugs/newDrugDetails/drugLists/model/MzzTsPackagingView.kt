/*
 * Packaging shape used for display, filled by the mappers in MzzTsApiResponseKt.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.model

data class MzzTsPackagingView(
    val description: String,
    val price: Double?,
    val patientCover: Double?,
)
