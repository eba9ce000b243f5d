/*
 * Implements ViewInfo with an id and a lambda that produces an SmcpExtractionsModel when called.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

/**
 * Data-class equality compares the selected lambda as an object, not the model it returns.
 */
data class FeedbackInfoImpl(override val id: String, val selected: () -> SmcpExtractionsModel) : ViewInfo
