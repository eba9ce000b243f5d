/*
 * Section variant whose view setup adds a paywall headline carrying both header texts. setUpViews
 * acts once per instance and only on a non-empty list. After setBackground it inserts the headline
 * at index 0, or a spacer when title is null, then appends any footer.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

class SectionWithTwoHeaders(
    override val id: String,
    override val list: MutableList<Any>,
    override var title: UiText?,
    val basicHeader: UiText?,
    val proHeader: UiText?
) : Section(id, list, title, null) {
    override fun setUpViews() {
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)

            title?.let {
                list.add(0, HeadlinePaywallNextView(id, it, basicHeader, proHeader))
            } ?: list.add(0, SpaceNextView())

            footer?.let {
                list.add(FooterNextView(it))
            }

            viewsSetUp = true
        }
    }
}
