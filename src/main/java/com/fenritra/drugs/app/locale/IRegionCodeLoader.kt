/*
 * Supplies a code string, or null when none can be read.
 */
package com.fenritra.drugs.app.locale

interface IRegionCodeLoader {
    fun load(): String?
}
