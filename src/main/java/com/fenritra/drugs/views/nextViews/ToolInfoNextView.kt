/*
 * Adapts a tool to the info-bubble interface: its localized title, a left icon named by the tool,
 * no right icon and a category string resource. Bubbles are the same item when tool ids match, and
 * look the same when title, icon name and category also match. The layout is the same info-bubble
 * layout the course bubble uses.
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
import com.fenritra.drugs.network.entity.Tool
import com.tools.library.data.ToolIcon

/** A tool's bubble in the news feed (favourite or suggested tools). */
class ToolInfoNextView(
    @StringRes private val category: Int,
    val tool: Tool,
) : BaseObservable(), IInfoNextView {

    @Bindable
    override var roundedCorners: CornerStyle = CornerStyle.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    override fun getTitle(): String? = tool.localizedTitle

    /**
     * Returns the tool's icon name; the two-argument overload turns it into a drawable.
     */
    override fun getLeftIcon(): String? = tool.icon

    override fun getLeftIcon(context: Context, image: String?): Drawable? =
        ContextCompat.getDrawable(context, ToolIcon.getIconRes(image ?: ""))

    override fun getLeftIconVisibility(): Int = View.VISIBLE

    override fun getRightIcon(): String? = null

    override fun getRightIcon(context: Context, image: String?): Drawable? = null

    override fun getRightIconVisibility(): Int = View.GONE

    override fun getCategory(): Int = category

    /**
     * Identity depends only on the id, so a renamed tool is the same item with changed contents.
     */
    fun compareItems(item: ToolInfoNextView): Boolean = tool.id == item.tool.id

    fun compareContents(item: ToolInfoNextView): Boolean =
        tool.localizedTitle == item.tool.localizedTitle && tool.icon == item.tool.icon && category == item.category

    companion object {
        val layout: Int get() = R.layout.info_next_view
    }
}
