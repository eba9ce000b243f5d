/*
 * A section whose first row becomes a headline with a button, added once and only when the section
 * has items.
 */
package com.fenritra.drugs.fragments

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

data class SectionWithHeaderButton(
    override val id: String,
    override val list: MutableList<Any> = mutableListOf(),
    override var title: UiText? = null,
    val buttonText: UiText,
) : Section(id, list, title, null) {
    override fun setUpViews() {
        // The viewsSetUp flag keeps repeated calls from adding a second headline.
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            list.add(0, HeadlineWithButtonNextView(id, title, buttonText))
            viewsSetUp = true
        }
    }
}
