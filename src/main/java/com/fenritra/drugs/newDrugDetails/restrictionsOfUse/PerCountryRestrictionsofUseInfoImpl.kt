/*
 * Builds the sections of a restrictions-of-use screen from an SmcpExtractionsModel: a list of
 * impairment results with a header and footer, a caution note, an optional SmPC chapter link and a
 * feedback entry. Each section is returned as a list of view items with fixed string ids.
 * Impairment items are sorted by their order value, and each item's icon is picked from its
 * classification string. Each item that takes a selected lambda gets one that returns the same
 * model it was built from.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.utils.CountryManager

const val IMPAIRMENT_SECTION_HEADER = "impairment_section_header"
const val IMPAIRMENT_SECTION_FOOTER = "impairment_section_footer"
/**
 * This is a prefix: the item's position after sorting is appended, so the ids run
 * "impairment_item_0", "impairment_item_1" and so on, whatever the order values are.
 */
const val IMPAIRMENT_ITEM = "impairment_item_"

const val SMPC_CHAPTER_LINK = "smpc_chapter_link"
const val CAUTION = "caution"

const val FEEDBACK = "feedback"

class PerCountryRestrictionsofUseInfoImpl(val context: Context, val countryManager: CountryManager) :
    PerCountryRestrictionsOfUseInfo {

    override fun getImpairmentSection(
        drugUuid: String,
        smcpExtractionsModel: SmcpExtractionsModel,
    ): List<ImpairmentSection> =
        listOf(
            ImpairmentSection(
                header = ImpairmentSectionHeaderInfoImpl(
                    IMPAIRMENT_SECTION_HEADER,
                    UiText.ResourceText(R.string.restrictions_of_use_results_title),
                ),
                footer = ImpairmentSectionFooterInfoImpl(
                    IMPAIRMENT_SECTION_FOOTER,
                    UiText.ResourceText(R.string.restrictions_of_use_results_footer),
                ),
                list = smcpExtractionsModel.smpcExtractions.sortedBy { it.order }.mapIndexed { index, smpcExtractions ->
                    ImpairmentInfoImpl(
                        id = IMPAIRMENT_ITEM + index,
                        title = smpcExtractions.title?.let { UiText.Text(it) },
                        description = UiText.Text(smpcExtractions.description),
                        icon = getClassificationIcon(smpcExtractions.classification),
                        selected = { smcpExtractionsModel },
                    )
                },
            ),
        )

    /**
     * The caution text is the same for every model, and its string resource may hold HTML links.
     */
    override fun getCautionSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo> =
        listOf(CautionInfoImpl(CAUTION, UiText.ResourceTextWithHtmlLinks(R.string.restrictions_of_use_caution)))

    /**
     * With no smpcPosition, no link row is produced and the section is an empty list.
     */
    override fun getSmpcLinkSection(drugUuid: String, smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo> =
        if (smcpExtractionsModel.smpcPosition == null) {
            emptyList()
        } else {
            listOf(
                SmpcLinkInfoImpl(
                    id = SMPC_CHAPTER_LINK,
                    title = null,
                    description = UiText.ResourceText(R.string.restrictions_of_use_smpc_link),
                    icon = R.drawable.ic_definition,
                    selected = { smcpExtractionsModel },
                ),
            )
        }

    override fun getFeedbackSection(smcpExtractionsModel: SmcpExtractionsModel): List<ViewInfo> =
        listOf(FeedbackInfoImpl(FEEDBACK) { smcpExtractionsModel })

    // The result colour of an extraction, as the results legend explains it
    private fun getClassificationIcon(classification: String): Int =
        when (classification) {
            "red" -> R.drawable.new_ic_prohibition_sign
            "orange" -> R.drawable.new_ic_warning_sign
            "green" -> R.drawable.new_ic_check_sign
            else -> R.drawable.new_ic_question_sign
        }
}
