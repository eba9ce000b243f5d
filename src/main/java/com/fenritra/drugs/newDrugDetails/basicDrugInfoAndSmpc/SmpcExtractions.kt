/*
 * One Gson-mapped extraction entry: a nullable title, a required description and classification,
 * and an integer order.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmpcExtractions(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("classification")
    val classification: String,

    @SerializedName("order")
    val order: Int
)
