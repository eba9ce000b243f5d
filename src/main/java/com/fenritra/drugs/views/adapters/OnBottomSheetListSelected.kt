/*
 * Callback taking a selected position and its element; as a fun interface, a Kotlin lambda can
 * implement it.
 */
package com.fenritra.drugs.views.adapters

fun interface OnBottomSheetListSelected<E> {

    fun onListSelect(position: Int, item: E)
}
