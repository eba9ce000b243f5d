/*
 * An abstract ItemType that forwards its layout and optional variable unchanged.
 */
package app.adapter

import androidx.annotation.LayoutRes

abstract class ItemClickListener(@LayoutRes layout: Int, variable: Int? = null) : ItemType(layout, variable)
