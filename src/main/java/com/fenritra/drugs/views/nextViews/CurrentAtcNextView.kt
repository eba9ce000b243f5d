/*
 * Wraps the ATC level being browsed for a data-bound row. It also exposes the row layout and a
 * corner style that notifies its binding when changed.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase

/** The ATC level being browsed, under the levels above it. */
class CurrentAtcNextView(
    val context: Context,
    val atc: AtcBase,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Notifies the binding so the corners redraw when this row's place in the list changes.
     */
    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.current_atc_next_view
    }
}
