/*
 * A non-clickable parallels row carrying texts, optional start and end icon resources, a
 * precomputed disabled flag and an optional count. The secondary constructor copies all of them
 * from a BasicUnClickableParallelsInfoImpl. Unlike ParallelsCountNextView, it takes isDisabled as
 * given instead of deriving it from the count, and it does not extend BaseObservable.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.BasicUnClickableParallelsInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView

class ParallelsInfoUnClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    @DrawableRes
    val startIcon: Int?,
    @DrawableRes
    val endIcon: Int?,
    val isDisabled: Boolean,
    private val count: Int?,
    val selected: () -> ParallelsView,
) : RoundedCornerItem {

    /**
     * The selected lambda is passed through uninvoked, like every other field here.
     */
    constructor(basicUnClickableParallelsInfoImpl: BasicUnClickableParallelsInfoImpl) : this(
        basicUnClickableParallelsInfoImpl.id,
        basicUnClickableParallelsInfoImpl.title,
        basicUnClickableParallelsInfoImpl.description,
        basicUnClickableParallelsInfoImpl.startIcon,
        basicUnClickableParallelsInfoImpl.endIcon,
        basicUnClickableParallelsInfoImpl.isDisabled,
        basicUnClickableParallelsInfoImpl.count,
        basicUnClickableParallelsInfoImpl.selected,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.item_parallels_info_unclickable
    }

    override var roundedCorners = CornerStyle.NONE

    /**
     * Content equality is decided by the title, the description and the count.
     */
    fun compareContents(item: ParallelsInfoUnClickableNextView) =
        title == item.title && description == item.description && count == item.count

    fun compareItems(item: ParallelsInfoUnClickableNextView): Boolean {
        return this.id == item.id
    }

    /**
     * The count stays private, so layouts read it through this getter as text: 12 becomes "12",
     * and null stays null.
     */
    fun getCount() = count?.toString()
}
