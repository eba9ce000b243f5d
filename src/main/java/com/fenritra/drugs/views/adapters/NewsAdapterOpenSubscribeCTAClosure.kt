/*
 * Adapter item that sets a click listener on the subscribe call-to-action root view when its
 * holder is created, forwarding each tap to openSubscribeCTA without reading the bound item.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.LifecycleItem
import com.fenritra.drugs.databinding.SubscribeCtaBinding

class NewsAdapterOpenSubscribeCTAClosure(private val newsOnClickListener: NewsAdapter.NewsOnClickListener, viewType: Int): LifecycleItem(viewType, null) {

    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        val binding = holder.binding as SubscribeCtaBinding
        binding.root.setOnClickListener {
            newsOnClickListener.openSubscribeCTA()
        }
    }
}
