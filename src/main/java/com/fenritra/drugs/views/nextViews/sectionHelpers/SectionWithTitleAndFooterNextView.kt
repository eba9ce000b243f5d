/*
 * Builds a section whose content items get their background first, and only then have the title
 * put at the front and the footer at the end, so these two are left out of setBackground.
 */
package com.fenritra.drugs.views.nextViews.sectionHelpers

import app.adapter.RoundedCornerItem

data class SectionWithTitleAndFooterNextView(
    override val id: String,
    override val list: MutableList<Any> = arrayListOf(),
    var titleNextView: RoundedCornerItem?,
    var footerNextView: RoundedCornerItem?,

) : Section(id = id, list = list, null, null, false) {

    override fun setUpViews() {
        // The viewsSetUp flag keeps repeated calls from adding the title and footer again, and an
        // empty list is left unchanged.
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            titleNextView?.let { list.add(0, it) }
            footerNextView?.let { list.add(it) }
            viewsSetUp = true
        }
    }
}
