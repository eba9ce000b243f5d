/*
 * Counts how many of three groups of signs contain at least one yes answer. It sets score to 1.0
 * when two or more groups qualify, otherwise 0.0. Answers are matched by answer id against the
 * constant in AnswerConstants.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

class PulmonaryHypertensionOtherSigns(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val sizeRatio: YesNoQuestion = getBoolean(SIZE_RATIO)
    val ivs: YesNoQuestion = getBoolean(IVS)
    val rvot: YesNoQuestion = getBoolean(RVOT)
    val diastolicSpeed: YesNoQuestion = getBoolean(DIASTOLIC_SPEED)
    val pulmoArtery: YesNoQuestion = getBoolean(PULMO_ARTERY)
    val venaCava: YesNoQuestion = getBoolean(VENA_CAVA)
    val rightAtrium: YesNoQuestion = getBoolean(RIGHT_ATRIUM)

    override fun calculate() {
        // Counts groups, not questions: each group adds at most 1, so value ranges from 0 to 3.
        var value = 0.0

        // sub-group 1
        if (sizeRatio.getAnswerId() == AnswerConstants.yes || ivs.getAnswerId() == AnswerConstants.yes) {
            value++
        }

        // sub-group 2
        if (rvot.getAnswerId() == AnswerConstants.yes || diastolicSpeed.getAnswerId() == AnswerConstants.yes || pulmoArtery.getAnswerId() == AnswerConstants.yes) {
            value++
        }

        // sub-group 3
        if (venaCava.getAnswerId() == AnswerConstants.yes || rightAtrium.getAnswerId() == AnswerConstants.yes) {
            value++
        }

        // score
        score = if (value >= 2) 1.0 else 0.0
    }

    companion object {
        const val SIZE_RATIO = "sizeRatio"
        const val IVS = "IVS"
        const val RVOT = "RVOT"
        const val DIASTOLIC_SPEED = "diastolicSpeed"
        const val PULMO_ARTERY = "pulmoArtery"
        const val VENA_CAVA = "venaCava"
        const val RIGHT_ATRIUM = "rightAtrium"
    }

    /**
     * Holds the answer id used by every comparison in calculate; changing it changes which answers
     * count toward a group.
     */
    object AnswerConstants {
        const val yes = "yes"
    }

}
