/*
 * Adapts a course to the info-bubble interface: its title, a left icon chosen by course type, no
 * right icon and a category string resource. compareItems and compareContents give two levels of
 * equality. Two bubbles are the same item when their course ids match, and look the same when
 * title, type and category also match. The layout is shared with the other info bubbles.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.network.CmeTypeEnum
import com.fenritra.drugs.network.entity.Cme

/** A CME course's bubble in the news feed (courses in progress or for the user's specialization). */
class CmeInfoNextView(
    @StringRes private val category: Int,
    val cme: Cme,
) : BaseObservable(), IInfoNextView {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    override fun getTitle(): String? = cme.course.title

    /**
     * The left icon name is the course type, which the two-argument getLeftIcon then maps to a
     * drawable.
     */
    override fun getLeftIcon(): String? = cme.course.type

    override fun getLeftIcon(context: Context, image: String?): Drawable? =
        ContextCompat.getDrawable(context, CmeTypeEnum.forValue(image ?: "").iconResSmall)

    override fun getLeftIconVisibility(): Int = View.VISIBLE

    override fun getRightIcon(): String? = null

    override fun getRightIcon(context: Context, image: String?): Drawable? = null

    /**
     * Together with the null right icon, this hides the right slot entirely.
     */
    override fun getRightIconVisibility(): Int = View.GONE

    override fun getCategory(): Int = category

    fun compareItems(item: CmeInfoNextView): Boolean = cme.course.id == item.cme.course.id

    /**
     * The course id is not checked here, since compareItems already covers identity.
     */
    fun compareContents(item: CmeInfoNextView): Boolean =
        cme.course.title == item.cme.course.title && cme.course.type == item.cme.course.type && category == item.category

    companion object {
        val layout: Int get() = R.layout.info_next_view
    }
}
