/*
 * Describes a subscription call-to-action row with an optional title and description, each a
 * string resource id, and a text size dimension resource. The getters resolve these against a
 * Context and return null where no id was given. The companion's onClick resolves a string
 * resource and hands the text to context.launchPaywalls.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.launchPaywalls

class SubscribeCTANextView(
    @StringRes val subscribe_title: Int? = null,
    @StringRes val subscribe_description: Int? = null,
    @DimenRes val description_text_size : Int = R.dimen.font_description,
) : RoundedCornerItem {

    override var roundedCorners = CornerStyle.NONE

    fun compareContents(item: SubscribeCTANextView): Boolean {
        return item.subscribe_title == subscribe_title
                && item.subscribe_description == subscribe_description
                && item.description_text_size == description_text_size
    }

    /**
     * Returns true for any pair and looks at no fields; only compareContents compares them.
     */
    fun compareItems(item: SubscribeCTANextView): Boolean {
        return true
    }

    fun getTitleRes (context: Context) : String? {
        return subscribe_title?.let { context.getString(it) }
    }

    fun getDescriptionRes (context: Context) : String? {
        return subscribe_description?.let { context.getString(it) }
    }

    fun getDescriptionDim (context: Context) : Float {
        // getDimension returns pixels, with the resource's dp or sp unit already applied.
        return context.resources.getDimension(description_text_size)
    }

    companion object {
        val layout = R.layout.item_subscribe_cta

        fun onClick(
            context: Context,
            @StringRes type : Int
        ) {
            val googleMarket = context.getString(type)
            context.launchPaywalls(googleMarket)
        }
    }
}
