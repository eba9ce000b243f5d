/*
 * Base item type whose subclasses override onCreate, onBind and onRecycle to react to holder
 * events; each default does nothing.
 */
package app.adapter

import androidx.annotation.LayoutRes

abstract class LifecycleItem(@LayoutRes layout: Int, variable: Int? = null) :
    ItemClickListener(layout, variable) {

    open fun onBind(holder: BindingViewHolder) {
        //override me
    }

    open fun onCreate(holder: BindingViewHolder) {
        //override me
    }

    open fun onRecycle(holder: BindingViewHolder) {
        //override me
    }

}
