/*
 * Callback that ExpandNextView calls after each change of isExpanded.
 */
package com.fenritra.drugs.views.nextViews

interface IExpandClickListener {
    fun onExpandClick(item: ExpandNextView)
}
