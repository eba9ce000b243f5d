/*
 * Sign-in providers, each with its wire value and a label for analytics; Gson maps them by the
 * SerializedName strings.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

enum class AuthProvider(val value: String, val analyticsName: String) {
    @SerializedName("email")
    EMAIL("email", "Email"),

    @SerializedName("google")
    GOOGLE("google", "Google"),

    @SerializedName("apple")
    APPLE("apple", "Apple");

    companion object {
        /**
         * Ignores case, e.g. "Google" gives GOOGLE; null or unknown values give EMAIL.
         */
        fun find(value: String?): AuthProvider =
            entries.find { it.value.equals(value, ignoreCase = true) } ?: EMAIL
    }
}
