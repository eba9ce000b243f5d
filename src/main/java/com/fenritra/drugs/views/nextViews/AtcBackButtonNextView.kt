/*
 * A stateless row with no data of its own, only a layout and a corner style that notifies its
 * binding when changed.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

/** Goes back to the ATC base level. */
class AtcBackButtonNextView : BaseObservable(), RoundedCornerItem {

    /**
     * Notifies the binding when the list reassigns the corners.
     */
    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.atc_back_button_next_view
    }
}
