package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Start and completed-response timestamps as raw strings, plus an archived flag; Gson leaves any
 * absent field null.
 */
data class Status(
    @SerializedName("started_at")
    val startedAt: String?,
    @SerializedName("completed_response_at")
    val completedResponseAt: String?,
    @SerializedName("is_archived")
    val isArchived: Boolean?,
)
