/*
 * Pairs a layout resource id with an optional Int, null by default.
 */
package app.adapter

import androidx.annotation.LayoutRes

open class ItemType(@LayoutRes open val layout: Int, open val variable: Int? = null)
