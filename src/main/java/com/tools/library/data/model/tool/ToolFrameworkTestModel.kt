/*
 * Picks result and timeline texts from three score bands after the base class has computed the
 * score.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel

class ToolFrameworkTestModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {

    override fun calculate() {
        // The base calculation must run first so that score is current for the band checks below.
        super.calculate()

        // Both IDs must be present in the sections passed to the constructor, and are used as they
        // are written.
        val resultItem: ResultItemModel = getResult("resultQuestion1")
        val timelineItem: TimelineItemModel = getTimeline("timelinQuestion1")

        // The bands are below 50, then from 50 up to but not including 100, then above 100; a
        // score of exactly 100 matches none of them, and both items keep their previous texts.
        if (score.toDouble() < 50.0) {
            resultItem.setDefaultResultText()
            timelineItem.setResultTextFromHashMap("below50")
            timelineItem.setTitleTextFromHashMap("below50")

        } else if (score.toDouble() < 100.0) {
            resultItem.setDefaultResultText()
            timelineItem.setResultTextFromHashMap("50-100")
            timelineItem.setTitleTextFromHashMap("50-100")

        } else if (score.toDouble() > 100.0) {
            resultItem.setResultTextFromHashMap("above100")
            timelineItem.setResultTextFromHashMap("above100")
            timelineItem.setTitleTextFromHashMap("above100")
        }
    }
}
