/*
 * Draws a divider under every visible child of a RecyclerView, spanning the list's width inside
 * its left and right padding.
 */
package com.fenritra.drugs.views.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R

class SectionRecyclerViewDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The drawable is loaded once, and !! throws at construction if the resource resolves to null.
     */
    private var divider: Drawable = ContextCompat.getDrawable(context, R.drawable.subtle_divider_solid)!!

    /**
     * ItemDecoration.onDraw paints before the children, so an item view covers any divider it
     * overlaps.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Draw the divider directly below each child, spanning the padded width
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding bottomMargin places the divider below the child's margin. For example, a
            // child bottom of 200 with a margin of 8 and a divider height of 2 gives bounds from
            // 208 to 210.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }
}
