package com.tools.library.network.entity

/**
 * Units whose selection a tool keeps in the preferences, under the id.
 */
enum class Units(val id: String) {
    /**
     * The id is the preference key, so changing one loses the selection stored under it.
     */
    BILIRUBIN("bilirubin_unit"),
    ALBUMIN("albumin_unit")
}
