/*
 * Collects into one immutable OpenDrug what a drug-details screen and its drug-opened analytics
 * event need, from any of three drug models. A Builder is made from an IDrugFTS, a Drug or a
 * DrugInfoModel, and each constructor maps that model's own field names onto the same set of
 * values, with AnalyticsUtil deriving the SmPC info level. Optional settings (favorite, start tab,
 * add-to-IC button) are then chained, and createEvent snapshots everything into the result.
 */
package com.fenritra.drugs.app.events

import androidx.appcompat.app.AppCompatActivity
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.utils.AnalyticsUtil

/**
 * A request to open a drug's details, from a screen (the activity that opens them), with what the
 * drug-opened analytics event reports.
 */
class OpenDrug private constructor(
    val activity: AppCompatActivity,
    val analyticsUtil: AnalyticsUtil,
    val drugUuid: String,
    val registeredName: String,
    val activeIngredient: String?,
    val atc: String?,
    val hasPdf: Boolean,
    val hasSmpc: Boolean,
    val smpcUrl: String?,
    val insuranceListCode: String?,
    val isSupplement: Boolean,
    val smpcInfoLevel: String,
    val from: String,
    val isFavorite: Boolean,
    val startTabIndex: Int,
    val showAddToIc: Boolean,
) {

    /**
     * The primary constructor is private, so a Builder can only come from one of the three model
     * constructors below, each filling every field.
     */
    class Builder private constructor(
        private val activity: AppCompatActivity,
        private val analyticsUtil: AnalyticsUtil,
        private val from: String,
        private val drugUuid: String,
        private val registeredName: String,
        private val activeIngredient: String?,
        private val atc: String?,
        private val hasPdf: Boolean,
        private val hasSmpc: Boolean,
        private val smpcUrl: String?,
        private val insuranceListCode: String?,
        private val isSupplement: Boolean,
        private val smpcInfoLevel: String,
    ) {
        /**
         * Defaults until a setter runs: not a favorite, the first tab (index 0), and the add-to-IC
         * button shown.
         */
        private var isFavorite = false
        private var startTabIndex = 0
        private var showAddToIc = true

        constructor(drug: IDrugFTS, from: String, activity: AppCompatActivity, analyticsUtil: AnalyticsUtil) : this(
            activity, analyticsUtil, from, drug.drugId, drug.registeredName, drug.activeIngredient, drug.atc,
            drug.hasPdf, drug.hasSmpc, drug.smpcUrl, drug.insuranceListCode, drug.isSupplement,
            AnalyticsUtil.getSmpcInfoLevel(drug),
        )

        /**
         * For a Drug, hasSmpc is derived: true when an embedded spc object exists or spcId is
         * non-empty, e.g. spc null with spcId null gives false, and any spcId with characters
         * gives true.
         */
        constructor(drug: Drug, from: String, activity: AppCompatActivity, analyticsUtil: AnalyticsUtil) : this(
            activity, analyticsUtil, from, drug.id, drug.registeredName, drug.activeIngredient, drug.atc,
            drug.hasPdfDerived, drug.spc != null || !drug.spcId.isNullOrEmpty(), drug.smpcUrl, drug.insuranceList?.code,
            drug.isSupplement, AnalyticsUtil.getSmpcInfoLevel(drug),
        )

        /**
         * supplement is nullable on this model; only an explicit true counts, so null reads as not
         * a supplement.
         */
        constructor(drug: DrugInfoModel, from: String, activity: AppCompatActivity, analyticsUtil: AnalyticsUtil) : this(
            activity, analyticsUtil, from, drug.uuid, drug.registeredName, drug.activeIngredient, drug.atc,
            drug.hasPdfDerived, drug.hasSmpc, drug.smpc, drug.insuranceList?.code, drug.supplement == true,
            AnalyticsUtil.getSmpcInfoLevel(drug),
        )

        /**
         * Each setter returns the same Builder through apply, so calls chain; setting one twice
         * keeps the last value.
         */
        fun isFavorite(isFavorite: Boolean) = apply { this.isFavorite = isFavorite }

        fun startTabIndex(startTabIndex: Int) = apply { this.startTabIndex = startTabIndex }

        fun showAddToIc(showAddToIc: Boolean) = apply { this.showAddToIc = showAddToIc }

        /**
         * Copies the builder's current values; setter calls made afterwards do not change an
         * OpenDrug already created.
         */
        fun createEvent(): OpenDrug? = OpenDrug(
            activity, analyticsUtil, drugUuid, registeredName, activeIngredient, atc, hasPdf, hasSmpc, smpcUrl,
            insuranceListCode, isSupplement, smpcInfoLevel, from, isFavorite, startTabIndex, showAddToIc,
        )
    }
}
