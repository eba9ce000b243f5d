/*
 * Describes one drug packaging as it arrives in JSON, with Gson mapping each snake_case key onto a
 * Kotlin property, and flattens it into a PackagingsView. Scalar fields such as price, covers and
 * the various codes pass through unchanged. The nested insurance list, note and issuing objects
 * are split into separate code and description fields. The companion object repeats the same JSON
 * keys as string constants.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

/**
 * Only drugUuid and description are declared non-nullable; every other property is nullable, so
 * callers must treat a missing price, code or note as null.
 */
data class PackagingsModel(
    @SerializedName("drug_uuid") val drugUuid: String,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: Double?,
    @SerializedName("insurance_cover") val insuranceCover: Double?,
    @SerializedName("patient_cover") val patientCover: Double?,
    @SerializedName("jkl") val jkl: String?,
    @SerializedName("ddd") val ddd: String?,
    @SerializedName("sukl_kod") val suklKod: String?,
    @SerializedName("code_aic") val codeAic: String?,
    @SerializedName("pzn") val pzn: String?,
    @SerializedName("reimbursed_icd10_code") val reimbursedIcd10Code: String?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("mzz_uuid") val mzzUuid: String?,
    @SerializedName("ts_uuid") val tsUuid: String?,
    @SerializedName("insurance_list") val insuranceList: InsuranceList?,
    @SerializedName("general_note") val generalNote: GeneralNote?,
    @SerializedName("prescribing_note") val prescribingNote: PrescribingNote?,
    @SerializedName("issuing_note") val issuingNote: IssuingNote?,
    @SerializedName("reimbursing_note") val reimbursingNote: ReimbursingNote?,
    @SerializedName("issuing") val issuing: Issuing?
    ) {
    /**
     * Each constant equals the key in the matching SerializedName annotation, but the annotations
     * use their own literals, so changing a JSON key means editing both places.
     */
    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val DESCRIPTION = "description"
        const val PRICE = "price"
        const val INSURANCE_COVER = "insurance_cover"
        const val PATIENT_COVER = "patient_cover"
        const val JKL = "jkl"
        const val DDD = "ddd"
        const val SUKL_KOD = "sukl_kod"
        const val CODE_AIC = "code_aic"
        const val PZN = "pzn"
        const val REIMBURSED_ICD10_CODE = "reimbursed_icd10_code"
        const val DISCLAIMER = "disclaimer"
        const val MZZ_UUID = "mzz_uuid"
        const val TS_UUID = "ts_uuid"
        const val INSURANCE_LIST = "insurance_list"
        const val GENERAL_NOTE = "general_note"
        const val PRESCRIBING_NOTE = "prescribing_note"
        const val ISSUING_NOTE = "issuing_note"
        const val REIMBURSING_NOTE = "reimbursing_note"
        const val ISSUING = "issuing"
    }
}

/**
 * Uses safe calls on every nested object, so when one is absent all fields taken from it become
 * null; for example, a response without issuing_note yields null issuingNoteCode and
 * issuingNoteDescription. Only prescribingNote supplies a url and only reimbursingNote an extended
 * description.
 */
fun PackagingsModel.toPackagingsView() = PackagingsView(
    drugUuid = this.drugUuid,
    description = this.description,
    price = this.price,
    insuranceCover = this.insuranceCover,
    patientCover = this.patientCover,
    jkl = this.jkl,
    ddd = this.ddd,
    suklKod = this.suklKod,
    codeAic = this.codeAic,
    pzn = this.pzn,
    reimbursedIcd10Code = this.reimbursedIcd10Code,
    disclaimer = this.disclaimer,
    mzzUuid = this.mzzUuid,
    tsUuid = this.tsUuid,
    insuranceListCode = this.insuranceList?.code,
    insuranceListDescription = this.insuranceList?.description,
    generalNoteCode = this.generalNote?.code,
    generalNoteDescription = this.generalNote?.description,
    prescribingNoteCode = this.prescribingNote?.code,
    prescribingNoteDescription = this.prescribingNote?.description,
    prescribingNoteUrl = this.prescribingNote?.url,
    issuingNoteCode = this.issuingNote?.code,
    issuingNoteDescription = this.issuingNote?.description,
    reimbursingNoteCode = this.reimbursingNote?.code,
    reimbursingNoteDescription = this.reimbursingNote?.description,
    reimbursingNoteExtendedDescription = this.reimbursingNote?.descriptionExtended,
    issuingCode = this.issuing?.code,
    issuingDescription = this.issuing?.description
)
