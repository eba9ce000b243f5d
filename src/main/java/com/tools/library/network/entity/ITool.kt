/*
 * Describes a tool entry: its titles, id, tab visibility and raw parsed JSON spec.
 */
package com.tools.library.network.entity

import com.google.gson.internal.LinkedTreeMap

interface ITool {

    val isHiddenFromToolsTab: Boolean
    /**
     * By default, true when the tool is hidden from the tools tab or its id contains "+".
     */
    val isSubtool: Boolean
        get() {
            return isHiddenFromToolsTab || id.contains("+")
        }

    val localizedAbbreviatedTitle: String
    val localizedTitle: String
    val localizedSubtitle: String?
    var id: String

    var jsonSpec: LinkedTreeMap<String, Any>?

}
