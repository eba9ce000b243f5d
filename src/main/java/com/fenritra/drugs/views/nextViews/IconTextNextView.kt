/*
 * A data-bound row with a title, an icon, an optional subtitle and an optional click listener.
 * Either constructor sets the title; the secondary one resolves a string resource once, at
 * construction. setSubtitle notifies the binding, while setOnClickListener only replaces the
 * stored listener. The compare pair treats rows with the same title and icon as the same item.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

/** A settings row: icon, title, optional subtitle; a tap goes to its click listener. */
class IconTextNextView(
    val title: String,
    @DrawableRes val icon: Int,
    private var onClickListener: View.OnClickListener? = null,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Looks up the title string once here, so a later locale change does not update it.
     */
    constructor(
        context: Context,
        @StringRes title: Int,
        @DrawableRes icon: Int,
        onClickListener: View.OnClickListener? = null,
    ) : this(context.getString(title), icon, onClickListener)

    /**
     * Null until setSubtitle is called, which the layout can use to hide the subtitle line.
     */
    private var subtitle: String? = null

    @Bindable
    fun getSubtitle(): String? = subtitle

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
        // Without this notification a bound row would keep showing its old subtitle.
        notifyPropertyChanged(BR.subtitle)
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun onClick(view: View) {
        // With no listener set, a tap does nothing.
        onClickListener?.onClick(view)
    }

    /**
     * Two rows with the same title and icon count as one item even if their listeners differ.
     */
    fun compareItems(item: IconTextNextView): Boolean = title == item.title && icon == item.icon

    fun compareContents(item: IconTextNextView): Boolean = title == item.title && subtitle == item.subtitle && icon == item.icon

    companion object {
        val layout: Int get() = R.layout.icon_text_next_view
    }
}
