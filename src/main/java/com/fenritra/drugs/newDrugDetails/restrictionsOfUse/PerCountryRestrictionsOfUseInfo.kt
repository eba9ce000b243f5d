/*
 * Contract for building display sections from an SmcpExtractionsModel. Impairment sections come
 * back as grouped ImpairmentSection values, and the caution, link and feedback sections as flat
 * ViewInfo lists. Only the impairment and link builders also take the drug UUID.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

interface PerCountryRestrictionsOfUseInfo {

    fun getImpairmentSection(drugUuid: String, smcpExtractionsModel: SmcpExtractionsModel): List<ImpairmentSection>
    fun getCautionSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo>
    fun getSmpcLinkSection(drugUuid: String, smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo>
    fun getFeedbackSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo>
}
