/*
 * Adapts a severity level note into a rounded list item keyed by its severity level id. Notes with
 * the same id count as one item, and only a change in the note text counts as changed contents.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.SeverityLevelNoteView

class InteractionSeverityNoteNextView(
    val severityLevelNoteView: SeverityLevelNoteView,
) : RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    val id: String = severityLevelNoteView.severityLevelId
    val title: String? = severityLevelNoteView.severityLevelNote

    /**
     * title can be null; two null titles compare as equal contents.
     */
    fun compareContents(item: InteractionSeverityNoteNextView) = title == item.title

    fun compareItems(item: InteractionSeverityNoteNextView) = id == item.id

    companion object {
        val layout: Int get() = R.layout.interactions_severity_note
    }
}
