/*
 * Compares two Cme items by course title, lowercased first, and leaves the string ordering to the
 * injected comparator.
 */
package com.fenritra.drugs.app

import com.fenritra.drugs.network.entity.Cme
import java.util.Locale

/**
 * Sort CME by course title
 */
class NewsContentManagerPopulateCmeSectionInlinedCompareByClosure<T>(private val comparator: Comparator<in String>) : Comparator<T> {

    /**
     * Lowercasing makes "abc" and "ABC" equal before the comparator sees them; a non-Cme element
     * throws ClassCastException.
     */
    override fun compare(o1: T, o2: T) = comparator.compare(
        (o1 as Cme).course.title.lowercase(Locale.getDefault()),
        (o2 as Cme).course.title.lowercase(Locale.getDefault()),
    )
}
