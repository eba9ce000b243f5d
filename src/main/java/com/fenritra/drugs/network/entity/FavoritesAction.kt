/*
 * Chooses whether to add or remove a favorite, serialized as lowercase add or remove.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

enum class FavoritesAction {

    @SerializedName("add")
    ADD,

    @SerializedName("remove")
    REMOVE
}
