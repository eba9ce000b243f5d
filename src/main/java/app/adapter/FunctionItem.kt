/*
 * Item type whose create, click and bind behaviour comes from optional lambdas that each receive
 * the holder; unset ones are skipped.
 */
package app.adapter

import androidx.annotation.LayoutRes

class FunctionItem(@LayoutRes layout: Int, variable: Int? = null) :
    ItemClickListener(layout, variable) {

    var createHandler: ((BindingViewHolder) -> Unit)? = null
    var clickHandler: ((BindingViewHolder) -> Unit)? = null
    var bindHandler: ((BindingViewHolder) -> Unit)? = null

}
