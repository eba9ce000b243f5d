/*
 * Holds a drug record parsed from JSON and flattens it into a BasicDrugInfoAndSmpcView. Gson fills
 * BasicDrugInfoAndSmpcModel, matching each property to the key named by its companion constant.
 * toBasicDrugInfoAndSmpcView then copies the plain values across, splits each nested object into
 * separate code, description or url fields, and turns each list element into its own view type.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

/**
 * Nested objects are read through safe calls, so a missing one yields null for every field taken
 * from it and the mapping does not fail. For example, when issuingNote is null, both
 * issuingNoteCode and issuingNoteDescription become null. Some names change on the way: narcotic
 * becomes isNarcotic, limitedQuantity becomes isLimitedQuantity and safetyMonitoring becomes
 * hasSafetyMonitoring.
 */
fun BasicDrugInfoAndSmpcModel.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    // The mapping keeps a null list apart from an empty one. A null symbols, therapeuticProtocols
    // or smpcExtractionsSummary stays null, and an empty list gives an empty list. Each element is
    // copied field by field, in order. From pharmaceuticalForm only the description is carried
    // over; prescribingNote also supplies its url.
    return BasicDrugInfoAndSmpcView(
        uuid = uuid,
        registeredName = registeredName,
        registrationId = registrationId,
        activeIngredient = activeIngredient,
        ingredients = ingredients,
        prescribing = prescribing,
        producer = producer,
        hasGluten = hasGluten,
        hasLactose = hasLactose,
        licenseHolder = licenseHolder,
        licenseDueDate = licenseDueDate,
        aicCode = aicCode,
        isNarcotic = narcotic,
        isDrivingForbidden = isDrivingForbidden,
        isDrivingNotAdvised = isDrivingNotAdvised,
        isLimitedQuantity = limitedQuantity,
        hasSafetyMonitoring = safetyMonitoring,
        hasSmpc = hasSmpc,
        isSupplement = isSupplement,
        issuingNoteCode = issuingNote?.code,
        issuingNoteDescription = issuingNote?.description,
        hasPharmacodynamics = hasPharmacodynamics,
        hasPharmacokinetics = hasPharmacokinetics,
        smpcUrl = smpcUrl,
        pilUrl = pilUrl,
        generalNoteCode = generalNote?.code,
        generalNoteDescription = generalNote?.description,
        pharmaceuticalFormDescription = pharmaceuticalForm?.description,
        insuranceListCode = insuranceList?.code,
        insuranceListDescription = insuranceList?.description,
        prescribingNoteCode = prescribingNote?.code,
        prescribingNoteDescription = prescribingNote?.description,
        prescribingNoteUrl = prescribingNote?.url,
        symbols = symbols?.map { symbolsModel ->
            SymbolsView(
                uuid = symbolsModel.uuid,
                description = symbolsModel.description,
                picture = symbolsModel.picture
            )
        },
        reimbursingNoteDescription = reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingDescription = issuing?.description,
        therapeuticProtocolViews = therapeuticProtocols?.map { therapeuticProtocolModel ->
            TherapeuticProtocolView(
                uuid = therapeuticProtocolModel.uuid,
                code = therapeuticProtocolModel.code,
                title = therapeuticProtocolModel.title,
                content = therapeuticProtocolModel.content
            )
        },
        indicationGroupCode = indicationGroup?.code,
        indicationGroupDescription = indicationGroup?.description,
        smpcExtractionsSummary = smpcExtractionsSummary?.map { smpcExtractionsSummaryModel ->
            SmcpExtractionsSummaryView(
                category = smpcExtractionsSummaryModel.category,
                color = smpcExtractionsSummaryModel.color
            )
        }
    )
}

/**
 * uuid, registeredName, registrationId, activeIngredient, hasSmpc, hasPharmacodynamics and
 * hasPharmacokinetics are the only properties declared non-null; every other property is nullable
 * and is passed to the view as it is. The JSON key comes from the annotation, not from the
 * property name, so renaming a property leaves parsing unchanged, while editing a constant changes
 * the key that is expected.
 */
