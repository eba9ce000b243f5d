/*
 * Gson fills these lateinit fields; reading one that the reply left out throws
 * UninitializedPropertyAccessException.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

class ImportedDrugsResponse {
    @SerializedName("uuid")
    lateinit var uuid: String

    @SerializedName("slug")
    lateinit var slug: String

    @SerializedName("registered_name")
    lateinit var registeredName: String

    @SerializedName("data")
    lateinit var data: List<DrugFTSApi>
}
