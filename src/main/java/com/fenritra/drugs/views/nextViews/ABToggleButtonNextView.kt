/*
 * Holds an on/off flag's id, title and checked state for a data-bound editor row. It also exposes
 * the row layout and a corner style that notifies its binding when changed.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

/** An A/B flag that is on or off, edited in the A/B editor. */
class ABToggleButtonNextView(
    val id: String,
    val title: String,
    @get:Bindable var checked: Boolean,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Notifies the binding so a change of position in the list redraws the corners.
     */
    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.ab_toggle_button_item
    }
}
