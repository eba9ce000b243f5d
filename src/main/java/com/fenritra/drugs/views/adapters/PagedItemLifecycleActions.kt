/*
 * Paged item whose create, bind and recycle hooks are overridable methods with empty defaults, so
 * a subclass overrides only the hooks it needs.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding

open class PagedItemLifecycleActions<B : ViewDataBinding> @JvmOverloads constructor(
    layout: Int,
    variable: Int? = null
) : PagedAbsItem<B>(layout, variable) {

    open fun onBind(holder: PagedItemHolder<B>) {
    }

    open fun onCreate(holder: PagedItemHolder<B>) {
    }

    open fun onRecycle(holder: PagedItemHolder<B>) {
    }
}
