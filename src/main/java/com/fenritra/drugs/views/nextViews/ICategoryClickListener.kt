/*
 * Callback that receives the Category of a tapped row.
 */
package com.fenritra.drugs.views.nextViews

interface ICategoryClickListener {
    fun onCategoryClick(category: Category)
}
