/*
 * A clickable parallels row with a title, a description and an optional count, observable for data
 * binding. The secondary constructor copies every value from a BasicCountParallelsInfoImpl. The
 * count stays private and is exposed only as text and as a disabled flag.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.BasicCountParallelsInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView

class ParallelsCountNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    private val count: Int?,
    val selected: () -> ParallelsView,
) : BaseObservable(), RoundedCornerItem {

    /**
     * The selected lambda is stored as given and is not invoked here.
     */
    constructor(basicCountParallelsInfoImpl: BasicCountParallelsInfoImpl) : this(
        basicCountParallelsInfoImpl.id,
        basicCountParallelsInfoImpl.title,
        basicCountParallelsInfoImpl.description,
        basicCountParallelsInfoImpl.count,
        basicCountParallelsInfoImpl.selected,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.item_parallels_count_clickable
    }

    override var roundedCorners = CornerStyle.NONE

    /**
     * Content equality compares the title, the description and the count, but not the selected
     * lambda.
     */
    fun compareContents(item: ParallelsCountNextView) =
        title == item.title && description == item.description &&
            description == item.description && count == item.count

    fun compareItems(item: ParallelsCountNextView): Boolean {
        return this.id == item.id
    }

    /**
     * This is the count as text: 5 gives "5", and a null count gives null rather than a string.
     */
    fun getCount() = count?.toString()

    // A known count of zero or less disables the row
    fun getIsDisabled() = count != null && count <= 0
}
