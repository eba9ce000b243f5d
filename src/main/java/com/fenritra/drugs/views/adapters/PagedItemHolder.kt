/*
 * ViewHolder keeping its typed binding plus a created flag, which stays false until module code
 * sets it.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class PagedItemHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    internal var created: Boolean = false
}
