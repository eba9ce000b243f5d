/*
 * A list item showing loading text with no background; as a data class it compares by its text.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

data class LoadingWithTextNextView(
    val text: UiText,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    companion object {
        /**
         * Without this name the property getter and getLayout() would both be getLayout() on the
         * JVM and clash.
         */
        @get:JvmName("layout")
        val layout: Int
            get() = R.layout.loading_with_text_item

        fun getLayout(): Int = layout
    }

    /**
     * The item has no id, so equal text means the same row.
     */
    fun compareItems(item: LoadingWithTextNextView): Boolean = compareContents(item)

    fun compareContents(item: LoadingWithTextNextView): Boolean = text == item.text
}
