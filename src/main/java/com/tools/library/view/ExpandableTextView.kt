/*
 * A text view that animates its height between a collapsed line count and the full text. Each
 * expand or collapse sets maxLines at once and measures the new height at the current width. It
 * then animates layoutParams.height from the old height to the new one. When the animation ends,
 * the height goes back to WRAP_CONTENT and the listener is told.
 */
package com.tools.library.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows [originalMaxLines] lines when collapsed and grows to its full height when
 * expanded, animated; the listener is told when an animation ends.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnAnimationListener {
        fun onAnimationFinished(expandableTextView: ExpandableTextView)
    }

    /**
     * This is read once, at construction, from the maxLines set by XML or style. An unlimited or
     * non-positive value falls back to 3, so collapse always has a finite target.
     */
    val originalMaxLines: Int = maxLines.let { if (it == Int.MAX_VALUE || it <= 0) 3 else it }

    private var onAnimationListener: OnAnimationListener? = null

    fun setOnAnimationListener(listener: OnAnimationListener?) {
        onAnimationListener = listener
    }

    fun expand() {
        animateTo(Int.MAX_VALUE)
    }

    fun collapse() {
        animateTo(originalMaxLines)
    }

    private fun animateTo(lines: Int) {
        val startHeight = height
        maxLines = lines
        // Measuring with the exact width and an unspecified height gives the height the text needs
        // under the new maxLines. When collapsing, that is the height of three lines, not of the
        // whole text.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val endHeight = measuredHeight
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
                onAnimationListener?.onAnimationFinished(this@ExpandableTextView)
            }
        })
        animator.duration = 200
        animator.start()
    }
}
