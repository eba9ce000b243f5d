/*
 * Makes the web addresses in a TextView clickable. It linkifies the view's text, then swaps each
 * resulting URLSpan for a span whose click opens the address through CustomTabs.openTab.
 */
package com.tools.library.view

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

/**
 * Turns the web links in a text view's text into clickable links that open in the app's browser tab.
 */
class LinkTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if (view is TextView) {
            // Linkify works on the view's current text, not on source. That text is returned only
            // when it is Spannable; otherwise source is shown unchanged.
            Linkify.addLinks(view, Linkify.WEB_URLS)
            val text = view.text
            if (text is Spannable) {
                for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    text.removeSpan(span)
                    // Each replacement keeps the old span's start and end, so the link covers the
                    // same characters.
                    text.setSpan(CustomTabUrlSpan(span.url), start, end, 0)
                }
                return text
            }
        }
        return source
    }

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
    }

    private class CustomTabUrlSpan(url: String) : URLSpan(url) {
        override fun onClick(widget: View) {
            com.tools.library.app.CustomTabs.openTab(widget.context, android.net.Uri.parse(url))
        }
    }
}
