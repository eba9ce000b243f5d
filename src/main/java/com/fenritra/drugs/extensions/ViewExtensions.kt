/*
 * These are small helpers for View visibility, the soft keyboard and toasts. expand and collapse
 * only switch visibility, with no animation. isVisible is true only for VISIBLE, so both INVISIBLE
 * and GONE read false.
 */
package com.fenritra.drugs.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.app.UiText

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.expand() {
    visible()
}

fun View.collapse() {
    gone()
}

fun View.hideKeyboard(clearFocus: Boolean = false) {
    // The keyboard is hidden through this view's window token, so any view in the window can do
    // it. If the service is missing, nothing happens.
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
    if (clearFocus) {
        clearFocus()
    }
}

/** Hides the soft keyboard as soon as the list is dragged. */
fun RecyclerView.hideKeyboardOnScroll(clearFocus: Boolean = false) {
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The keyboard is hidden through the focused view if there is one, else
                    // through the list itself. That way the focused field can also drop focus when
                    // clearFocus is true.
                    recyclerView.rootView.findFocus()?.hideKeyboard(clearFocus) ?: recyclerView.hideKeyboard(clearFocus)
                }
            }
        },
    )
}

fun View.focusAndShowKeyboard() {
    requestFocus()
    // Posting runs the show request after the focus request has gone through the view's message
    // queue.
    post {
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun TextView.resolveUiText(uiText: UiText) {
    text = uiText.asString(context)
}

fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

/**
 * requireContext throws an IllegalStateException when the fragment is not attached.
 */
fun Fragment.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    requireContext().toast(resId, duration)
}
