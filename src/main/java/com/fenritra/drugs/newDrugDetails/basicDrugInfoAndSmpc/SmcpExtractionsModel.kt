/*
 * Holds a Gson-mapped response: an optional SmPC position plus its list of extraction entries.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmcpExtractionsModel(
    @SerializedName("smpc_position")
    val smpcPosition: SmpcPosition?,

    @SerializedName("smpc_extractions")
    val smpcExtractions: List<SmpcExtractions>
)
