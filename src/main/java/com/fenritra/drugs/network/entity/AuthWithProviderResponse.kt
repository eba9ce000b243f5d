/*
 * Gson model of a provider sign-in reply: only email is non-null, so the types allow a reply that
 * holds an email with no user, user id, tokens or expiry.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthWithProviderResponse(
    @Expose
    @SerializedName("user_id")
    var userId: Int? = null,
    @Expose
    @SerializedName("user")
    var user: User?,
    @Expose
    @SerializedName("access_token")
    var accessToken: String?,
    @Expose
    @SerializedName("expires_at")
    var expiresAt: String?,
    @Expose
    @SerializedName("email")
    var email: String,
    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String?,
)
