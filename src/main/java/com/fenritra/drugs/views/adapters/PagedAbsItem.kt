/*
 * Abstract layer over PagedBaseItemType; B only fixes the binding type that subclasses work with.
 */
package com.fenritra.drugs.views.adapters

import androidx.databinding.ViewDataBinding

abstract class PagedAbsItem<B : ViewDataBinding> @JvmOverloads constructor(
    layout: Int,
    variable: Int? = null
) : PagedBaseItemType(layout, variable)
