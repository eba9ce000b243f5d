/*
 * Holds one response: an identifier, a description and a list of drug and packaging pairs.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.model

data class MzzTsApiResponse(val uuid: String, val description: String, val data: List<MzzTsDrugData>)
