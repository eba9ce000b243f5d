/*
 * Flattens an ordered list of Section2 objects into one item list and shows it through a
 * DiffUtil-backed ListAdapter, picking each row's layout by the item's exact class in
 * mapClassType. Mappings must be registered through the map overloads before rows are laid out, or
 * getItemViewType throws. addSection, updateSection, removeSection and doDiff each rebuild the
 * flat list, copy it into allItems and submit it. The layout id doubles as the view type that
 * onCreateViewHolder inflates, and bind, create and recycle events go to FunctionItem handlers or
 * LifecycleItem overrides.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.MissingResourceException

/**
 * The sections list is kept as passed, not copied, so adds and removals made here also change the
 * caller's list.
 */
open class SectionAdapter(private val sections: MutableList<Section2>, val diffUtilCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, BindingViewHolder>(diffUtilCallback) {
    // Data binding variable id used when an item type sets none of its own.
    val variable: Int = 45
    /**
     * Lookups use the item's exact class, so a subclass of a mapped class finds no entry; mapping
     * the same class again replaces the earlier entry.
     */
    val mapClassType: MutableMap<Class<*>, ItemType> = mutableMapOf()
    /**
     * Updated at once on every rebuild, while submitList may diff in the background, so it can be
     * ahead of what getItem returns until the diff commits.
     */
    private val allItems = arrayListOf<Any>()

    init {
        val listWithSections = mutableListOf<Any>()
        sections.forEach {
            it.setUpViews()
            listWithSections.addAll(it.list)
        }
        allItems.clear()
        allItems.addAll(listWithSections)
        submitList(listWithSections)
    }

    /**
     * indexSelected is a section index, not an item position. Only the inserted section runs
     * setUpViews; the others keep their current lists. callback runs once the new list is
     * committed.
     */
    fun addSection(indexSelected: Int, isection: Section2, callback: Runnable? = null) {
        isection.setUpViews()
        sections.add(indexSelected, isection)
        val listWithSections = mutableListOf<Any>()
        sections.forEach {
            listWithSections.addAll(it.list)
        }
        allItems.clear()
        allItems.addAll(listWithSections)
        submitList(listWithSections, callback)
    }

    fun containsSection(isection: Section2): Boolean {
        return containsSection(isection.id)
    }

    fun containsSection(sectionId: String): Boolean {
        return sections.find { it.id == sectionId } != null
    }

    @Synchronized
    fun doDiff(newListWithSections: MutableList<Section2>) {
        doDiff(newListWithSections, null)
    }

    @Synchronized
    fun doDiff(newListWithSections: MutableList<Section2>, callback: Runnable? = null) {
        sections.clear()
        sections.addAll(newListWithSections)
        val listWithSections = mutableListOf<Any>()
        sections.forEach {
            it.setUpViews()
            listWithSections.addAll(it.list)
        }
        allItems.clear()
        allItems.addAll(listWithSections)
        submitList(listWithSections, callback)
    }

    /**
     * Returns the first equal item's position in the newest submitted list, or -1 when absent,
     * which may not match the displayed list yet.
     */
    fun getIndexOfItem(item: Any): Int {
        return allItems.indexOf(item)
    }

    /**
     * Returning the layout id as the view type lets onCreateViewHolder inflate it directly; an
     * unmapped class throws, naming the item and the current map.
     */
    open override fun getItemViewType(position: Int): Int {
        val type = getType(position)
        return type?.layout ?: throw MissingResourceException(
            "Adapter is missing mapping for object ${getItem(position)} at position $position.\n" +
                    "Current layout map values: $mapClassType",
            SectionAdapter::class.java.canonicalName, null
        )
    }

    fun getType(position: Int): ItemType? {
        return mapClassType[getItem(position)::class.java]
    }

    fun getVariable(type: ItemType): Int {
        return type.variable ?: variable
    }

    fun into(recyclerView: RecyclerView): SectionAdapter {
        recyclerView.adapter = this
        return this
    }

    fun <T> map(clazz: Class<T>, item: ItemClickListener): SectionAdapter {
        mapClassType[clazz] = item
        return this
    }

    fun <T> map(clazz: Class<T>, item: FunctionItem): SectionAdapter {
        mapClassType[clazz] = item
        return this
    }

    inline fun <reified T : Any> map(item: FunctionItem): SectionAdapter {
        return map(T::class.java, item)
    }

    inline fun <reified T : Any> map(item: ItemClickListener): SectionAdapter {
        return map(T::class.java, item)
    }

    inline fun <reified T : Any> map(@LayoutRes layout: Int): SectionAdapter {
        return map(T::class.java, layout)
    }

    /**
     * Stores a plain ItemType, not an ItemClickListener, so rows of that class get no create, bind
     * or recycle hooks.
     */
    fun <T> map(clazz: Class<T>, @LayoutRes layout: Int): SectionAdapter {
        mapClassType[clazz] = ItemType(layout, null)
        return this
    }

    fun notifyBind(holder: BindingViewHolder, type: ItemClickListener) {
        when (type) {
            is FunctionItem -> {
                type.bindHandler?.invoke(holder)
            }
            is LifecycleItem -> {
                type.onBind(holder)
            }
        }
    }

    /**
     * Reached on every full bind, not only after creation, so the click listener is set again and
     * createHandler runs again each time.
     */
    fun notifyCreate(holder: BindingViewHolder, type: ItemClickListener) {
        when (type) {
            is FunctionItem -> {
                type.clickHandler?.let { handler ->
                    holder.itemView.setOnClickListener { handler(holder) }
                }
                type.createHandler?.invoke(holder)
            }
            is LifecycleItem -> {
                type.onCreate(holder)
            }
        }
    }

    fun notifyRecycle(holder: BindingViewHolder, type: ItemClickListener) {
        when (type) {
            is FunctionItem -> {
            }
            is LifecycleItem -> {
                type.onRecycle(holder)
            }
        }
    }

    /**
     * Example: section sizes 3, 2 and 4 with the third targeted give startPosition 3+2=5 and a
     * range of 4 items. Positions come from sections, so they may differ from the shown list while
     * a diff is pending; an unknown id does nothing.
     */
    fun notifySectionChanged(sectionId: String) {
        val section = sections.find { it.id == sectionId }
        section?.let {
            val indexOfSection = sections.indexOf(it)
            var startPosition = 0
            sections.forEachIndexed { i, fs ->
                when {
                    i < indexOfSection -> startPosition += fs.list.size
                }
            }
            val endPosition = startPosition + it.list.size
            notifyItemRangeChanged(startPosition, endPosition - startPosition)
        }
    }

    /**
     * getItemViewType has already thrown for unmapped classes, so the !! holds here;
     * executePendingBindings applies the item before the hooks run.
     */
    open override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val type = getType(position)!!
        holder.binding.apply {
            setVariable(getVariable(type), getItem(position))
            executePendingBindings()
        }
        when (type) {
            is ItemClickListener -> {
                notifyCreate(holder, type)
                notifyBind(holder, type)
            }
        }
    }

    /**
     * Empty payloads fall through the base class to the full bind; a non-empty payload only
     * rebinds the item and skips the create and bind hooks.
     */
    open override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val type = getType(position)!!
            holder.binding.apply {
                setVariable(getVariable(type), getItem(position))
                executePendingBindings()
            }
        }
    }

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        try {
            // NO_POSITION after removal or a data change means no recycle hook runs, and the
            // itemCount check keeps getItem within a shrunk list. An IllegalStateException raised
            // here is swallowed.
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION && it < itemCount }?.let {
                getType(it)?.let {
                    when (it) {
                        is ItemClickListener -> notifyRecycle(holder, it)
                    }
                }
            }
        } catch (e: IllegalStateException) {

        }
    }

    fun removeSection(isection: Section2, callback: Runnable? = null) {
        removeSection(isection.id, callback)
    }

    /**
     * Removes every section with that id; when none matches, nothing is resubmitted and callback
     * never runs.
     */
    fun removeSection(sectionId: String, callback: Runnable? = null) {
        val removedSection = sections.removeIf { it.id == sectionId }
        if (removedSection) {
            val listWithSections = mutableListOf<Any>()
            sections.forEach {
                listWithSections.addAll(it.list)
            }
            allItems.clear()
            allItems.addAll(listWithSections)
            submitList(listWithSections, callback)
        }
    }

    /**
     * Replaces every section with a matching id; with no match the section is not added, though
     * the unchanged list is still resubmitted.
     */
    fun updateSection(isection: Section2, callback: Runnable? = null) {
        isection.setUpViews()
        sections.forEachIndexed { index, section ->
            if (section.id == isection.id) sections[index] = isection
        }
        val listWithSections = mutableListOf<Any>()
        sections.forEach {
            listWithSections.addAll(it.list)
        }
        allItems.clear()
        allItems.addAll(listWithSections)
        submitList(listWithSections, callback)
    }

}
