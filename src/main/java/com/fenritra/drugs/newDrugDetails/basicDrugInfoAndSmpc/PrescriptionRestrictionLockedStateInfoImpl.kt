/*
 * ViewInfo item whose only data is its id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class PrescriptionRestrictionLockedStateInfoImpl(
    override val id: String,
) : ViewInfo
