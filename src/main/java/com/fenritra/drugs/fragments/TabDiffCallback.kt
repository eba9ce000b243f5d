package com.fenritra.drugs.fragments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem

// Diff of the tab lists: an item stays the same object between lists; a changed corner style is a changed content.
object TabDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem &&
            oldItem.roundedCorners != CornerStyle.NO_BACKGROUND &&
            oldItem.roundedCorners != newItem.roundedCorners
        ) {
            return false
        }
        return oldItem == newItem
    }
}
