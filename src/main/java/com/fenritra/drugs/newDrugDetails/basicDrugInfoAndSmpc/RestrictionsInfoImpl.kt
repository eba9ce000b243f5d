package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.DrawableRes
import com.fenritra.drugs.app.UiText

data class RestrictionsInfoImpl(
    override val id: String,
    val restrictions: List<Restriction>,
) : ViewInfo {

    // One restriction category of the drug (its id is the RestrictionsCategory id) with its result icon
    data class Restriction(
        val id: String,
        val title: UiText,
        @DrawableRes val icon: Int,
    )
}
