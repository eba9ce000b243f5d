/*
 * Holds the layout and optional variable ids for a paged item; both are open, so subclasses can
 * override them.
 */
package com.fenritra.drugs.views.adapters

open class PagedBaseItemType(open val layout: Int, open val variable: Int? = null)
