package com.fenritra.drugs.extensions

fun <T> add(item: T, arrayList: ArrayList<T>) {
    arrayList.add(item)
}

inline fun <E, T : Collection<E>> T?.withNotNullNorEmpty(func: (T) -> Unit) {
    if (!isNullOrEmpty()) func(this)
}
