/*
 * Collects the items of one list section and turns them into display rows once. setUpViews rounds
 * the corners of the content items, then adds a headline or a spacer at the top and an optional
 * footer at the end. Every add method checks the shared viewsSetUp flag. Once setup has run, any
 * further add logs its exception to crash analytics and then throws it, so all items must be added
 * first.
 */
package com.fenritra.drugs.views.nextViews.sectionHelpers

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

open class Section(
    override val id: String,
    override val list: MutableList<Any> = mutableListOf(),
    open var title: UiText? = null,
    open var footer: UiText? = null,
    open var addHeadingSpace: Boolean = true
) : Section2 {

    /**
     * Set only by setUpViews. It both blocks later adds and stops a second setup from inserting
     * headers twice.
     */
    var viewsSetUp = false

    open fun add(position: Int, item: Any) {
        if (!viewsSetUp) {
            list.add(position, item)
        } else {
            val e = Exception("Section exception, can't add views to an already displayed Section, create a new Section.")
            CrashAnalytics.logException(e)
            throw e
        }
    }

    open fun add(position: Int, list: List<Any>) {
        if (!viewsSetUp) {
            this.list.addAll(position, list)
        } else {
            val e = Exception("Section exception, can't add views to an already displayed Section, create a new Section.")
            CrashAnalytics.logException(e)
            throw e
        }
    }

    override fun add(item: Any) {
        if (!viewsSetUp) {
            list.add(item)
        } else {
            val e = Exception("Section exception, can't add views to an already displayed Section, create a new Section.")
            CrashAnalytics.logException(e)
            throw e
        }
    }

    override fun add(list: List<Any>) {
        if (!viewsSetUp) {
            this.list.addAll(list)
        } else {
            val e = Exception("Section exception, can't add views to an already displayed Section, create a new Section.")
            CrashAnalytics.logException(e)
            throw e
        }
    }

    /**
     * The cast is unchecked, so a wrong E fails at the caller's use of the result, not here.
     */
    open fun <E> getItem(position: Int): E {
        return list[position] as E
    }

    open fun getItemCount() = list.size

    override fun getItemWithAbsolutePosition(position: Int) = list[position]

    // A single item gets both corners rounded; otherwise the first gets the top and the last the bottom ones.
    open fun setBackground(list: List<Any>) {
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                // This reads this.list rather than the parameter; the shown callers pass the same
                // list.
                val item = getItemWithAbsolutePosition(0)
                if (item is RoundedCornerItem) {
                    // Items styled NO_BACKGROUND keep that style in every branch.
                    if (item.roundedCorners != CornerStyle.NO_BACKGROUND)
                        item.roundedCorners = CornerStyle.BOTH
                }
            } else {
                // Resetting everything to NONE first clears corners set earlier. For example,
                // three items end as TOP, NONE, BOTTOM.
                for (item in list) {
                    if (item is RoundedCornerItem) {
                        if (item.roundedCorners != CornerStyle.NO_BACKGROUND)
                            item.roundedCorners = CornerStyle.NONE
                    }
                }
                list.firstOrNull()?.let {
                    if (it is RoundedCornerItem) {
                        if (it.roundedCorners != CornerStyle.NO_BACKGROUND)
                            it.roundedCorners = CornerStyle.TOP
                    }
                }
                list.lastOrNull()?.let {
                    if (it is RoundedCornerItem) {
                        if (it.roundedCorners != CornerStyle.NO_BACKGROUND)
                            it.roundedCorners = CornerStyle.BOTTOM
                    }
                }
            }
        }
    }

    override fun setUpViews() {
        // setBackground runs before the headline and footer are inserted, so only content items
        // get rounded corners. An empty list is never set up and stays open for adds.
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            title?.let {
                // A title gives a headline; without one, a spacer is added only when
                // addHeadingSpace is true.
                list.add(0, HeadlineNextView(it))
            } ?: run {
                if (addHeadingSpace)
                    list.add(0, SpaceNextView())
            }

            footer?.let {
                list.add(FooterNextView(it))
            }

            viewsSetUp = true
        }
    }
}
