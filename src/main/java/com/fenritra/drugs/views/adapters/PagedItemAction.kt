/*
 * Paged item whose per-holder callbacks for create, bind, click, long click and recycle are given
 * as lambdas with PagedItemHolder as receiver. Each setter stores its lambda, replacing any
 * earlier one, and returns this so calls can be chained. Passing null clears that callback. The
 * stored fields can be read within the module but can only be set through these methods.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding

open class PagedItemAction<B : ViewDataBinding>(
    layout: Int,
    variable: Int? = null
) : PagedAbsItem<B>(layout, variable) {

    /**
     * Null means no action runs for this event, which is the default until a lambda is set.
     */
    internal var onBind: (PagedItemHolder<B>.() -> Unit)? = null
        private set

    fun onBind(onBind: (PagedItemHolder<B>.() -> Unit)?): PagedItemAction<B> {
        this.onBind = onBind
        return this
    }

    internal var onClick: (PagedItemHolder<B>.() -> Unit)? = null
        private set

    fun onClick(onClick: (PagedItemHolder<B>.() -> Unit)?): PagedItemAction<B> {
        this.onClick = onClick
        return this
    }

    internal var onCreate: (PagedItemHolder<B>.() -> Unit)? = null
        private set

    fun onCreate(onCreate: (PagedItemHolder<B>.() -> Unit)?): PagedItemAction<B> {
        this.onCreate = onCreate
        return this
    }

    internal var onLongClick: (PagedItemHolder<B>.() -> Unit)? = null
        private set

    fun onLongClick(onLongClick: (PagedItemHolder<B>.() -> Unit)?): PagedItemAction<B> {
        this.onLongClick = onLongClick
        return this
    }

    internal var onRecycle: (PagedItemHolder<B>.() -> Unit)? = null
        private set

    fun onRecycle(onRecycle: (PagedItemHolder<B>.() -> Unit)?): PagedItemAction<B> {
        this.onRecycle = onRecycle
        return this
    }
}
