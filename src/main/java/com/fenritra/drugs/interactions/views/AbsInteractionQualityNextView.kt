/*
 * Base list item for an interaction quality level. It takes its id and description from a
 * QualityLevelView and maps the id to an icon. Identity comes from the id, while content
 * comparison uses the title and the optional subtitle, which defaults to null.
 */
package com.fenritra.drugs.interactions.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

abstract class AbsInteractionQualityNextView(
    qualityLevelView: QualityLevelView,
    val subtitle: String? = null
) : RoundedCornerItem {
    val id: String = qualityLevelView.qualityLevelId
    val title: String = qualityLevelView.qualityLevelDescription
    override var roundedCorners: CornerStyle = CornerStyle.BOTH

    fun compareContents(item: AbsInteractionQualityNextView): Boolean {
        return title == item.title && subtitle == item.subtitle
    }

    fun compareItems(item: AbsInteractionQualityNextView): Boolean {
        return id == item.id
    }

    companion object {
        val layout: Int
            get() = R.layout.interaction_quality_level
    }


    /**
     * Recomputed from id on every read. Ids "0" to "3" each get their own icon, and any other id,
     * for example "7", falls back to the not-recommended icon.
     */
    val qualityIcon: Int
        get() = when (id) {
            "0" -> { R.drawable.fenritra_ic_interaction_approved }
            "1" -> { R.drawable.fenritra_ic_interaction_accepted_with_exceptions }
            "2" -> { R.drawable.fenritra_ic_interaction_unknown }
            "3" -> { R.drawable.fenritra_ic_interaction_not_accepted }
            else -> { R.drawable.fenritra_ic_interaction_not_recommended }
        }

}
