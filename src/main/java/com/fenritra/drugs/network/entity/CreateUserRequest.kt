/*
 * Wraps a CreateUser with an app_id; both default to null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose

data class CreateUserRequest(
    @Expose
    var app_id: String? = null,
    @Expose
    var user: CreateUser? = null,
)
