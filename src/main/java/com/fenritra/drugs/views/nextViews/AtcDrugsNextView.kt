/*
 * Wraps an ATC level for a data-bound row that shows how many drugs it has. The corner style
 * notifies its binding when changed.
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

/** Opens the list of the drugs of the current ATC level. */
class AtcDrugsNextView(
    val context: Context,
    val atc: AtcBase,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Read from atc on each access rather than copied, and null passes straight through to the
     * layout.
     */
    val drugCount: Int?
        get() = atc.drugCount

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            // Stores the style before notifying, so the binding reads the new value.
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    companion object {
        val layout: Int get() = R.layout.atc_drugs_item
    }
}
