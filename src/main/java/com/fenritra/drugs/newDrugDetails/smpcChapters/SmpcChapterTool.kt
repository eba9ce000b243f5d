/*
 * Holds the id and title of the best question for a chapter tool.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterTool(val bestQuestionId: String, val bestQuestionTitle: String)
