/*
 * Immutable value copy of a drug. It is built from the nine fields directly or from any drug
 * entity, and it implements the shared drug interface.
 */
package com.fenritra.drugs.data.model

import android.text.TextUtils
import com.fenritra.drugs.data.entity.DrugInfo as DrugInfoEntity

data class DrugInfo(
    override val registeredName: String,
    override val activeIngredient: String?,
    override val isSupplement: Boolean,
    override val drugId: String,
    override val hasSmpc: Boolean,
    override val hasPdf: Boolean,
    override val smpcUrl: String?,
    override val insuranceListCode: String?,
    override val atc: String?,
) : IDrugFTS {
    /**
     * Only a non-empty smpcUrl makes this true, and hasPdf is not consulted here, unlike the
     * table-backed search row.
     */
    override val hasPdfDerived: Boolean
        get() = !TextUtils.isEmpty(smpcUrl)

    /**
     * Copies the nine entity properties in the primary constructor's order.
     */
    constructor(drugInfo: DrugInfoEntity) : this(
        drugInfo.registeredName,
        drugInfo.activeIngredient,
        drugInfo.isSupplement,
        drugInfo.drugId,
        drugInfo.hasSmpc,
        drugInfo.hasPdf,
        drugInfo.smpcUrl,
        drugInfo.insuranceListCode,
        drugInfo.atc,
    )
}
