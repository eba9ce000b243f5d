/*
 * A non-clickable packaging row with an optional title and description, built from a
 * BasicUnClickablePackagingsViewInfoImpl or from explicit values. Its layout resource is fixed in
 * the companion object, and its id decides item identity.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.LayoutRes
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.packagings.BasicUnClickablePackagingsViewInfoImpl

class PackagingsInfoUnClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
) : RoundedCornerItem {

    constructor(basicUnClickablePackagingsViewInfoImpl: BasicUnClickablePackagingsViewInfoImpl) : this(
        basicUnClickablePackagingsViewInfoImpl.id,
        basicUnClickablePackagingsViewInfoImpl.title,
        basicUnClickablePackagingsViewInfoImpl.description,
    )

    companion object {
        @LayoutRes
        val layout = R.layout.item_packaging_info_unclickable
    }

    override var roundedCorners = CornerStyle.NONE

    /**
     * Two rows have equal content when both nullable texts are equal, so two null titles count as
     * equal.
     */
    fun compareContents(item: PackagingsInfoUnClickableNextView) =
        title == item.title && description == item.description

    fun compareItems(item: PackagingsInfoUnClickableNextView): Boolean {
        return this.id == item.id
    }
}
