/*
 * Extension functions that sort any Iterable by a selected key with a locale's Collator, ascending
 * or descending, and return a new list.
 */
package com.tools.library.utils

import java.text.Collator
import java.util.Locale

/**
 * Sorts by the selected key using the collation rules of the given locale
 */
inline fun <T, R : Comparable<R>> Iterable<T>.sortedWithLocaleBy(
    locale: Locale,
    crossinline selector: (T) -> R?
): List<T> {
    val comparator = Collator.getInstance(locale)
    return sortedWith { o1, o2 ->
        comparator.compare(selector(o1), selector(o2))
    }
}

inline fun <T, R : Comparable<R>> Iterable<T>.sortedWithLocaleByDescending(
    locale: Locale,
    crossinline selector: (T) -> R?
): List<T> {
    val comparator = Collator.getInstance(locale)
    // Swapping the arguments reverses the order, so no separate reverse pass is needed.
    return sortedWith { o1, o2 ->
        comparator.compare(selector(o2), selector(o1))
    }
}
