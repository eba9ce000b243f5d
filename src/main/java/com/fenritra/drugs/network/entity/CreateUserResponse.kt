/*
 * Gson maps the JSON reply to a user-creation request onto this class through its snake_case keys:
 * the new user's id, the user object, an access token and an expiry string.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    @Expose
    @SerializedName("user_id")
    var userId: Int,

    @Expose
    @SerializedName("user")
    var user: User,

    @Expose
    @SerializedName("access_token")
    var accessToken: String,

    @Expose
    @SerializedName("expires_at")
    var expiresAt: String,
)
