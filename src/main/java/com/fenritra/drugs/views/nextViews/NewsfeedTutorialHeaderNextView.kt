/*
 * Newsfeed tutorial header row holding a title and a close callback that onClick forwards to.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.view.View
import com.fenritra.drugs.app.UiText

class NewsfeedTutorialHeaderNextView(
    val id: String,
    val title: UiText,
) : RoundedCornerItem {

    companion object {
        fun getLayout() = 2131558728
    }

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    /**
     * Must be assigned before onClick runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCloseClick: () -> Unit

    fun compareContents(item: NewsfeedTutorialHeaderNextView): Boolean {
        return true
    }

    fun compareItems(item: NewsfeedTutorialHeaderNextView): Boolean {
        // Always true, so any two headers count as the same item.
        return true
    }

    fun onClick(view: View) {
        onCloseClick()
    }

}
