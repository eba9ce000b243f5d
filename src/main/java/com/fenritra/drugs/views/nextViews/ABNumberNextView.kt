/*
 * Holds a numeric flag's id, title and current text value for a data-bound editor row. It also
 * exposes the row layout and a corner style that notifies its binding when changed.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

/** A numeric A/B flag, edited in the A/B editor. */
class ABNumberNextView(
    val id: String,
    val title: String,
    @get:Bindable var number: String?,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Notifies the binding so the row redraws its corners when the list changes them.
     */
    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.ab_number_item
    }
}
