/*
 * Holds a fragment id, a focus-request flag and an optional query.
 */
package com.fenritra.drugs.viewModels

data class OpenFragment(val fragmentId: Int, val requestFocus: Boolean, val query: String?)
