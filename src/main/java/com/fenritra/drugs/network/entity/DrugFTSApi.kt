/*
 * Gson fills this drug record from a full-text search reply and exposes it through IDrugFTS. The
 * SerializedName annotations bind JSON keys such as uuid and registered_name to the interface
 * properties.
 */
package com.fenritra.drugs.network.entity

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.data.model.IDrugFTS

class DrugFTSApi : IDrugFTS {
    /**
     * This is lateinit, so reading it before Gson or other code sets it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("uuid")
    override lateinit var drugId: String

    @SerializedName("registered_name")
    override lateinit var registeredName: String

    @SerializedName("insurance_list")
    override var insuranceListCode: String? = null

    @SerializedName("active_ingredient")
    override var activeIngredient: String? = null

    @SerializedName("has_smpc")
    override var hasSmpc = false

    @SerializedName("supplement")
    override var isSupplement = false

    @SerializedName("atc")
    override var atc: String? = null

    @SerializedName("smpc")
    override var smpcUrl: String? = null

    /**
     * This is set apart from hasPdfDerived, which does not read it.
     */
    override var hasPdf = false

    /**
     * The value is worked out from smpcUrl on each read: a null smpcUrl gives false, and any
     * non-empty URL gives true.
     */
    override val hasPdfDerived: Boolean
        get() = !TextUtils.isEmpty(smpcUrl)
}
