/*
 * Binds an emphasis item model to a view, working out display values from the model's raw strings
 * each time they are read. The background maps the model's color id through ColorUtil and applies
 * 0.15 alpha, falling back to the theme accent color. The title color falls back to the theme
 * primary color when unset or NONE. Hidden state is read from and written to the model.
 */
package com.tools.library.viewModel.item

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.data.model.item.EmphasisItemModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.ViewUtil

class EmphasisItemViewModel(val context: Context, val model: EmphasisItemModel) : BaseObservable(), ICardBackground, IItemViewModel {

    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    override val id: String
        get() = model.id

    val image: String?
        get() = model.image

    val title: String
        get() = model.title

    /**
     * VISIBLE only for a non-empty image other than the literal marker "hidden".
     */
    val isVisible: Int
        get() = if (!TextUtils.isEmpty(model.image) && model.image != null && model.image != "hidden") View.VISIBLE else View.GONE

    @get:Bindable
    val backgroundColor: Int
        get() {
            val background = model.backgroundColor
            // An empty value or the NONE id skips the lookup and uses the accent color.
            if (!TextUtils.isEmpty(background) && background != ColorUtil.NONE.colorID) {
                val mColor = ColorUtil.getEnumFromId(background)
                // If the id maps to no enum entry, this also falls through to the accent color
                // below.
                if (mColor != null)
                    return ColorUtil.addAlphaToColor(context, mColor.color, 0.15)
            }
            // getAccentColor gives a resource id, which getColor resolves into a color int.
            val primary = ViewUtil.getAccentColor(context)
            return ContextCompat.getColor(context, primary)
        }

    override fun isHidden(): Boolean =
        model.isHidden

    fun setIsHidden(hidden: Boolean) {
        // Writes straight into the model; no binding notification is sent from here.
        model.setIsHidden(hidden)
    }

    @get:Bindable
    val titleColor: Int
        get() {
            // Empty or NONE uses the theme primary color; any other string is resolved by
            // ColorUtil.
            val color: Int = if (TextUtils.isEmpty(model.titleColor) || model.titleColor == ColorUtil.NONE.colorID) {
                ContextCompat.getColor(context, ViewUtil.getPrimaryColor(context))
            } else {
                ColorUtil.getColorFromString(context, model.titleColor)
            }
            return color
        }
}
