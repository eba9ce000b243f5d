/*
 * Builds a fixed legend that explains the restriction markers shown for a drug, and hands it to
 * the UI through a state flow. Five sections are assembled once, when the ViewModel is created.
 * Four of them pair a restriction level with a coloured dot or sign icon and a localized
 * description. The fifth holds a single info item whose text resource may contain HTML links. The
 * list is wrapped into ResultsLegendUiState at construction, and nothing in the class changes it
 * later, so the flow carries this one value.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import app.adapter.Section2
import androidx.lifecycle.ViewModel
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendIconNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Section and row ids for the legend. The section ids RESTRICTION_OF_USE,
 * RESTRICTION_RENAL_HEPATIC, RESTRICTION_PREGNANCY, RESTRICTION_BREASTFEEDING and
 * RESTRICTION_CONSENT are each used by exactly one section, while some row ids below are shared.
 */
const val RESTRICTION_OF_USE = "RESTRICTION_OF_USE"
/**
 * The four RESTRICTION_OF_USE_* ids appear only in the restriction-of-use section, one per dot
 * colour from red through orange and green to grey.
 */
const val RESTRICTION_OF_USE_MAJOR = "RESTRICTION_OF_USE_MAJOR"
const val RESTRICTION_OF_USE_SOME = "RESTRICTION_OF_USE_SOME"
const val RESTRICTION_OF_USE_NO = "RESTRICTION_OF_USE_NO"
const val RESTRICTION_OF_USE_NOT_SPECIFIED = "RESTRICTION_OF_USE_NOT_SPECIFIED"
const val RESTRICTION_RENAL_HEPATIC = "RESTRICTION_RENAL_HEPATIC"
/**
 * These four ids are reused in the renal/hepatic, pregnancy and breastfeeding sections, so a row
 * id is unique only within its section. A lookup by row id alone matches three rows;
 * RESTRICTION_AVOIDED, for example, finds the warning-sign row of each of those sections.
 */
const val RESTRICTION_CONTRAINDICATED = "RESTRICTION_CONTRAINDICATED"
const val RESTRICTION_AVOIDED = "RESTRICTION_AVOIDED"
const val RESTRICTION_NO_LIMITATION = "RESTRICTION_NO_LIMITATION"
const val RESTRICTION_NOT_SPECIFIED = "RESTRICTION_NOT_SPECIFIED"
const val RESTRICTION_PREGNANCY = "RESTRICTION_PREGNANCY"
const val RESTRICTION_BREASTFEEDING = "RESTRICTION_BREASTFEEDING"
const val RESTRICTION_CONSENT = "RESTRICTION_CONSENT"

/**
 * Takes no inputs or dependencies, and everything it exposes comes from resource ids fixed at
 * construction.
 */
class ResultsLegendViewModel : ViewModel() {

