/*
 * Builds the rows of a drug's basic-information screen from one BasicDrugInfoAndSmpcView. Each get
 * method returns a list of ViewInfo rows with string ids from the constants below, and
 * perCountryRules decides which rows a country shows. The private helpers return null when text is
 * empty or a value is absent, so rows drop out and lists can be short or empty. Ad rows come from
 * adModel, tool rows from toolsManager matched by drug uuid, and the restrictions section depends
 * on freemium and subscription state read through FreemiumUtil.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.app.UiText.ResourceText
import com.fenritra.drugs.app.UiText.ResourceTextWithHtmlLinks
import com.fenritra.drugs.app.UiText.Text
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.network.CmrTypeEnum
import com.fenritra.drugs.newDrugDetails.PerCountryRules
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.FreemiumUtil

/**
 * Row ids; those ending in an underscore are prefixes joined with another id, e.g. TOOL plus tool
 * id 7 gives "tool_7".
 */
const val QUICK_LINK_INDICATIONS = "quick_link_indications"
const val QUICK_LINK_DOSING = "quick_link_dosing"
const val QUICK_LINK_SMPC = "quick_link_smpc"
const val QUICK_LINK_PARALLELS = "quick_link_parallels"
const val QUICK_LINK_PACKAGINGS = "quick_link_packagings"
const val ADD_TO_INTERACTIONS = "add_to_interactions"
const val CMR_AD = "cmr_ad_"
const val TOOL = "tool_"
const val PRESCRIBING = "prescribing"
const val ISSUING = "issuing"
const val PRESCRIBING_NOTE = "prescribing_note"
const val ISSUING_NOTE = "issuing_note"
const val INSURANCE_LIST = "insurance_list"
const val INDICATION_GROUP = "indication_group"
const val REIMBURSING_NOTE = "reimbursing_note"
const val GENERAL_NOTE = "general_note"
const val INGREDIENTS = "ingredients"
const val PHARMACEUTICAL_FORM = "pharmaceutical_form"
const val MANUFACTURER = "manufacturer"
const val LICENSE_HOLDER = "license_holder"
const val LICENSE_DUE_DATE = "license_due_date"
const val AIC_CODE = "aic_code"
const val GLUTEN = "gluten"
const val LACTOSE = "lactose"
const val WARNING_SIGNS = "warning_signs"
const val NARCOTIC = "narcotic"
const val DRIVING_FORBIDDEN = "driving_forbidden"
const val DRIVING_NOT_ADVISED = "driving_not_advised"
const val LIMITED_QUANTITY = "limited_quantity"
const val SAFETY_MONITORING = "safety_monitoring"
const val THERAPEUTIC_PROTOCOL = "therapeutic_protocol_"
const val RESTRICTIONS_HEADER = "restrictions_header"
const val RESTRICTIONS_FOOTER = "restrictions_footer"
const val RESTRICTIONS_LOCKED = "restrictions_locked"
const val RESTRICTIONS = "restrictions"

