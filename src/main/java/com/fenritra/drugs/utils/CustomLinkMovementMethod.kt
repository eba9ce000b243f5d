/*
 * Link movement method for TextViews that runs an optional callback when a tap ends over an http
 * or https URL span, and otherwise behaves like LinkMovementMethod. The touch point is converted
 * into text coordinates to find the character offset under the finger. The callback runs before
 * the superclass handles the same event.
 */
package com.fenritra.drugs.utils

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod(val onClick: (() -> Unit)?) : LinkMovementMethod() {

    companion object {
        @JvmStatic
        fun newInstance(onClick: (() -> Unit)?) = CustomLinkMovementMethod(onClick)
    }

        override fun onTouchEvent(widget: TextView?, content: Spannable?, event: MotionEvent?): Boolean {
            // Only ACTION_UP is inspected, so other actions never trigger the callback; every
            // branch still hands the event to the superclass.
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Subtracting padding and adding scroll maps view coordinates onto the layout, so
                // the offset matches the text drawn under the tap.
                x -= widget!!.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout: Layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // A zero-length range at off returns spans that cover that character, and only the
                // first of them is checked.
                val link = content!!.getSpans(off, off, URLSpan::class.java)
                if (link.isNotEmpty()) {
                    val url = link.first().url
                    // Any URL starting with "http" passes, including https; other schemes, such as
                    // mailto, skip the callback.
                    if (url.startsWith("https") || url.startsWith("http")) {
                        onClick?.invoke()
                        return super.onTouchEvent(widget, content, event)
                    }
                    else return super.onTouchEvent(widget, content, event)
                }
            }
            return super.onTouchEvent(widget, content, event)
        }
    }
