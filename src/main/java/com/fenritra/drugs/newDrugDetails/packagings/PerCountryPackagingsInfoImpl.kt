/*
 * Turns a list of packaging records into display sections for the drug details screen.
 * getPackagings walks the records in order and asks a fixed sequence of private extension builders
 * for rows, keeping only the non-null ones. Each builder returns null when its source field is
 * empty, so a section holds only rows that have data. The country rules read
 * countryManager.country at build time to choose titles, text layout and which notes appear, so
 * the country must be set before building. Each row id is a per-field prefix plus the record's
 * index, which keeps ids unique across sections.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import android.content.Context
import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.UiText.ResourceText
import com.fenritra.drugs.app.UiText.Text
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.CollapsibleViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NoInfoForDrugImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager

/**
 * Row id prefixes: each row id is one of these followed by the packaging's index in the input
 * list, e.g. the price row of the third packaging is packagings_price_id_2.
 */
const val PACKAGINGS_DESCRIPTION_ID = "packagings_description_id_"
const val PACKAGINGS_PZN_ID = "packagings_pzn_id_"
const val PACKAGINGS_AIC_ID = "packagings_aic_id_"
const val PACKAGINGS_SUKL_KOD_ID = "packagings_sukl_kod_id_"
const val PACKAGINGS_PRICE_ID = "packagings_price_id_"
const val PACKAGINGS_INSURANCE_LIST_ID = "packagings_insurance_list_id_"
const val PACKAGINGS_REIMBURSED_ICD10_ID = "packagings_reimbursed_icd10_id_"
const val PACKAGINGS_GENERAL_NOTE_ID = "packagings_general_note_id_"
const val PACKAGINGS_PRESCRIBING_NOTE_ID = "packagings_prescribing_note_id_"
const val PACKAGINGS_REIMBURSING_NOTE_ID = "packagings_reimbursing_note_id_"
const val PACKAGINGS_ISSUING_ID = "packagings_issuing_id_"
const val PACKAGINGS_ISSUING_NOTE_ID = "packagings_issuing_note_id_"
const val PACKAGINGS_DDD_JKL_ID = "packagings_ddd_jkl_id_"
const val NO_PACKAGINGS = "no_packagings"

const val NO_DATA = "0"
const val NOT_FOR_THIS_PACKAGING = "1"
const val NOT_FOR_THIS_DRUG = "2"
/**
 * The same "/" value is refused as an issuing code prefix in getIssuing.
 */
const val NOT_SPECIFIED = "/"

/**
 * The same "-1" value is refused as an issuing code prefix in getIssuing.
 */
const val PER_PACKAGE = "-1"

class PerCountryPackagingsInfoImpl(val context: Context, val countryManager: CountryManager) : PerCountryPackagingsInfo {
    /**
     * Returns one section per packaging, in input order. An empty input yields a single section
     * holding only the no-packagings placeholder, so callers always receive at least one section.
     */
    override fun getPackagings(packagingsViews: List<PackagingsView>): List<PackagingSection> {
        val packagingSections = mutableListOf<PackagingSection>()

        if (packagingsViews.isEmpty()) {
            PackagingSection(listOf(createNoPackagings())).add(packagingSections)
        } else {
            packagingsViews.forEachIndexed { id, packagingView ->
                val viewInfos = mutableListOf<ViewInfo>()

                // The description row is always added. The other rows follow in this fixed order
                // and are skipped when their builder returns null, so the order of these calls is
                // the order shown on screen.
                packagingView.createDescription(id).add(viewInfos)
                packagingView.createPrice(id)?.let { it.add(viewInfos) }
                packagingView.createDDDAndJKL(id)?.let { it.add(viewInfos) }

                packagingView.createSuklKod(id)?.let { it.add(viewInfos) }
                packagingView.createInsuranceList(id)?.let { it.add(viewInfos) }
                packagingView.createIssuing(id)?.let { it.add(viewInfos) }
                packagingView.createReimbursingNote(id)?.let { it.add(viewInfos) }
                packagingView.createGeneralNote(id)?.let { it.add(viewInfos) }
                packagingView.createPrescribingNote(id)?.let { it.add(viewInfos) }
                packagingView.createReimbursedIcd10(id)?.let { it.add(viewInfos) }
                packagingView.createIssuingNote(id)?.let { it.add(viewInfos) }
                packagingView.createAIC(id)?.let { it.add(viewInfos) }

                packagingView.createPZN(id)?.let { it.add(viewInfos) }

                // Only the first section carries the header title, so one header sits above all
                // packagings. Each section's footer is that packaging's own disclaimer.
                PackagingSection(
                    listInfos = viewInfos,
                    title = if (id == 0) R.string.packagings_header_title_old else null,
                    footer = packagingView.disclaimer,
                ).add(packagingSections)
            }
        }

        return packagingSections
    }

