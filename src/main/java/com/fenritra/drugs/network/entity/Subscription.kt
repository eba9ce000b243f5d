package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Subscribed product ids; Serializable so that a Serializable User holding one can be serialized.
 */
data class Subscription(
    @SerializedName("product_ids")
    val productIds: List<String>?,
) : Serializable
