package com.fenritra.drugs.views.adapters

/** One choice of a [BottomSheetListSelector]. */
data class BottomSheetAnswer(
    val id: String,
    val title: String,
    val subtitle: String?,
    val icon: Int?,
)
