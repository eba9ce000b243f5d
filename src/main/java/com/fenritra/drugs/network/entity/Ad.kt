/*
 * Gson model of one ad. Gson fills fields by reflection, so the non-null Kotlin types of id, type,
 * title and headerTitle aren't enforced when the JSON lacks them; the link, tool and CMR parts are
 * optional.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class Ad(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("header_title")
    val headerTitle: String,
    @SerializedName("action_url")
    val actionUrl: String?,
    @SerializedName("footer_title")
    val footerTitle: String?,
    @SerializedName("smpc_summary")
    val smpcSummary: String?,
    @SerializedName("additional_link")
    val additionalLink: AdditionalLink?,
    @SerializedName("tool_ad")
    val toolAd: ToolAd?,
    @SerializedName("cmr_ad")
    val cmrAd: CmrAd?,
)
