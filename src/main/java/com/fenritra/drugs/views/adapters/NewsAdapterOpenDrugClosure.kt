/*
 * Adapter item that, when its holder is created, makes the info row clickable and sends the tapped
 * row's drug id to openDrug.
 */
package com.fenritra.drugs.views.adapters

import app.adapter.BindingViewHolder
import app.adapter.LifecycleItem
import com.fenritra.drugs.databinding.InfoNextViewBinding
import com.fenritra.drugs.views.nextViews.DrugInfoNextView

class NewsAdapterOpenDrugClosure(private val newsOnClickListener: NewsAdapter.NewsOnClickListener, viewType: Int): LifecycleItem(viewType, null) {

    override fun onCreate(holder: BindingViewHolder) {
        super.onCreate(holder)
        val binding = holder.binding as InfoNextViewBinding
        binding.root.setOnClickListener {
            // The item is read at tap time, so a recycled holder opens whichever drug is bound
            // now; a null or non-DrugInfoNextView item throws.
            val item = (holder.binding as InfoNextViewBinding).item
            newsOnClickListener.openDrug((item!! as DrugInfoNextView).drugId)
        }
    }
}
