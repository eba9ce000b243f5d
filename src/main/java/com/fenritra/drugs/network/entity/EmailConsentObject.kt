/*
 * Carries a single email_consent flag, which Gson writes as a JSON boolean.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class EmailConsentObject(
    @SerializedName("email_consent") val emailConsent: Boolean,
)