data class BasicDrugInfoAndSmpcModel(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(REGISTERED_NAME) val registeredName: String,
    @SerializedName(REGISTRATION_ID) val registrationId: String,
    @SerializedName(ACTIVE_INGREDIENT) val activeIngredient: String,
    @SerializedName(PHARMACEUTICAL_FORM) val pharmaceuticalForm: PharmaceuticalForm?,
    @SerializedName(INGREDIENTS) val ingredients: String?,
    @SerializedName(PRESCRIBING) val prescribing: String?,
    @SerializedName(ISSUING) val issuing: Issuing?,
    @SerializedName(PRODUCER) val producer: String?,
    @SerializedName(HAS_GLUTEN) val hasGluten: Boolean?,
    @SerializedName(HAS_LACTOSE) val hasLactose: Boolean?,
    @SerializedName(LICENSE_HOLDER) val licenseHolder: String?,
    @SerializedName(LICENSE_DUE_DATE) val licenseDueDate: String?,
    @SerializedName(AIC_CODE) val aicCode: String?,
    @SerializedName(NARCOTIC) val narcotic: Boolean?,
    @SerializedName(IS_DRIVING_FORBIDDEN) val isDrivingForbidden: Boolean?,
    @SerializedName(IS_DRIVING_NOT_ADVISED) val isDrivingNotAdvised: Boolean?,
    @SerializedName(LIMITED_QUANTITY) val limitedQuantity: Boolean?,
    @SerializedName(SAFETY_MONITORING) val safetyMonitoring: Boolean?,
    @SerializedName(HAS_SMPC) val hasSmpc: Boolean,
    @SerializedName(IS_SUPPLEMENT) val isSupplement: Boolean?,
    @SerializedName(INSURANCE_LIST) val insuranceList: InsuranceList?,
    @SerializedName(GENERAL_NOTE) val generalNote: GeneralNote?,
    @SerializedName(PRESCRIBING_NOTE) val prescribingNote: PrescribingNote?,
    @SerializedName(ISSUING_NOTE) val issuingNote: IssuingNote?,
    @SerializedName(THERAPEUTIC_PROTOCOLS) val therapeuticProtocols: List<TherapeuticProtocols>?,
    @SerializedName(HAS_PHARMACODYNAMICS) val hasPharmacodynamics: Boolean,
    @SerializedName(HAS_PHARMACOKINETICS) val hasPharmacokinetics: Boolean,
    @SerializedName(SMPC_URL) val smpcUrl: String?,
    @SerializedName(PIL_URL) val pilUrl: String?,
    @SerializedName(SYMBOLS) val symbols: List<Symbols>?,
    @SerializedName(REIMBURSING_NOTE) val reimbursingNote: ReimbursingNote?,
    @SerializedName(INDICATION_GROUP) val indicationGroup: IndicationGroup?,
    @SerializedName(SMPC_EXTRACTIONS_SUMMARY) val smpcExtractionsSummary: List<SmpcExtractionsSummary>?,
) {
    // These are declared as const val because Kotlin annotation arguments must be compile-time
    // constants. Each value has to match the server's JSON field name exactly; a key that does not
    // match leaves its property without a parsed value.
    companion object {
        const val UUID = "uuid"
        const val REGISTERED_NAME = "registered_name"
        const val REGISTRATION_ID = "registration_id"
        const val ACTIVE_INGREDIENT = "active_ingredient"
        const val PHARMACEUTICAL_FORM = "pharmaceutical_form"
        const val INGREDIENTS = "ingredients"
        const val PRESCRIBING = "prescribing"
        const val ISSUING = "issuing"
        const val PRODUCER = "producer"
        const val HAS_GLUTEN = "has_gluten"
        const val HAS_LACTOSE = "has_lactose"
        const val LICENSE_HOLDER = "license_holder"
        const val LICENSE_DUE_DATE = "license_due_date"
        const val AIC_CODE = "aic_code"
        const val NARCOTIC = "narcotic"
        const val IS_DRIVING_FORBIDDEN = "is_driving_forbidden"
        const val IS_DRIVING_NOT_ADVISED = "is_driving_not_advised"
        const val LIMITED_QUANTITY = "limited_quantity"
        const val SAFETY_MONITORING = "safety_monitoring"
        const val HAS_SMPC = "has_smpc"
        const val IS_SUPPLEMENT = "is_supplement"
        const val INSURANCE_LIST = "insurance_list"
        const val GENERAL_NOTE = "general_note"
        const val PRESCRIBING_NOTE = "prescribing_note"
        const val ISSUING_NOTE = "issuing_note"
        const val THERAPEUTIC_PROTOCOLS = "therapeutic_protocols"
        const val HAS_PHARMACODYNAMICS = "has_pharmacodynamics"
        const val HAS_PHARMACOKINETICS = "has_pharmacokinetics"
        const val SMPC_URL = "smpc_url"
        const val PIL_URL = "pil_url"
        const val SYMBOLS = "symbols"
        const val REIMBURSING_NOTE = "reimbursing_note"
        const val INDICATION_GROUP = "indication_group"
        const val SMPC_EXTRACTIONS_SUMMARY = "smpc_extractions_summary"
    }
}
