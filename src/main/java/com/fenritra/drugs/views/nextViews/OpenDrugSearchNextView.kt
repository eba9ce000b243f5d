/*
 * Link row holding a title resource id, with a corner style that notifies data binding on every
 * change.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class OpenDrugSearchNextView(
    override val title: Int,
) : BaseObservable(), ILinkNextView {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
    set(value) {
        field = value
        notifyPropertyChanged(73)
    }

    companion object {
        /**
         * Shares its layout id with the CME and tools tab rows.
         */
        val layout: Int get() = 2131558653
    }
}
