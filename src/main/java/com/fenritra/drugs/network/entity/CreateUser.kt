/*
 * Gson model that holds the account details of a user to be created.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName use their own Kotlin names as JSON keys; the others map to
 * snake_case keys.
 */
data class CreateUser(
    val email: String,
    val password: String,
    val name: String?,
    val title: String?,
    val institution: String?,
    val specialization: String?,
    val subspecialization: String?,
    val hcp: Boolean?,
    @SerializedName("international_title") val internationalTitle: String?,
    @SerializedName("md_license_number") val mdLicenseNumber: String?,
    @SerializedName("md_edu_number") val mdEducationNumber: String?,
    @SerializedName("auth_provider") val authProvider: AuthProvider?,
)
