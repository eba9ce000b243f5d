/*
 * Gson model of one course as received in JSON, where each property reads the key named in its
 * SerializedName annotation and the nullable properties are the ones typed to hold a missing
 * value.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their keys (cme_type to type, targeted_at_your_spec to
 * isCmeForYourSpec, non_accredited to notAccredited), and the generated equals compares the
 * internationalSpecializations array by reference, not by content.
 */
data class Course(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("cme_type") val type: String,
    @SerializedName("max_credit_points") val maxCreditPoints: Double?,
    @SerializedName("is_highlighted") val isHighlighted: Boolean,
    @SerializedName("reading_time_min") val readingTimeMin: Int?,
    @SerializedName("testing_time_min") val testingTimeMin: Int?,
    @SerializedName("targeted_at_your_spec") val isCmeForYourSpec: Boolean,
    @SerializedName("international_specializations") val internationalSpecializations: Array<String>,
    @SerializedName("is_in_accreditation") val isInAccreditation: Boolean,
    @SerializedName("search_keywords") val searchKeywords: String?,
    @SerializedName("non_accredited") val notAccredited: Boolean?,
    @SerializedName("contributors") val contributors: Contributors?,
)
