/*
 * Scores a classification questionnaire from a weighted lookup table, then turns that score into a
 * percentage and picks a subgroup label. calculate must run first: it refreshes visibility, then
 * adds one table cell to score for each answered, visible question, and the muscle biopsy answer
 * chooses which half of the table is used. iimProbability passes the score through a logistic
 * curve, while iimSubgroup reads answers directly to pick label text from the hidden result's map.
 */
package com.tools.library.data.model.tool

import android.text.TextUtils
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.interfaces.IAnswerable

class IIMsModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {
	val resultHidden = getResult(RESULT_HIDDEN)
	val ageOfOnset = getSegmented(AGE_OF_ONSET)
	val upperWeakness = getBoolean(UPPER_WEAKNESS)
	val lowerWeakness = getBoolean(LOWER_WEAKNESS)
	val neckFlexors = getBoolean(NECK_FLEXORS)
	val legs = getBoolean(LEGS)
	val heliotropeRash = getBoolean(HELIOTROPE_RASH)
	val gottronsPapules = getBoolean(GOTTRONS_PAPULES)
	val gottronsSign = getBoolean(GOTTRONS_SIGNS)
	val dysphagia = getBoolean(DYSPHAGIA)
	val antiJo = getBoolean(ANTI_JO)
	val elevatedLevels = getBoolean(ELEVATED_LEVELS)
	val muscleBiopsy = getBoolean(MUSCLE_BIOPSY)
	val endomysialInfiltration = getBoolean(ENDOMYSIAL_INFILTRATION)
	val perimysialInfiltration = getBoolean(PERIMYSIAL_INFILTRATION)
	val atrophy = getBoolean(ATROPHY)
	val vacuoles = getBoolean(VACUOLES)

	/**
	 * Each question's position here is its column in points, so reordering this array or the
	 * table's columns changes every score; any lookup returning null fails construction on !!.
	 */
	val questions = arrayOf<IAnswerable>(ageOfOnset!!, upperWeakness!!, lowerWeakness!!, neckFlexors!!, legs!!, heliotropeRash!!, gottronsPapules!!, gottronsSign!!, dysphagia!!, antiJo!!, elevatedLevels!!, muscleBiopsy!!, endomysialInfiltration!!, perimysialInfiltration!!, atrophy!!, vacuoles!!)

	override fun calculate() {
		updateQuestionVisibility()
		score = 0.0
		// Read before the loop because the biopsy answer selects the half of points every question
		// is scored from; an unanswered biopsy makes !! throw.
		val biopsyIndex = muscleBiopsy.answerIndex!!
		for (i in questions.indices) {
			val question = questions[i]
			// Unanswered or hidden questions add nothing; a null cell is only harmless when its
			// question cannot be answered and visible at once, since !! below throws on it.
			if (!TextUtils.isEmpty(question.answerId) && !(question as IItemModel).isHidden()) {
				val answerIndex = question.answerIndex!!
				// Example with biopsy at index 0: age of onset at answer index 2 adds 2.1 and
				// heliotrope rash at index 1 adds 3.1, so score is 5.2.
				score = score.toDouble() + points[biopsyIndex][answerIndex][i]!!
			}
		}
	}

	fun iimProbability(): Int {
		// Logistic curve 1 / (1 + e^(c - score)), with c = 6.49 for a positive biopsy and 5.33
		// otherwise; a score of 5.2 without biopsy gives 1 / (1 + e^0.13) ≈ 0.468, rounded to 47.
		return if (muscleBiopsy.isPositive) {
			val iimp = 1 / (1 + Math.exp(6.49 - score.toDouble()))
			Math.round(iimp * 100).toInt()
		} else {
			val iimp = 1 / (1 + Math.exp(5.33 - score.toDouble()))
			Math.round(iimp * 100).toInt()
		}
	}

	fun iimSubgroup(): String? {
		// Checks run in order and the first match wins: a LOW onset age chooses between JDM and
		// OTHER from skin signs alone, ignoring weakness and vacuoles.
		if (ageOfOnset.answerId == LOW) {
			return if (heliotropeRash.isPositive || gottronsPapules.isPositive || gottronsSign.isPositive) {
				resultHidden.getResultFromHashMap(JDM)
			} else {
				resultHidden.getResultFromHashMap(OTHER)
			}
		}
		// Past that, any skin sign gives DM when any weakness item is positive and ADM when none
		// is.
		if (heliotropeRash.isPositive || gottronsPapules.isPositive || gottronsSign.isPositive) {
			return if (upperWeakness.isPositive || lowerWeakness.isPositive || neckFlexors.isPositive || legs.isPositive) {
				resultHidden.getResultFromHashMap(DM)
			} else {
				resultHidden.getResultFromHashMap(ADM)
			}
		}
		// Without skin signs, vacuoles count only while that question is visible; otherwise the
		// label falls back to PM.
		return if (!vacuoles.isHidden && vacuoles.isPositive) {
			resultHidden.getResultFromHashMap(IBM)
		} else {
			resultHidden.getResultFromHashMap(PM)
		}
	}

	companion object {
		const val RESULT_HIDDEN = "resultHidden"
		const val AGE_OF_ONSET = "ageOfOnset"
		const val UPPER_WEAKNESS = "upperWeakness"
		const val LOWER_WEAKNESS = "lowerWeakness"
		const val NECK_FLEXORS = "neckFlexors"
		const val LEGS = "legs"
		const val HELIOTROPE_RASH = "heliotropeRash"
		const val GOTTRONS_PAPULES = "gottronsPapules"
		const val GOTTRONS_SIGNS = "gottronsSign"
		const val DYSPHAGIA = "dysphagia"
		const val ANTI_JO = "antiJo"
		const val ELEVATED_LEVELS = "elevatedLevels"
		const val MUSCLE_BIOPSY = "muscleBiopsy"
		const val ENDOMYSIAL_INFILTRATION = "endomysialInfiltration"
		const val PERIMYSIAL_INFILTRATION = "perimysialInfiltration"
		const val ATROPHY = "atrophy"
		const val VACUOLES = "vacuoles"
		var LOW: String = "low"
		var YES: String = "yes"
		const val JDM = "jdm"
		const val DM = "dm"
		const val ADM = "adm"
		const val IBM = "ibm"
		const val PM = "pm"
		const val OTHER = "other"
		const val POSSIBLE = "possible"
		const val PROBABLE = "probable"
		const val DEFINITE = "definite"
		const val NOT_CLASSIFIED = "notClassified"

		// Indexed by muscle biopsy answer, then the question's answer index, then the question's position
		val points = arrayOf( //muscleBiopsy No
				arrayOf(
						arrayOf<Double?>(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
						arrayOf<Double?>(1.3, 0.7, 0.8, 1.9, 0.9, 3.1, 2.1, 3.3, 0.7, 3.9, 1.3, 0.0, null, null, null, null),
						arrayOf<Double?>(2.1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)),  //muscleBiopsy Yes
				arrayOf(
						arrayOf<Double?>(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
						arrayOf<Double?>(1.5, 0.7, 0.5, 1.6, 1.2, 3.2, 2.7, 3.7, 0.6, 3.8, 1.4, 0.0, 1.7, 1.2, 1.9, 3.1),
						arrayOf<Double?>(2.2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
		)

		val resultRange = arrayOf( //muscleBiopsy No
				arrayOf<Double?>(0.0, 5.3, 5.5, 7.5),  //muscleBiopsy Yes
				arrayOf<Double?>(0.0, 6.5, 6.7, 8.7))
	}
}
