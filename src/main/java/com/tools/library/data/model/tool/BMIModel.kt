/*
 * The companion's calculateBMI divides weight by (height / 100) squared, so 70 and 175 give 70 /
 * 3.0625 ≈ 22.86.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import kotlin.math.pow

/**
 * calculation => ((weight/Math.pow(height/100,2)))
 */
class BMIModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    companion object {
         fun calculateBMI(weight: Double, height: Double): Double = (weight / (height / 100).pow(2.0))
    }

}
