/*
 * Helpers for appending a receiver to a list or acting on non-empty collections.
 */
package com.fenritra.drugs.extensions

fun <T> T.add(arrayList: MutableList<T>) {
    arrayList.add(this)
}

inline fun <E, T : Collection<E>> T?.withNotNullNorEmpty(func: (T) -> Unit) {
    if (!isNullOrEmpty()) func(this)
}
