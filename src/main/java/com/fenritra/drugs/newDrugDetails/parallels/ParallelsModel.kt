/*
 * Models one drug's parallels record as read from JSON. Gson fills each property from the key
 * named in its @SerializedName annotation, and those key strings are kept as constants in the
 * companion object. toParallelsView then copies the record into a ParallelsView.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.google.gson.annotations.SerializedName

/**
 * Only atcCode, atcs, supplementHealthTopic and supplementIndication are declared nullable. The
 * counts are plain Int, and isSupplement is a plain Boolean.
 */
data class ParallelsModel(
    @SerializedName(DRUG_UUID)
    val drugUuid: String,

    @SerializedName(ACTIVE_INGREDIENT)
    val activeIngredient: String,

    @SerializedName(REGISTERED_NAME)
    val registeredName: String,

    @SerializedName(ATC_CODE)
    val atcCode: String?,

    @SerializedName(ATCS)
    val atcs: List<Atc>?,

    @SerializedName(PARALLELS_COUNT)
    val parallelsCount: Int,

    @SerializedName(MZZ_COUNT)
    val mzzCount: Int,

    @SerializedName(TS_COUNT)
    val tsCount: Int,

    @SerializedName(SUPPLEMENT_HEALTH_TOPIC_COUNT)
    val supplementHealthTopicCount: Int,

    @SerializedName(SUPPLEMENT_INDICATION_COUNT)
    val supplementIndicationCount: Int,

    @SerializedName(IMPORTED_DRUGS_COUNT)
    val importedDrugsCount: Int,

    @SerializedName(IS_SUPPLEMENT)
    val isSupplement: Boolean,

    @SerializedName(SUPPLEMENT_HEALTH_TOPIC)
    val supplementHealthTopic: String?,

    @SerializedName(SUPPLEMENT_INDICATION)
    val supplementIndication: String?,
) {
    /**
     * The keys are const so they can be used as annotation arguments. Changing a value changes
     * which JSON key its property is read from.
     */
    companion object {
        const val PARALLELS_COUNT = "parallels_count"
        const val MZZ_COUNT = "mzz_count"
        const val TS_COUNT = "ts_count"
        const val SUPPLEMENT_HEALTH_TOPIC_COUNT = "supplement_health_topic_count"
        const val SUPPLEMENT_INDICATION_COUNT = "supplement_indication_count"
        const val IMPORTED_DRUGS_COUNT = "imported_drugs_count"
        const val DRUG_UUID = "drug_uuid"
        const val ATC_CODE = "atc_code"
        const val ATCS = "atcs"
        const val ACTIVE_INGREDIENT = "active_ingredient"
        const val REGISTERED_NAME = "registered_name"
        const val IS_SUPPLEMENT = "is_supplement"
        const val SUPPLEMENT_HEALTH_TOPIC = "supplement_health_topic"
        const val SUPPLEMENT_INDICATION = "supplement_indication"
    }
}
