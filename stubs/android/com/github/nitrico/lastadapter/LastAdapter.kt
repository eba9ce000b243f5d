/*
 * Stands in for LastAdapter (com.github.nitrico.lastadapter:lastadapter 2.3.0), which no registry
 * reachable here serves: a RecyclerView adapter that binds each item of a list to the data-binding
 * layout mapped to its class, through one binding variable. Only the members the tools library calls.
 */
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the library, which registers for an ObservableList's changes and notifies the recycler
 * view itself, this stub never observes its list, so changes reach the screen only through
 * explicit notify calls.
 */
class LastAdapter @JvmOverloads constructor(
    private val list: List<Any>,
    private val variable: Int? = null
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val map = LinkedHashMap<Class<*>, ItemType<*>>()
    private val layouts = ArrayList<ItemType<*>>()

    fun map(clazz: Class<*>, layout: Int): LastAdapter {
        map[clazz] = ItemType<ViewDataBinding>(layout)
        return this
    }

    fun map(clazz: Class<*>, type: ItemType<*>): LastAdapter {
        map[clazz] = type
        return this
    }

    fun into(recyclerView: RecyclerView): LastAdapter {
        recyclerView.adapter = this
        return this
    }

    private fun typeOf(item: Any): ItemType<*> =
        map[item.javaClass]
            ?: map.entries.firstOrNull { it.key.isInstance(item) }?.value
            ?: throw RuntimeException("Model class ${item.javaClass.name} not mapped to a layout")

    override fun getItemViewType(position: Int): Int {
        val type = typeOf(list[position])
        var index = layouts.indexOf(type)
        if (index < 0) {
            layouts.add(type)
            index = layouts.size - 1
        }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val type = layouts[viewType] as ItemType<ViewDataBinding>
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), type.layout, parent, false)
        val holder = Holder(binding)
        type.onCreate(holder)
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        if (variable != null) {
            holder.binding.setVariable(variable, list[position])
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size
}

open class ItemType<B : ViewDataBinding>(val layout: Int) {
    open fun onCreate(holder: Holder<B>) {}
}

open class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
