/*
 * Request body that sends a database version under db_version, or "0" when no version is given.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DatabaseApiBody(
    @Expose
    @SerializedName("db_version")
    val databaseVersion: String? = "0"
)