    /**
     * Placeholder that replaces all sections when there are no packagings; its id has the same
     * value as NO_PACKAGINGS.
     */
    private fun createNoPackagings() =
        NoInfoForDrugImpl(
            id = "no_packagings",
            description = ResourceText(R.string.packagings_no_packagings),
            icon = R.drawable.ic_boxes,
        )

    private fun PackagingsView.createDescription(id: Int) =
        BasicUnClickablePackagingsViewInfoImpl(
            id = "packagings_description_id_$id",
            title = null,
            description = Text(description),
        )

    /**
     * Builds one row for the JKL and DDD values, or null when both are empty. When both are
     * present, JKL fills the first column and DDD the second. When only one is present it takes
     * the first column and the second stays null, e.g. ddd "2 g" with no jkl gives a single DDD
     * column.
     */
    private fun PackagingsView.createDDDAndJKL(id: Int): ViewInfo? {
        val jklEmpty = TextUtils.isEmpty(jkl)
        val dddEmpty = TextUtils.isEmpty(ddd)
        if (jklEmpty && dddEmpty) {
            return null
        }

        return if (!jklEmpty && !dddEmpty) {
            TwoColumnViewInfoImpl(
                id = "packagings_ddd_jkl_id_$id",
                title1 = Text("JKL"),
                description1 = Text(jkl!!),
                description1Color = R.color.textGrey,
                title2 = Text("DDD"),
                description2 = Text(ddd!!),
                description2Color = R.color.textGrey,
            )
        } else if (!jklEmpty) {
            TwoColumnViewInfoImpl(
                id = "packagings_ddd_jkl_id_$id",
                title1 = Text("JKL"),
                description1 = Text(jkl!!),
                description1Color = R.color.textGrey,
                title2 = null,
                description2 = null,
            )
        } else {
            TwoColumnViewInfoImpl(
                id = "packagings_ddd_jkl_id_$id",
                title1 = Text(string = "DDD"),
                description1 = Text(ddd!!),
                description1Color = R.color.textGrey,
                title2 = null,
                description2 = null,
            )
        }
    }

    /**
     * Returns null only when both price and patientCover are null. Otherwise both columns are
     * shown, and each falls back to a dash.
     */
    private fun PackagingsView.createPrice(id: Int): ViewInfo? {
        if (price == null && patientCover == null) {
            return null
        }

        // A new currency formatter is made for each row, with 0 to 2 fraction digits so whole
        // amounts show no decimals. The currency comes from the current country, which must be
        // non-null or the !! throws.
        val priceFormatter = NumberFormat.getCurrencyInstance().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
            currency = Currency.getInstance(countryManager.country!!.currecyCode)
        }

        // The price shows only when it is above zero, while the patient part also shows when it is
        // exactly zero. For example, price 0 with patientCover 0 gives a dash for the price and a
        // formatted zero for the patient part.
        val priceToDisplay = if (price != null && price!! > 0) priceFormatter.format(price!!) else "—"
        val patientPriceToDisplay = if (patientCover != null && patientCover!! >= 0) priceFormatter.format(patientCover!!) else "—"

        // Patient-part colour is grey when unknown, red when the patient pays something, and
        // highlight when zero or less. A negative cover shows a dash but still takes the highlight
        // colour.
        val color = when {
            patientCover == null -> R.color.textGrey
            patientCover!! > 0 -> R.color.textRed
            else -> R.color.matteHighlight
        }

