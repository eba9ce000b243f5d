/*
 * Request body with a single token, whose JSON key comes from the property name.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose

data class AuthWithProviderRequest(
    @Expose
    var token: String,
)