class PerCountryBasicDrugInfoImpl(
    val context: Context,
    val countryManager: CountryManager,
    val perCountryRules: PerCountryRules,
    val toolsManager: ToolsManager,
    val adModel: AdModel,
    val configCatWrapper: ConfigCatWrapper,
) : PerCountryBasicDrugInfo {

    /**
     * With hasSmpc the links are indications, dosing, SmPC, parallels and packagings, in that
     * order. Each row's lambda returns the same view.
     */
    override fun getQuickLinks(view: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        mutableListOf<ViewInfo>().apply {
            if (view.hasSmpc) {
                BasicDrugViewInfoImpl(QUICK_LINK_INDICATIONS, null, ResourceText(R.string.Indications), R.drawable.ic_indications, null) { view }
                    .also(this::add)
                BasicDrugViewInfoImpl(QUICK_LINK_DOSING, null, ResourceText(R.string.Dosing), R.drawable.ic_dosing, null) { view }
                    .also(this::add)
                BasicDrugViewInfoImpl(QUICK_LINK_SMPC, null, ResourceText(R.string.quick_link_smpc), R.drawable.ic_definition, null) { view }
                    .also(this::add)
            }
            // These two links are added for every drug, with or without SmPC.
            BasicDrugViewInfoImpl(QUICK_LINK_PARALLELS, null, ResourceText(R.string.parallels), R.drawable.ic_parallels, null) { view }
                .also(this::add)
            BasicDrugViewInfoImpl(QUICK_LINK_PACKAGINGS, null, ResourceText(R.string.quick_link_packagings), R.drawable.ic_boxes, null) { view }
                .also(this::add)
        }

    /**
     * A null ad list from adModel gives an empty list. Ads without a cmrAd part map to null
     * entries rather than being dropped, which is why the element type is nullable; each row id is
     * CMR_AD plus the ad id, e.g. "cmr_ad_12".
     */
    override fun getCmrAdSection(view: BasicDrugInfoAndSmpcView): List<ViewInfo?> =
        adModel.getCMRAds(context, view.uuid)?.map { ad ->
            ad.cmrAd?.let { cmrAd ->
                CmrAdViewInfoImpl(
                    id = CMR_AD + ad.id,
                    title = Text(cmrAd.title),
                    description = cmrAd.subtitle?.let { Text(it) },
                    buttonText = cmrAd.actionTitle?.let { Text(it) },
                    startIcon = CmrTypeEnum.forValue(cmrAd.icon).iconRes,
                    drugName = view.registeredName,
                    cmrUrl = ad.additionalLink?.actionUrl,
                )
            }
        } ?: emptyList()

    /**
     * No registrationId means no add-to-interactions row; otherwise there is exactly one.
     */
    override fun getAddToInteractions(view: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        view.registrationId?.let { listOf(AddToInteractionsViewInfoImpl(ADD_TO_INTERACTIONS, it, view.registeredName)) }
            ?: emptyList()

    // The tools whose availability names this drug
    override fun getToolsForDrug(view: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        toolsManager.allTools.filter { it.drugs.contains(view.uuid) }.map { tool ->
            ToolViewInfoImpl(
                id = TOOL + tool.id,
                title = Text(tool.localizedTitle),
                description = tool.localizedSubtitle?.let { Text(it) },
                startIcon = R.drawable.ic_tool_type_dosing,
                drugName = view.registeredName,
            ) { tool }
        }

    /**
     * Rows appear in the order of these checks; a row needs both the country rule and non-empty
     * text, since ?.add is skipped when a helper returns null.
     */
    override fun getPrescribingInfo(view: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        mutableListOf<ViewInfo>().apply {
            if (perCountryRules.isPrescribingSupported()) {
                // Prescribing text is shown as is, without a code prefix.
                unClickable(PRESCRIBING, R.string.prescribing_title, view.prescribing, view)?.add(this)
            }
            if (perCountryRules.isIssuingSupported()) {
                // Issuing code "A" with description "Free" shows "A - Free"; with only one of them
                // present, that one shows alone.
                unClickable(ISSUING, R.string.issuing_title, codeAndDescription(view.issuingCode, view.issuingDescription), view)?.add(this)
            }
            if (perCountryRules.isPrescribingNoteSupported()) {
                // For notes the code becomes the collapsible title and the description its body;
                // an empty code drops the row even when a description exists.
                collapsible(PRESCRIBING_NOTE, view.prescribingNoteCode, view.prescribingNoteDescription)?.add(this)
            }
            if (perCountryRules.isIssuingNoteSupported()) {
                collapsible(ISSUING_NOTE, view.issuingNoteCode, view.issuingNoteDescription)?.add(this)
            }
            if (perCountryRules.isInsuranceListSupported()) {
                unClickable(
                    INSURANCE_LIST,
                    R.string.insurance_list_title,
                    codeAndDescription(view.insuranceListCode, view.insuranceListDescription),
                    view,
                )?.add(this)
            }
            if (perCountryRules.isIndicationGroupsSupported()) {
                unClickable(
                    INDICATION_GROUP,
                    R.string.indication_group_title,
                    codeAndDescription(view.indicationGroupCode, view.indicationGroupDescription),
                    view,
                )?.add(this)
            }
            if (perCountryRules.isReimbursingNoteSupported()) {
                // Here the short description is the title and the extended description the body.
                collapsible(REIMBURSING_NOTE, view.reimbursingNoteDescription, view.reimbursingNoteDescriptionExtended)?.add(this)
            }
            if (perCountryRules.isGeneralNoteSupported()) {
                collapsible(GENERAL_NOTE, view.generalNoteCode, view.generalNoteDescription)?.add(this)
            }
        }

    override fun getOtherInfo(view: BasicDrugInfoAndSmpcView): List<ViewInfo> =
        mutableListOf<ViewInfo>().apply {
            // Warning signs need the country rule and at least one symbol; null and empty lists
            // both skip the row.
            if (perCountryRules.areWarningSignsSupported() && !view.symbols.isNullOrEmpty()) {
                WarningViewInfoImpl(
                    WARNING_SIGNS,
                    ResourceText(R.string.warning_signs_title),
                    view.symbols,
                    view.registeredName,
                    view.uuid,
                ).add(this)
            }
            if (perCountryRules.areIngredientsSupported() && !TextUtils.isEmpty(view.ingredients)) {
                // isEmpty has just ruled out null, so the !! does not throw.
                CollapsibleViewInfoImpl(INGREDIENTS, ResourceText(R.string.ingredients_title), Text(view.ingredients!!)).add(this)
            }
            if (perCountryRules.isPharmaceuticalFormSupported()) {
                // Pharmaceutical form, manufacturer, licence holder, due date and AIC code each
                // show only when their text is non-empty.
                unClickable(PHARMACEUTICAL_FORM, R.string.pharmaceutical_form_title, view.pharmaceuticalFormDescription, view)?.add(this)
            }
            if (perCountryRules.isManufacturerSupported()) {
                unClickable(MANUFACTURER, R.string.manufacturer_title, view.producer, view)?.add(this)
            }
            if (perCountryRules.isLicenseHolderSupported()) {
                unClickable(LICENSE_HOLDER, R.string.license_holder_title, view.licenseHolder, view)?.add(this)
            }
            if (perCountryRules.isLicenseDueDateSupported()) {
                unClickable(LICENSE_DUE_DATE, R.string.license_due_date_title, view.licenseDueDate, view)?.add(this)
            }
            if (perCountryRules.isAICSupported()) {
                unClickable(AIC_CODE, R.string.aic_code_title, view.aicCode, view)?.add(this)
            }
            // Each flag gives a Yes or No row; a null flag gives none.
            if (perCountryRules.areGlucoseLactoseSupported()) {
                yesNo(GLUTEN, R.string.gluten_title, view.hasGluten, view)?.add(this)
                yesNo(LACTOSE, R.string.lactose_title, view.hasLactose, view)?.add(this)
            }
            if (perCountryRules.areWarningTagsSupported()) {
                // Tags appear only for true; false and null both give no row.
                tag(NARCOTIC, R.string.tag_narcotic, view.isNarcotic, view)?.add(this)
                tag(DRIVING_FORBIDDEN, R.string.tag_driving_forbidden, view.isDrivingForbidden, view)?.add(this)
                tag(DRIVING_NOT_ADVISED, R.string.tag_driving_not_advised, view.isDrivingNotAdvised, view)?.add(this)
                tag(LIMITED_QUANTITY, R.string.tag_limited_quantity, view.isLimitedQuantity, view)?.add(this)
                tag(SAFETY_MONITORING, R.string.tag_safety_monitoring, view.hasSafetyMonitoring, view)?.add(this)
            }
            if (perCountryRules.areTherapeuticProtocolsSupported()) {
                // One row per protocol, with id THERAPEUTIC_PROTOCOL plus its uuid; a null list
                // adds nothing.
                view.therapeuticProtocolViews?.forEach { protocol ->
                    TherapeuticProtocolsViewInfoImpl(
                        id = THERAPEUTIC_PROTOCOL + protocol.uuid,
                        code = Text(protocol.code),
                        title = Text(protocol.title),
                        description = null,
                        content = protocol.content,
                        startIcon = R.drawable.ic_definition,
                        drugName = view.registeredName,
                    ).add(this)
                }
            }
        }

    // The restriction categories of the drug; without a subscription only their locked row is shown
    override fun getRestrictionsOfUseSections(view: BasicDrugInfoAndSmpcView): List<RestrictionOfUseSection> {
        val summaries = view.smpcExtractionsSummary
        // Without summaries no section is returned at all, header included.
        if (summaries.isNullOrEmpty()) {
            return emptyList()
        }

        // Locked only when freemium features are on and the user isn't subscribed; with freemium
        // off, the restrictions show even without a subscription.
        val isLocked = FreemiumUtil.hasFreemiumFeatures(context) && !FreemiumUtil.isSubscribed(context)

        // Exactly one section: a header, the caution footer and a body that depends on isLocked.
        return listOf(
            RestrictionOfUseSection(
                header = PrescriptionRestrictionHeaderInfoImpl(
                    RESTRICTIONS_HEADER,
                    ResourceText(R.string.new_drugs_details_restriction_of_use),
                    showTrialLabel = false,
                    showProIcon = isLocked,
                ),
                footer = PrescriptionRestrictionFooterInfoImpl(
                    RESTRICTIONS_FOOTER,
                    ResourceTextWithHtmlLinks(R.string.restrictions_of_use_caution),
                ),
                list = if (isLocked) {
                    // While locked, the summaries are not shown; one locked row stands in for them
                    // and the header shows the pro icon.
                    listOf(PrescriptionRestrictionLockedStateInfoImpl(RESTRICTIONS_LOCKED))
                } else {
                    // Recognized summaries go into a single RestrictionsInfoImpl row, each with
                    // its title and a coloured dot from getColorIcon, e.g. "red" picks the red dot
                    // and any unknown colour the grey one. mapNotNull drops summaries whose
                    // category fromId doesn't recognize, so this row can hold no restrictions
                    // while the section still shows.
                    listOf(
                        RestrictionsInfoImpl(
                            RESTRICTIONS,
                            summaries.mapNotNull { summary ->
                                RestrictionsCategory.fromId(summary.category)?.let { category ->
                                    RestrictionsInfoImpl.Restriction(
                                        category.id,
                                        ResourceText(getCategoryTitle(category)),
                                        getColorIcon(summary.color),
                                    )
                                }
                            },
                        ),
                    )
                },
            ),
        )
    }

    /**
     * This when covers every RestrictionsCategory without an else, so a new category won't compile
     * until it gets a title here.
     */
    private fun getCategoryTitle(category: RestrictionsCategory): Int =
        when (category) {
            RestrictionsCategory.PREGNANCY -> R.string.restriction_pregnancy
            RestrictionsCategory.BREASTFEEDING -> R.string.restriction_breastfeeding
            RestrictionsCategory.HEPATIC -> R.string.restriction_hepatic
            RestrictionsCategory.RENAL -> R.string.restriction_renal
        }

    // The summary colours, as the results legend explains them
    private fun getColorIcon(color: String): Int =
        when (color) {
            "red" -> R.drawable.new_ic_dot_red
            "orange" -> R.drawable.new_ic_dot_orange
            "green" -> R.drawable.new_ic_dot_green
            else -> R.drawable.new_ic_dot_grey
        }

    /**
     * Joins the non-empty parts with " - ": ("B", "Limited") gives "B - Limited", (null,
     * "Limited") gives "Limited", and ("", null) gives null, so the row is dropped.
     */
    private fun codeAndDescription(code: String?, description: String?): String? =
        listOfNotNull(code, description).filter { !TextUtils.isEmpty(it) }.joinToString(" - ").ifEmpty { null }

    /**
     * A null or empty description gives no row, and the !! follows that check. Each row's lambda
     * returns the view.
     */
    private fun unClickable(id: String, title: Int, description: String?, view: BasicDrugInfoAndSmpcView): ViewInfo? =
        if (TextUtils.isEmpty(description)) {
            null
        } else {
            BasicUnClickableDrugViewInfoImpl(id, ResourceText(title), Text(description!!), null, null) { view }
        }

    /**
     * Needs a non-empty title; a null description is passed on as null.
     */
    private fun collapsible(id: String, title: String?, description: String?): ViewInfo? =
        if (TextUtils.isEmpty(title)) {
            null
        } else {
            CollapsibleViewInfoImpl(id, Text(title!!), description?.let { Text(it) })
        }

    /**
     * True gives a Yes row, false a No row and null no row.
     */
    private fun yesNo(id: String, title: Int, value: Boolean?, view: BasicDrugInfoAndSmpcView): ViewInfo? =
        value?.let {
            BasicUnClickableDrugViewInfoImpl(id, ResourceText(title), ResourceText(if (it) R.string.drug_info_yes else R.string.drug_info_no), null, null) { view }
        }

    /**
     * Only true produces a tag: the tag text takes the slot unClickable uses for the description,
     * with no title and with the warning-sign icon.
     */
    private fun tag(id: String, title: Int, value: Boolean?, view: BasicDrugInfoAndSmpcView): ViewInfo? =
        if (value == true) {
            BasicUnClickableDrugViewInfoImpl(id, null, ResourceText(title), R.drawable.new_ic_warning_sign, null) { view }
        } else {
            null
        }
}
