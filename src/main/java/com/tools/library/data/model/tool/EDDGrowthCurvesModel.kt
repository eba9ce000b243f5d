package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

/**
 * Growth curves at birth (local edition): the same percentile tables and questions as the English
 * edition, with the texts of its own spec.
 */
class EDDGrowthCurvesModel(toolID: String, sections: Sections) : EDDGrowthCurvesModelEN(toolID, sections)
