/*
 * A Section whose footer is a caller-supplied RoundedCornerItem instead of a text footer, so it
 * passes null as the base footer. Its setUpViews repeats the base steps but appends that item.
 */
package com.fenritra.drugs.views.nextViews.sectionHelpers

import app.adapter.RoundedCornerItem
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

data class SectionWithFooter(
    override val id: String,
    override val list: MutableList<Any> = mutableListOf(),
    override var title: UiText? = null,
    override var addHeadingSpace: Boolean = true,
    var footerNextView: RoundedCornerItem
) : Section(id, list, title, null, addHeadingSpace) {
    override fun setUpViews() {
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            title?.let {
                list.add(0, HeadlineNextView(it))
            } ?: run {
                if (addHeadingSpace)
                    list.add(0, SpaceNextView())
            }

            // The footer is appended after setBackground, so it keeps whatever corner style it
            // already has.
            list.add(footerNextView)

            viewsSetUp = true
        }
    }
}
