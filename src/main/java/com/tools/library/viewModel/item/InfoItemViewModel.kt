/*
 * Backs an info row whose click publishes one of three events on singleton subjects, chosen by the
 * model's type: "pdf_report", "tool_feedback", or the open-info event for any other value.
 * setIsEnabled gates those clicks and also dims the row. Disabled rows use opacity 127 of 255 and
 * the disabled text color. isHidden always returns false, so this row is never hidden through that
 * check.
 */
package com.tools.library.viewModel.item

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.OpenToolFeedbackSubject
import com.tools.library.app.rx_subjects.OpenToolInfoSubject
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import com.tools.library.app.rx_subjects.rx_objects.OpenInfo
import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.InfoItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

class InfoItemViewModel(val activity: AppCompatActivity, val model: InfoItemModel) : BaseObservable(), IItemViewModel, ICardBackground {
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }


    /**
     * 255 is fully opaque; setIsEnabled(false) lowers it to 127.
     */
    @get:Bindable
    var viewOpacity: Int = 255

    /**
     * Holds a color resource id, not a resolved color int.
     */
    @get:Bindable
    var textColor: Int = R.color.primary_text_color

    override val id: String
        get() = model.id

    override fun isHidden(): Boolean =
        false

    val titleRes: Int
        get() = model.titleRes

    /**
     * Loads a new Drawable from iconRes on every read.
     */
    val iconDrawable: Drawable?
        get() = ContextCompat.getDrawable(activity, model.iconRes)

    /**
     * Assigning this directly only changes click handling; setIsEnabled also updates opacity and
     * text color.
     */
    var isEnabled: Boolean = true

    fun onClick(view: View) {
        // Clicks on a disabled row are dropped without sending any event.
        if (isEnabled) {
            if (model.type == "pdf_report") {
                CreatePDFReportSubject.getInstance().send(CreatePDFReport())
            } else if (model.type == "tool_feedback") {
                OpenToolFeedbackSubject.getInstance().send(OpenToolFeedback())
            } else {
                OpenToolInfoSubject.getInstance().send(OpenInfo())
            }
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (isEnabled) {
            this.viewOpacity = 255
            this.textColor = R.color.primary_text_color
        } else {
            this.viewOpacity = 127
            this.textColor = R.color.primary_text_color_disabled
        }
        // Both fields have plain setters, so the bindings are notified here after both are
        // updated.
        notifyPropertyChanged(BR.viewOpacity)
        notifyPropertyChanged(BR.textColor)
    }
}
