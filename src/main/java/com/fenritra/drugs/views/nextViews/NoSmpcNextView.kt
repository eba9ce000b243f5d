/*
 * Stateless list row whose comparisons always return true, so any two instances count as the same
 * item with unchanged contents. roundedCorners starts as NONE.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem

class NoSmpcNextView : RoundedCornerItem {

    companion object {
        fun getLayout() = 2131558857
    }

    override var roundedCorners: CornerStyle = CornerStyle.NONE

    fun compareContents(item: NoSmpcNextView): Boolean {
        return true
    }

    fun compareItems(item: NoSmpcNextView): Boolean {
        return true
    }

}
