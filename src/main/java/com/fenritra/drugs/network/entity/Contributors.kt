/*
 * Gson model of contributor names held as plain strings; authors is non-null, while reviewers,
 * course organizers and coordinators may be null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class Contributors(
    @SerializedName("authors")
    val authors: String,
    @SerializedName("reviewers")
    val reviewers: String?,
    @SerializedName("course_organizers")
    val courseOrganizers: String?,
    @SerializedName("coordinators")
    val coordinators: String?,
)
