/*
 * Maps a tool's JSON to an ITool: the name key fills id, and fields with no annotation, such as
 * icon and drugs, use their own names as keys.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.tools.library.network.entity.ITool

data class Tool(
    @SerializedName("name")
    override var id: String,
    @SerializedName("localized_title")
    override val localizedTitle: String,
    @SerializedName("localized_subtitle")
    override val localizedSubtitle: String?,
    @SerializedName("localized_abbreviated_title")
    override val localizedAbbreviatedTitle: String,
    val icon: String,
    @SerializedName("is_recent")
    val isRecent: Boolean,
    @SerializedName("is_hidden_from_tools_tab")
    override val isHiddenFromToolsTab: Boolean,
    val drugs: List<String>,
    @SerializedName("is_tool_for_your_spec")
    val isToolForYourSpec: Boolean,
    @SerializedName("search_keywords")
    val searchKeywords: String,
    val categories: List<String>?,
    val conditions: Map<String, String?>?,
    @SerializedName("suggested_international_specializations")
    val suggestedInternationalSpecializations: Map<String, String?>?,
    @SerializedName("url")
    val url: String?,
) : ITool {
    /**
     * Declared outside the constructor, so it is left out of the data class equals, hashCode, copy
     * and toString; it stays null when json_spec is absent.
     */
    @SerializedName("json_spec")
    override var jsonSpec: LinkedTreeMap<String, Any>? = null
}
