/*
 * Holds one scoring result as a Serializable data class; activityLevel falls back to the NONE
 * color's ID only when a constructor call leaves it out.
 */
package com.tools.library.data.model.item

import com.tools.library.utils.ColorUtil

import java.io.Serializable

data class Result(
    var id: String,
    var title: String,
    var subtitle: String?,
    var shouldShowPoints : Boolean,
    val shouldTruncate: Boolean,
    var pointsFrom : Double,
    val actionTitle: String?,
    var activityLevel: String? = ColorUtil.NONE.colorID,
    var displayFormat: String?,
    var scoreResultItems: Sections?
) : Serializable
