/*
 * Binding adapter that sets the image's checked state: a positive attribute adds the state, and a
 * negated one marks it absent.
 */
@file:JvmName("ExpandNextViewKt")

package com.fenritra.drugs.views.nextViews

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("animateExpandCollapse") fun ImageView.setExpandcollapse(open: Boolean) {
	val value = if (open) 1 else -1
	val isOpen = intArrayOf(android.R.attr.state_checked * value)
	setImageState(isOpen, true)
}
