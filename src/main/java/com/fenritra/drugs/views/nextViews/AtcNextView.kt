package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase

/** An ATC level in the ATC browser (its code, description and, if shown, its number of drugs). */
data class AtcNextView(
    val context: Context,
    val atc: AtcBase,
    val displayNumberOfDrugs: Boolean = true,
) : BaseObservable(), RoundedCornerItem {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.atc_item
    }
}
