/*
 * A callback for a change in a drug list row's toggle, given the row that changed.
 */
package com.fenritra.drugs.interactions.views

interface ToggleCallback {
    fun onToggleChanged(view: InteractionResolverDrugListNextView)
}
