/*
 * Describes one drug record read from JSON through Gson, with each property bound to the JSON key
 * in its @SerializedName annotation.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList

data class DrugInfoModel(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("registered_name")
    val registeredName: String,

    @SerializedName("active_ingredient")
    val activeIngredient: String?,

    @SerializedName("atc")
    val atc: String?,

    @SerializedName("insurance_list")
    val insuranceList: InsuranceList?,

    @SerializedName("supplement")
    val supplement: Boolean?,

    @SerializedName("has_smpc")
    val hasSmpc: Boolean,

    @SerializedName("smpc")
    val smpc: String?
) {
    /**
     * True only when smpc is non-null and non-empty, whatever has_smpc says: hasSmpc true with
     * smpc "" gives false.
     */
    val hasPdfDerived: Boolean get() = !TextUtils.isEmpty(smpc)
}
