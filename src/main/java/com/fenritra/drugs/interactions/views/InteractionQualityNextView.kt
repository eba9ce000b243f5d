/*
 * Delegates a QualityLevelView wholly to its base class and adds no members.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.interactions.interactionsTab.QualityLevelView

class InteractionQualityNextView(
    qualityLevelView: QualityLevelView,
) : AbsInteractionQualityNextView(qualityLevelView)
