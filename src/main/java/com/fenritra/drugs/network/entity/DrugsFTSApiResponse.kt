/*
 * Gson wrapper that unpacks the response's top-level data array.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

class DrugsFTSApiResponse {
    /**
     * Stays unset if the JSON has no data key, and reading it then throws.
     */
    @SerializedName("data")
    lateinit var data: List<DrugFTSApi>
}