        return TwoColumnViewInfoImpl(
            id = "packagings_price_id_$id",
            title1 = ResourceText(R.string.common_price),
            description1 = Text(priceToDisplay),
            title2 = ResourceText(R.string.packagings_right_price),
            description2 = Text(patientPriceToDisplay),
            description2Color = color,
        )
    }

    /**
     * Shows the code under a fixed literal title rather than a string resource.
     */
    private fun PackagingsView.createSuklKod(id: Int) =
        if (!TextUtils.isEmpty(suklKod)) {
            BasicUnClickablePackagingsViewInfoImpl(
                id = "packagings_sukl_kod_id_$id",
                title = Text("Kód"),
                description = Text(suklKod!!),
            )
        } else {
            null
        }

    private fun PackagingsView.createInsuranceList(id: Int) =
        if (!TextUtils.isEmpty(insuranceListDescription)) {
            CollapsibleViewInfoImpl(
                id = "packagings_insurance_list_id_$id",
                title = ResourceText(R.string.common_insurance_list),
                description = Text(getInsuranceList(this)),
            )
        } else {
            null
        }

    /**
     * Returns the insurance list text, or a dash when it is empty.
     */
    private fun getInsuranceList(it: PackagingsView) =
        if (!TextUtils.isEmpty(it.insuranceListDescription)) {
            it.insuranceListDescription!!
        } else {
            "—"
        }

    private fun PackagingsView.createIssuing(id: Int) =
        if (!TextUtils.isEmpty(issuingDescription)) {
            CollapsibleViewInfoImpl(
                id = "packagings_issuing_id_$id",
                title = ResourceText(R.string.packagings_issuing),
                description = Text(getIssuing(this)),
            )
        } else {
            null
        }

    /**
     * Returns the issuing text, or a dash when it is empty. For SI only, a non-empty code is put
     * in front unless it is "-1" or "/". For example, code "A" with description "Foo" gives "A -
     * Foo", while code "/" gives just "Foo".
     */
    private fun getIssuing(it: PackagingsView): String {
        if (!TextUtils.isEmpty(it.issuingDescription)) {
            if (countryManager.country == Country.SI) {
                return if (!TextUtils.isEmpty(it.issuingCode) && it.issuingCode != "-1" && it.issuingCode != "/") {
                    "${it.issuingCode} - ${it.issuingDescription}"
                } else {
                    it.issuingDescription!!
                }
            } else {
                return it.issuingDescription!!
            }
        } else {
            return "—"
        }
    }

    /**
     * Built only when the base reimbursing note is non-empty. getReimbursmentNoteText relies on
     * this for its !! reads of that note.
     */
    private fun PackagingsView.createReimbursingNote(id: Int) =
        if (!TextUtils.isEmpty(reimbursingNoteDescription)) {
            CollapsibleViewInfoImpl(
                id = "packagings_reimbursing_note_id_$id",
                title = ResourceText(R.string.packagings_reimbursing_note),
                description = getReimbursmentNoteText(this),

            )
        } else {
            null
        }

    /**
     * In HR the general note is dropped when its text equals the prescribing note, so the same
     * text is not shown twice. In other countries any non-empty general note is shown.
     */
    private fun PackagingsView.createGeneralNote(id: Int): ViewInfo? {
        return when (countryManager.country) {
            Country.HR ->
                if (showGeneralNote(this) && !TextUtils.isEmpty(generalNoteDescription)) {
                    CollapsibleViewInfoImpl(
                        id = "packagings_general_note_id_$id",
                        title = getGeneralNoteTitle(this),
                        description = Text(generalNoteDescription!!),
                    )
                } else {
                    null
                }

            else ->
                if (!TextUtils.isEmpty(generalNoteDescription)) {
                    CollapsibleViewInfoImpl(
                        id = "packagings_general_note_id_$id",
                        title = getGeneralNoteTitle(this),
                        description = Text(generalNoteDescription!!),
                    )
                } else {
                    null
                }
        }
    }

    /**
     * HR and other countries show any non-empty prescribing note as it is. SK needs both the code
     * list and the description, and formats them through createPrescribingNote with code "1" left
     * unprefixed.
     */
    private fun PackagingsView.createPrescribingNote(id: Int): ViewInfo? {
        return when (countryManager.country) {
            Country.HR ->
                if (showPrescribingNote(this) && !TextUtils.isEmpty(prescribingNoteDescription)) {
                    CollapsibleViewInfoImpl(
                        id = "packagings_prescribing_note_id_$id",
                        title = getPrescribingNoteTitle(this),
                        description = Text(prescribingNoteDescription!!),
                    )
                } else {
                    null
                }

            Country.SK -> {
                if (!TextUtils.isEmpty(prescribingNoteDescription)
                    && !TextUtils.isEmpty(prescribingNoteCode)
                ) {
                    CollapsibleViewInfoImpl(
                        id = "packagings_prescribing_note_id_$id",
                        title = getPrescribingNoteTitle(this),
                        description = Text(createPrescribingNote(prescribingNoteCode!!, prescribingNoteDescription!!, setOf("1"))),
                    )
                } else {
                    null
                }
            }

            else ->
                if (!TextUtils.isEmpty(prescribingNoteDescription)) {
                    CollapsibleViewInfoImpl(
                        id = "packagings_prescribing_note_id_$id",
                        title = getPrescribingNoteTitle(this),
                        description = Text(prescribingNoteDescription!!),
                    )
                } else {
                    null
                }
        }
    }

    /**
     * HR and RS share the note_hr title; all other countries use the generic prescribing note
     * title.
     */
    private fun getPrescribingNoteTitle(packagingsView: PackagingsView): UiText {
        return when (countryManager.country) {
            Country.HR, Country.RS ->
                ResourceText(R.string.packagings_note_hr)
            else ->
                ResourceText(R.string.packagings_prescribing_note)
        }
    }

    /**
     * In HR, note_hr goes to the general note only when that note is shown and no prescribing note
     * exists. When both exist, the prescribing note keeps note_hr and the general note falls back
     * to note_si_2. SI has its own title.
     */
    private fun getGeneralNoteTitle(packagingsView: PackagingsView): UiText {
        return when (countryManager.country) {
            Country.HR ->
                if (showGeneralNote(packagingsView) && !showPrescribingNote(packagingsView)) {
                    ResourceText(R.string.packagings_note_hr)
                } else {
                    ResourceText(R.string.packagings_note_si_2)
                }
            Country.SI ->
                ResourceText(R.string.packagings_note_si)
            else ->
                ResourceText(R.string.packagings_note_si_2)
        }
    }

    private fun showPrescribingNote(packagingsView: PackagingsView) = !TextUtils.isEmpty(packagingsView.prescribingNoteDescription)

    /**
     * True when the general note has text that differs from the prescribing note. HR uses this
     * both to hide a duplicate note and to pick the general note title.
     */
    private fun showGeneralNote(packagingsView: PackagingsView) =
        !TextUtils.isEmpty(packagingsView.generalNoteDescription) &&
            packagingsView.generalNoteDescription != packagingsView.prescribingNoteDescription

    /**
     * PL appends the extended text on a new line when it is non-empty and differs, e.g. "A" with
     * "B" gives "A", a line break, then "B", while "A" with "A" gives "A". IT, FR and CZ prefer
     * the extended text over the base one. All other countries use the base text.
     */
    private fun getReimbursmentNoteText(packagingsView: PackagingsView): UiText {
        return when (countryManager.country) {
            Country.PL ->
                Text(
                    if (!TextUtils.isEmpty(packagingsView.reimbursingNoteExtendedDescription) &&
                        packagingsView.reimbursingNoteDescription != packagingsView.reimbursingNoteExtendedDescription
                    ) {
                        "${packagingsView.reimbursingNoteDescription}" +
                            "\n${packagingsView.reimbursingNoteExtendedDescription}"
                    } else {
                        packagingsView.reimbursingNoteDescription!!
                    },
                )
            Country.IT, Country.FR, Country.CZ ->
                if (!TextUtils.isEmpty(packagingsView.reimbursingNoteExtendedDescription)) {
                    Text(packagingsView.reimbursingNoteExtendedDescription!!)
                } else {
                    Text(packagingsView.reimbursingNoteDescription!!)
                }

            else ->
                Text(packagingsView.reimbursingNoteDescription!!)
        }
    }

    private fun PackagingsView.createReimbursedIcd10(id: Int) =
        if (!TextUtils.isEmpty(reimbursedIcd10Code)) {
            CollapsibleViewInfoImpl(
                id = "packagings_reimbursed_icd10_id_$id",
                title = ResourceText(R.string.packagings_reimbursed_icd10),
                description = Text(reimbursedIcd10Code!!),
            )
        } else {
            null
        }

    private fun PackagingsView.createIssuingNote(id: Int) =
        if (!TextUtils.isEmpty(issuingNoteDescription)) {
            CollapsibleViewInfoImpl(
                id = "packagings_issuing_note_id_$id",
                title = ResourceText(R.string.packagings_issuing_note),
                description = Text(issuingNoteDescription!!),
            )
        } else {
            null
        }

    private fun PackagingsView.createAIC(id: Int) =
        if (!TextUtils.isEmpty(codeAic)) {
            CollapsibleViewInfoImpl(
                id = "packagings_aic_id_$id",
                title = ResourceText(R.string.aic),
                description = Text(codeAic!!),
            )
        } else {
            null
        }

    private fun PackagingsView.createPZN(id: Int) =
        if (!TextUtils.isEmpty(pzn)) {
            CollapsibleViewInfoImpl(
                id = "packagings_pzn_id_$id",
                title = ResourceText(R.string.packagings_pzn),
                description = Text(pzn!!),
            )
        } else {
            null
        }

    companion object {
        /**
         * Pairs each comma-space separated code with the description line at the same position,
         * then joins the results with a semicolon and a line break. zip stops at the shorter list,
         * so extra codes or lines are dropped. Example: codes "1, B2" with lines "x", "y", "z" and
         * excluded {"1"} give "x;" followed by "B2: y" on the next line, and "z" is lost.
         */
        fun createPrescribingNote(
            prescribingNoteCode: String,
            packagingNodeDescription: String,
            excludeCodes: Set<String> = emptySet(),
        ): String {
            // Regex(", ") matches a comma followed by a space, so codes separated by a bare comma
            // stay in one element.
            val prescribingNoteRows = prescribingNoteCode.split(Regex(", ")).toTypedArray()
            val packagingNotesRows = packagingNodeDescription.split(Regex("\n")).toTypedArray()

            // Codes and description rows are joined together; the transform skips the excluded codes
            return (prescribingNoteRows zip packagingNotesRows).joinToString(
                ";\n",
                transform = PerCountryPackagingsInfoImplCompanionCreatePrescribingNotePrescriptionRestrictionStringClosure(excludeCodes),
            )
        }
    }
}
