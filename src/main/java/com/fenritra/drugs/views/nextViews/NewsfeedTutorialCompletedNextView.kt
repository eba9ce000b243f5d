/*
 * Newsfeed tutorial-completed row identified only by id. It has no content, so compareContents
 * always reports equal and compareItems matches on id.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem

class NewsfeedTutorialCompletedNextView(
    val id: String,
) : RoundedCornerItem {

    companion object {
        fun getLayout() = 2131558729
    }

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    fun compareContents(item: NewsfeedTutorialCompletedNextView): Boolean {
        return true
    }

    fun compareItems(item: NewsfeedTutorialCompletedNextView): Boolean {
        return item.id == id
    }

}
