/*
 * Declares a single no-argument callback, onAdsUpdated, for implementers to receive.
 */
package com.fenritra.drugs.data.model.impl

interface OnAdsUpdateListener {

	fun onAdsUpdated()

}
