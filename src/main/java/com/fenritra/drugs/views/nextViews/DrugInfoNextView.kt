/*
 * Adapts a drug to the info-bubble interface: its registered name as title, a fixed drug icon on
 * the left and no right icon. Bubbles are the same item when drugIds match, and look the same when
 * the name and category string resource also match. Unlike the other bubbles, it has no companion
 * layout.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import com.fenritra.drugs.BR
import com.fenritra.drugs.utils.DrawableUtils

/** A drug's bubble in the news feed (favourite and recent drugs). */
class DrugInfoNextView(
    @StringRes private val category: Int,
    val drugId: String,
    val registeredName: String,
) : BaseObservable(), IInfoNextView {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    override fun getTitle(): String? = registeredName

    /**
     * Every drug bubble uses this same drawable name, which the next method resolves by name.
     */
    override fun getLeftIcon(): String? = "ic_news_category_drug"

    /**
     * Resolves the drawable through DrawableUtils.getDrawableForName rather than a resource id.
     */
    override fun getLeftIcon(context: Context, image: String?): Drawable? = DrawableUtils.getDrawableForName(context, image)

    override fun getLeftIconVisibility(): Int = View.VISIBLE

    override fun getRightIcon(): String? = null

    override fun getRightIcon(context: Context, image: String?): Drawable? = null

    override fun getRightIconVisibility(): Int = View.GONE

    override fun getCategory(): Int = category

    fun compareItems(item: DrugInfoNextView): Boolean = drugId == item.drugId

    /**
     * drugId is left out because compareItems already matched it.
     */
    fun compareContents(item: DrugInfoNextView): Boolean = registeredName == item.registeredName && category == item.category
}
