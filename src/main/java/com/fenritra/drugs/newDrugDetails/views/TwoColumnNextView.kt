/*
 * A two-column row model in which each column has a title, a description and a colour resource for
 * that description, built directly or copied from a TwoColumnViewInfoImpl. Colours are kept as
 * resource ids and turned into colour ints only when a caller supplies a Context through the two
 * getter methods.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.packagings.TwoColumnViewInfoImpl
import androidx.core.content.ContextCompat

class TwoColumnNextView(
    val id: String,
    val title1: UiText?,
    val description1: UiText?,
    @ColorRes val description1Color: Int,
    val title2: UiText?,
    val description2: UiText?,
    @ColorRes val description2Color: Int,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    constructor(twoColumnViewInfoImpl: TwoColumnViewInfoImpl) : this(
        id = twoColumnViewInfoImpl.id,
        title1 = twoColumnViewInfoImpl.title1,
        description1 = twoColumnViewInfoImpl.description1,
        description1Color = twoColumnViewInfoImpl.description1Color,
        title2 = twoColumnViewInfoImpl.title2,
        description2 = twoColumnViewInfoImpl.description2,
        description2Color = twoColumnViewInfoImpl.description2Color,
    )

    companion object {
        @LayoutRes
        fun getLayout() = R.layout.two_column_item
    }

    /**
     * Both colour ids are left out, so a change in colour alone still counts as equal content.
     */
    fun compareContents(twoColumnNextView: TwoColumnNextView): Boolean =
        title1 == twoColumnNextView.title1 &&
                title2 == twoColumnNextView.title2 &&
                description1 == twoColumnNextView.description1 &&
                description2 == twoColumnNextView.description2

    fun compareItems(twoColumnNextView: TwoColumnNextView): Boolean = id == twoColumnNextView.id

    /**
     * ContextCompat.getColor resolves the id against the Context's current theme and
     * configuration, so the same item can yield different ints in different contexts; an id that
     * is not a colour makes it throw Resources.NotFoundException.
     */
    fun getDescription1TextColor(context: Context): Int = ContextCompat.getColor(context, description1Color)

    fun getDescription2TextColor(context: Context): Int = ContextCompat.getColor(context, description2Color)
}
