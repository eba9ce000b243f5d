/*
 * Tool model without its own calculation: construction passes null to setScore, and calculate does
 * nothing.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class JavaScriptCoreModel(
    toolId: String,
    sections: Sections
) : AbstractToolModel(toolId, sections) {

    init {
        setScore(null)
    }

    // Calculations
    override fun calculate(){}

}
