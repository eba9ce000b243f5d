/*
 * Compares ToolInfoNextView items by the tool's localized title, lowercased first, and leaves the
 * string ordering to the injected comparator.
 */
package com.fenritra.drugs.app

import com.fenritra.drugs.views.nextViews.ToolInfoNextView
import java.util.Locale

/**
 * Sort Tools by localized title
 */
class NewsContentManagerPopulateToolsSectionInlinedSortedWithLocaleByClosure<T>(private val comparator: Comparator<in String>) : Comparator<T> {

    /**
     * A non-ToolInfoNextView element throws ClassCastException.
     */
    override fun compare(o1: T, o2: T) = comparator.compare(
        (o1 as ToolInfoNextView).tool.localizedTitle.lowercase(Locale.getDefault()),
        (o2 as ToolInfoNextView).tool.localizedTitle.lowercase(Locale.getDefault()),
    )
}
