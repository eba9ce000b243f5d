/*
 * Contract for options shown by MenuSelectionNextView: a display title and an id.
 */
package com.fenritra.drugs.views.nextViews

interface MenuSelectorAnswer {
    val title: String
    val id: String
}
