/*
 * Holds footer text for a data-bound list row, either as a literal string or as a string resource
 * id, and tells bound views when the text or the corner style changes. The layout reads footer
 * through data binding, while getFooter works out the displayed text from a string and a resource
 * id that the caller passes in.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

class ScrollableFooterNextView() : BaseObservable(),
    RoundedCornerItem {
    @get:Bindable
    var footer: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.footer)
        }

    var footerRes: Int? = null
        set(value) {
            field = value
            // Setting a resource id clears the literal text, and that also fires the footer change
            // notification, so getFooter falls through to the resource.
            footer = null
        }

    @get:Bindable
    override var roundedCorners = CornerStyle.NO_BACKGROUND
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    constructor(footerRes: Int) : this() {
        this.footerRes = footerRes
    }

    constructor(footer: String) : this() {
        this.footer = footer
    }

    fun compareContents(footerNextView: ScrollableFooterNextView): Boolean {
        return footerNextView.footer == footer && footerNextView.footerRes == footerRes
    }

    fun compareItems(footerNextView: ScrollableFooterNextView): Boolean {
        return footerNextView.compareContents(this)
    }

    fun getFooter(
        context: Context,
        footer: String?,
        footerRes: Int?,
    ): String? {
        // Uses its arguments, not the properties: a null or empty footer argument needs a non-null
        // footerRes, because the !! throws otherwise.
        val text = if (!TextUtils.isEmpty(footer)) {
            footer
        } else {
            context.getString(footerRes!!)
        }

        return text
    }

    companion object {
        val layout = R.layout.item_scrollable_footer
    }
}