    /**
     * The order here is the order of sections in the UI state: restriction of use, renal/hepatic,
     * pregnancy, breastfeeding, then the consent info. Each of the middle three sections lists its
     * rows in the same severity order, so the same icon sits at the same position while only the
     * strings differ. The consent section carries one RestrictionsLegendInfoNextView with no row
     * id. This property must stay above _uiState, because initializers run top to bottom and
     * _uiState reads this list while being built.
     */
    private val staticSections: List<Section2> = listOf(
        Section(
            id = RESTRICTION_OF_USE,
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_OF_USE_MAJOR,
                    description = UiText.ResourceText(R.string.new_drugs_details_restriction_major),
                    icon = R.drawable.new_ic_dot_red
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_OF_USE_SOME,
                    description = UiText.ResourceText(R.string.new_drugs_details_restriction_some),
                    icon = R.drawable.new_ic_dot_orange
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_OF_USE_NO,
                    description = UiText.ResourceText(R.string.new_drugs_details_restriction_no),
                    icon = R.drawable.new_ic_dot_green
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_OF_USE_NOT_SPECIFIED,
                    description = UiText.ResourceText(R.string.new_drugs_details_restriction_not_specified),
                    icon = R.drawable.new_ic_dot_grey
                ),
            ),
            title = R.string.new_drugs_details_restriction_of_use.toUiText()
        ),
        Section(
            id = RESTRICTION_RENAL_HEPATIC,
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_CONTRAINDICATED,
                    description = UiText.ResourceText(R.string.new_drugs_renal_hepatic_options_contraindicated),
                    icon = R.drawable.new_ic_prohibition_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_AVOIDED,
                    description = UiText.ResourceText(R.string.new_drugs_renal_hepatic_options_avoided),
                    icon = R.drawable.new_ic_warning_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_NO_LIMITATION,
                    description = UiText.ResourceText(R.string.new_drugs_renal_hepatic_options_no_limitation),
                    icon = R.drawable.new_ic_check_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_NOT_SPECIFIED,
                    description = UiText.ResourceText(R.string.new_drugs_renal_hepatic_options_not_specified),
                    icon = R.drawable.new_ic_question_sign
                ),
            ),
            title = R.string.new_drugs_general_renal_hepatic_impairment.toUiText()
        ),
        Section(
            id = RESTRICTION_PREGNANCY,
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_CONTRAINDICATED,
                    description = UiText.ResourceText(R.string.new_drugs_pregnancy_options_contraindicated),
                    icon = R.drawable.new_ic_prohibition_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_AVOIDED,
                    description = UiText.ResourceText(R.string.new_drugs_pregnancy_options_avoided),
                    icon = R.drawable.new_ic_warning_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_NO_LIMITATION,
                    description = UiText.ResourceText(R.string.new_drugs_pregnancy_options_no_limitation),
                    icon = R.drawable.new_ic_check_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_NOT_SPECIFIED,
                    description = UiText.ResourceText(R.string.new_drugs_pregnancy_options_not_specified),
                    icon = R.drawable.new_ic_question_sign
                ),
            ),
            title = R.string.new_drugs_countries_recommendations_pregnancy.toUiText()
        ),
        Section(
            id = RESTRICTION_BREASTFEEDING,
            list = mutableListOf(
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_CONTRAINDICATED,
                    description = UiText.ResourceText(R.string.new_drugs_breastfeeding_options_contraindicated),
                    icon = R.drawable.new_ic_prohibition_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_AVOIDED,
                    description = UiText.ResourceText(R.string.new_drugs_breastfeeding_options_avoided),
                    icon = R.drawable.new_ic_warning_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_NO_LIMITATION,
                    description = UiText.ResourceText(R.string.new_drugs_breastfeeding_options_no_limitation),
                    icon = R.drawable.new_ic_check_sign
                ),
                RestrictionsLegendIconNextView(
                    id = RESTRICTION_NOT_SPECIFIED,
                    description = UiText.ResourceText(R.string.new_drugs_breastfeeding_options_not_specified),
                    icon = R.drawable.new_ic_question_sign
                ),
            ),
            title = R.string.new_drugs_countries_recommendations_breastfeeding.toUiText()
        ),
        Section(
            id = RESTRICTION_CONSENT,
            list = mutableListOf(
                RestrictionsLegendInfoNextView(
                    description = UiText.ResourceTextWithHtmlLinks(R.string.new_drugs_england_restrictions_information_text)
                )
            ),
            title = R.string.new_drugs_england_restrictions_information_title_text.toUiText()
        )
    )
    /**
     * Seeded with the full legend and never reassigned in this class, so collectors receive the
     * complete list as their first value.
     */
    private val _uiState: MutableStateFlow<ResultsLegendUiState> = MutableStateFlow(
        ResultsLegendUiState(
            sections = staticSections
        )
    )
    /**
     * Read-only view of _uiState. asStateFlow keeps callers from emitting, so only this class
     * could change what the legend screen shows.
     */
    val uiState: StateFlow<ResultsLegendUiState> = _uiState.asStateFlow()

}
