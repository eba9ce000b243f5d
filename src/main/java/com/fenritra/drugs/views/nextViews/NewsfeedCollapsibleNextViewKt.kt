/*
 * Data binding adapter that renders a collapsible newsfeed card from two booleans: completed and
 * expanded. It first finds five child views by id. A completed card is locked: it is not
 * clickable, its expanding area and arrow are hidden, the completed icon and title colour are set,
 * and expandState is ignored. Otherwise the card is clickable and visible, and expandState picks
 * the arrow image and whether the area expands or collapses.
 */
@file:JvmName("NewsfeedCollapsibleNextViewKt")

package com.fenritra.drugs.views.nextViews

import androidx.core.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.collapse
import com.fenritra.drugs.extensions.expand
import com.fenritra.drugs.extensions.gone
import com.fenritra.drugs.extensions.visible

@BindingAdapter("expandState", "completedState")
fun View.collapsedAndCompletedState(expandState: Boolean, completedState: Boolean) {
    // Each lookup uses !!, so a layout lacking any of these ids throws NullPointerException here.
    val clickableView = findViewById<LinearLayout>(R.id.nh_collapsible_item_holder)!!
    val expandingLayout = findViewById<LinearLayout>(R.id.nh_collapsible_expanding_layout)!!
    val arrow = findViewById<ImageView>(R.id.nh_arrow)!!
    val checkIcon = findViewById<ImageView>(R.id.nh_completed_iv)!!
    val title = findViewById<TextView>(R.id.nh_title)!!

    if (completedState) {
        clickableView.isClickable = false
        expandingLayout.gone()
        arrow.gone()
        checkIcon.setBackgroundResource(2131231066)
        title.setTextColor(ContextCompat.getColor(context, 2131100588))
    } else {
        clickableView.isClickable = true
        expandingLayout.visible()
        arrow.visible()
        checkIcon.setBackgroundResource(2131231065)
        title.setTextColor(ContextCompat.getColor(context, 2131100537))
        if (expandState) {
            arrow.setBackgroundResource(2131231064)
            expandingLayout.expand()
        } else {
            arrow.setBackgroundResource(2131231063)
            expandingLayout.collapse()
        }
    }
}
