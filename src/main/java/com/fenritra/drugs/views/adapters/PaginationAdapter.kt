/*
 * Binds paged items to data-binding layouts. Each item class is mapped to a layout, or to an
 * action or lifecycle object that carries one, and that layout id is also the view type, so
 * onCreateViewHolder inflates it directly. On bind, the item is set into the binding variable and
 * the holder's corner style and outer margins are recomputed from its position and its neighbour.
 * Mapped action objects get onCreate once per holder and then onBind on every full bind. A
 * load-state listener keeps hasLoadingFinished current, and that flag decides whether the last
 * loaded item is styled as the end of the list.
 */
package com.fenritra.drugs.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem as INextView
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.ViewUtil
import java.util.MissingResourceException

/**
 * Adapter that supports pagination
 *
 * Usage:
 *  - item classes are mapped to layouts (or item actions) with [map]
 *  - the adapter distinguishes between types by itemViewType, which is the mapped layout
 *  - when payloads are present, only the binding variable is updated
 *  - rounded corners and outer margins of the items are adjusted on bind
 */
open class PaginationAdapter<E : Any>(
    itemDiffUtil: DiffUtil.ItemCallback<E>,
    val variable: Int,
    private val firstItemTopMargin: Int = 8,
) : PagingDataAdapter<E, PagedItemHolder<ViewDataBinding>>(itemDiffUtil) {

    /**
     * True only when appending is idle and Paging reports no further pages; while more pages may
     * come, the last loaded item is not given bottom corners.
     */
    var hasLoadingFinished: Boolean = true

    init {
        addLoadStateListener { loadState ->
            hasLoadingFinished = loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached
        }
    }

    fun showDividers(recyclerView: RecyclerView): PaginationAdapter<E> {
        return this
    }

    /**
     * Attaches this adapter and returns it, so the call can be chained after the map calls.
     */
    fun into(recyclerView: RecyclerView): PaginationAdapter<E> {
        recyclerView.adapter = this
        recyclerView.setHasFixedSize(true)
        return this
    }

    /**
     * Keyed by the exact runtime class of an item; subclasses are not matched, so each concrete
     * class needs its own entry, and a later map call for the same class replaces the earlier one.
     */
    val map = mutableMapOf<Class<*>, PagedBaseItemType>()

    /**
     * Runs once per holder: click listeners are installed here rather than on every bind, and
     * created is set so that rebinding the same holder skips this.
     */
    fun notifyCreate(holder: PagedItemHolder<ViewDataBinding>, type: PagedAbsItem<ViewDataBinding>) {
        when (type) {
            is PagedItemAction -> {
                setClickListeners(holder, type)
                type.onCreate?.invoke(holder)
            }
            is PagedItemLifecycleActions -> type.onCreate(holder)
        }
        holder.created = true
    }

    fun notifyBind(holder: PagedItemHolder<ViewDataBinding>, type: PagedAbsItem<ViewDataBinding>) {
        when (type) {
            is PagedItemAction -> type.onBind?.invoke(holder)
            is PagedItemLifecycleActions -> type.onBind(holder)
        }
    }

    fun notifyRecycle(holder: PagedItemHolder<ViewDataBinding>, type: PagedAbsItem<ViewDataBinding>) {
        when (type) {
            is PagedItemAction -> type.onRecycle?.invoke(holder)
            is PagedItemLifecycleActions -> type.onRecycle(holder)
        }
    }

    /**
     * The listeners receive the holder, not the item, so a callback must read the current binding
     * or position from the holder.
     */
    private fun setClickListeners(holder: PagedItemHolder<ViewDataBinding>, action: PagedItemAction<ViewDataBinding>) {
        action.onClick?.let { function ->
            holder.itemView.setOnClickListener { view ->
                function.invoke(holder)
            }
        }
        action.onLongClick?.let { function ->
            holder.itemView.setOnLongClickListener {
                function(holder)
                // Returning true consumes the long click, so no normal click follows it.
                true
            }
        }
    }

    fun <T> map(
        clazz: Class<T>,
        @LayoutRes layout: Int,
    ): PaginationAdapter<E> {
        map[clazz] = PagedBaseItemType(layout)
        return this
    }

    fun <T> map(
        clazz: Class<T>,
        item: PagedAbsItem<*>,
    ): PaginationAdapter<E> {
        map[clazz] = item
        return this
    }

    fun <T> map(clazz: Class<T>, item: PagedItemAction<*>): PaginationAdapter<E> {
        map[clazz] = item
        return this
    }

    /**
     * Reified shorthand: map<Foo>(layout) is the same as map(Foo::class.java, layout).
     */
    inline fun <reified T> map(@LayoutRes layout: Int): PaginationAdapter<E> = map(T::class.java, layout)

    inline fun <reified T> map(item: PagedAbsItem<*>): PaginationAdapter<E> = map(T::class.java, item)

    inline fun <reified T> map(item: PagedItemAction<*>): PaginationAdapter<E> = map(T::class.java, item)

    /**
     * Returns null when the item's class has no mapping; a null item at the position, such as a
     * Paging placeholder, throws at the !! instead.
     */
    fun getType(position: Int): PagedBaseItemType? = map[getItem(position)!!::class.java]

    /**
     * Because the layout id is the view type, classes mapped to the same layout share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        if (getType(position) != null) {
            return getType(position)!!.layout
        } else {
            val item = getItem(position)
            // The message names the item and the current map, because an unmapped class has no
            // layout to inflate.
            throw MissingResourceException(
                "Adapter is missing mapping for object " + item
                        + " at position " + position + ".\nCurrent layout map values: " + map, PaginationAdapter::class.java.canonicalName, null
            )
        }
    }

    /**
     * A per-type variable id overrides the adapter-wide one, so items whose layouts use different
     * binding variables can share this adapter.
     */
    fun getVariable(
        type: PagedBaseItemType): Int = type.variable ?: variable

    // Rounds the corners of the first and last items and applies their outer margins.
    private fun setBackgroundAndMargin(holder: PagedItemHolder<ViewDataBinding>, position: Int) {
        val type = getItem(position)
        var previousType: CornerStyle? = null

        val layoutParams = ViewGroup.MarginLayoutParams(holder.itemView.layoutParams).apply {
            // previousType is the neighbour's stored style, which its own earlier bind may already
            // have rewritten.
            if (position > 0 && itemCount > 1) previousType = (getItem(position - 1) as INextView).roundedCorners
        }
        // Both items must implement RoundedCornerItem or the casts throw. The chosen style is
        // written back onto the item itself, so the next item later reads it as previousType.
        val currentType = (type as INextView).roundedCorners

        // Example with three styled items and loading finished: position 0 gets TOP with
        // firstItemTopMargin dp above, position 1 gets NONE, and position 2 gets BOTTOM with 8 dp
        // below. If more pages may still load, position 2 falls through to the else branch and
        // gets NONE.
        when {
            // A single item gets BOTH, whatever its own style and whatever the loading state.
            itemCount == 1 -> {
                layoutParams.setMargins(0, ViewUtil.dpToPx(firstItemTopMargin), 0, 0)
                type.roundedCorners = CornerStyle.BOTH
            }
            position == 0 -> when (currentType) {
                // A first item with NO_BACKGROUND keeps that style and gets no margin; the next
                // styled item is then opened with TOP by the position 1 branch.
                CornerStyle.NO_BACKGROUND -> layoutParams.setMargins(0, 0, 0, 0)
                else -> {
                    layoutParams.setMargins(0, ViewUtil.dpToPx(firstItemTopMargin), 0, 0)
                    type.roundedCorners = CornerStyle.TOP
                }
            }
            // This is checked before position 1, so in a finished two-item list the second item
            // becomes BOTTOM, even when its style is NO_BACKGROUND.
            position == itemCount - 1 && hasLoadingFinished -> {
                layoutParams.setMargins(0, 0, 0, ViewUtil.dpToPx(8))
                type.roundedCorners = CornerStyle.BOTTOM
            }
            position == 1 -> when {
                previousType == CornerStyle.NO_BACKGROUND && currentType != CornerStyle.NO_BACKGROUND -> {
                    layoutParams.setMargins(0, 0, 0, 0)
                    type.roundedCorners = CornerStyle.TOP
                }
                // Items with NO_BACKGROUND match neither case here and keep their previous style;
                // their margins are copied unchanged.
                currentType != CornerStyle.NO_BACKGROUND -> {
                    layoutParams.setMargins(0, 0, 0, 0)
                    type.roundedCorners = CornerStyle.NONE
                }
            }
            else -> when {
                // An item that follows a NO_BACKGROUND item starts a new rounded group.
                previousType == CornerStyle.NO_BACKGROUND && currentType != CornerStyle.NO_BACKGROUND -> {
                    layoutParams.setMargins(0, 0, 0, 0)
                    type.roundedCorners = CornerStyle.TOP
                }
                currentType != CornerStyle.NO_BACKGROUND -> {
                    layoutParams.setMargins(0, 0, 0, 0)
                    type.roundedCorners = CornerStyle.NONE
                }
            }
        }
        // The copied params are assigned back, so the view picks up the new margins.
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Any non-empty payload takes this partial path: only corners, margins and the binding
     * variable are refreshed, and no create or bind callbacks run.
     */
    override fun onBindViewHolder(holder: PagedItemHolder<ViewDataBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With empty payloads, super delegates to the two-argument onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val type = getType(position)
            val item = getItem(position)

            setBackgroundAndMargin(holder, position)

            holder.binding.setVariable(getVariable(type!!), item)
            // executePendingBindings applies the variable right away instead of on the next frame.
            holder.binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: PagedItemHolder<ViewDataBinding>, position: Int) {
        val type = getType(position)
        val item = getItem(position)

        setBackgroundAndMargin(holder, position)

        holder.binding.setVariable(getVariable(type!!), item)
        holder.binding.executePendingBindings()
        // Types mapped only to a plain layout get no callbacks.
        if (type is PagedAbsItem<*>) {
            if (!holder.created) notifyCreate(holder, type as PagedAbsItem<ViewDataBinding>)
            notifyBind(holder, type as PagedAbsItem<ViewDataBinding>)
        }
    }

    override fun onViewRecycled(holder: PagedItemHolder<ViewDataBinding>) {
        // absoluteAdapterPosition is tried first. If it throws, bindingAdapterPosition is tried,
        // and a second failure is rethrown after both errors are logged.
        val position = try {
            holder.absoluteAdapterPosition
        } catch (e: IllegalStateException) {
            CrashAnalytics.logException(e)
            try {
                holder.bindingAdapterPosition
            } catch (e: IllegalStateException) {
                CrashAnalytics.logException(e)
                throw e
            }
        }

        // A recycled holder can report NO_POSITION or a position beyond the current list after
        // removals; in either case no recycle callback runs.
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            val type = getType(position)
            if (type is PagedAbsItem<*>) notifyRecycle(holder, type as PagedAbsItem<ViewDataBinding>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedItemHolder<ViewDataBinding> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return PagedItemHolder(binding)
    }
}

/**
 * Any non-empty payload list takes the partial bind path, whatever its contents.
 */
const val PAYLOAD_PAGINATION_BACKGROUND = "payload_pagination_background"
const val PAYLOAD_PAGINATION_HIGHLIGHT = "payload_pagination_highlight"
