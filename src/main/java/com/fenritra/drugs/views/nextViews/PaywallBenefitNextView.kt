/*
 * Describes one paywall benefit row by title and description resources, an optional promo text and
 * a pro-only flag. The flag chooses which of two drawables getBasicIcon returns, while
 * getBasicIconColor gives one fixed color either way. Unlike the link rows, changing
 * roundedCorners sends no binding notification.
 */
package com.fenritra.drugs.views.nextViews

import androidx.core.content.ContextCompat
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.fenritra.drugs.app.UiText

class PaywallBenefitNextView(
    val titleRes: Int,
    val descriptionRes: Int,
    val promo: UiText? = null,
    private val isProOnly: Boolean,
) : BaseObservable(), RoundedCornerItem {

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    companion object {
        val layout: Int get() = 2131558756
    }

    /**
     * Contents and identity use the same four-field check, so changing any field makes a row a
     * different item.
     */
    fun compareContents(item: PaywallBenefitNextView): Boolean = compareItems(item)

    fun compareItems(item: PaywallBenefitNextView): Boolean =
        titleRes == item.titleRes && descriptionRes == item.descriptionRes &&
        isProOnly == item.isProOnly && promo == item.promo

    fun getBasicIcon(context: Context): Drawable? {
        return if (isProOnly) {
            ContextCompat.getDrawable(context, 2131231206)
        } else {
            ContextCompat.getDrawable(context, 2131231205)
        }
    }

    fun getBasicIconColor(context: Context): Int {
        return ContextCompat.getColor(context, 2131100526)
    }
}
