/*
 * Computes results by running JavaScript in a Rhino context and scope, and keeps the user's
 * bilirubin and albumin unit choices in private shared preferences. On construction it first
 * restores the saved units: it shows the matching question, hides the other one and sets the
 * switch. It then sets up JavaScript and runs a first update with an empty question id. Each later
 * answer change runs the base handling, then the script, then a visibility check, and finally
 * saves the unit if a unit switch was the question changed.
 */
package com.tools.library.viewModel.tool

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.network.entity.UnitType
import com.tools.library.network.entity.Units
import com.tools.library.utils.IToolsManager
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class ChildPughViewModel(activity: AppCompatActivity, model: JavaScriptCoreModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?, toolManager: IToolsManager<*> ) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable {

    /**
     * Entering the Rhino context binds it to the constructing thread. globalScope is built from
     * it, so this property must stay declared before globalScope.
     */
    override var rhinoJSContext: Context = Context.enter()

    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    /**
     * These lookups run before init, on the map filled by the superclass. A missing id or a view
     * model of another type makes the cast throw during construction.
     */
    val bilirubinµmolL = itemViewModelsHashMap[BILIRUBIN_ΜMOLL] as SegmentedQuestionViewModel

    val bilirubinmgdL = itemViewModelsHashMap[BILIRUBIN_MGDL] as SegmentedQuestionViewModel

    val albumingL = itemViewModelsHashMap[ALBUMIN_GL] as SegmentedQuestionViewModel

    val albumingdL = itemViewModelsHashMap[ALBUMIN_GDL] as SegmentedQuestionViewModel

    val bilirubinSwitch = itemViewModelsHashMap[BILIRUBIN_SWITCH] as SegmentedQuestionViewModel

    val albuminSwitch = itemViewModelsHashMap[ALBUMIN_SWITCH] as SegmentedQuestionViewModel

    val preferences: SharedPreferences

    /**
     * setUnit needs preferences to be assigned first and must run before the first
     * onAnswerChanged, so the restored units and hidden flags are in place when the script runs.
     */
    init {
        preferences = activity.getSharedPreferences("saved_units_shared_preferences", android.content.Context.MODE_PRIVATE)
        setUnit()
        initJavaScript(activity, toolManager)
        // An empty id matches neither switch, so this first pass saves no unit.
        val questionID = ""
        onAnswerChanged(questionID)
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        saveUnit(questionID)
    }

    /**
     * Only a change to one of the two switch questions writes a preference. The stored value is
     * the switch's current answer id, keyed by that unit's id, and apply writes it in the
     * background.
     */
    fun saveUnit(questionID: String) {
        if (questionID == BILIRUBIN_SWITCH) {
            val selectedBilirubinunitID = bilirubinSwitch.model.answerId
            preferences.edit().putString(Units.BILIRUBIN.id, selectedBilirubinunitID).apply()
        }
        else if (questionID == ALBUMIN_SWITCH) {
            val selectedAlbuminUnitdID = albuminSwitch.model.answerId
            preferences.edit().putString(Units.ALBUMIN.id, selectedAlbuminUnitdID).apply()
        }
    }

    fun setUnit() {
        if (preferences.contains(Units.BILIRUBIN.id)) {
            // contains was just checked, so the !! relies on the stored entry being a non-null
            // string.
            val selectedBilirubinunit = preferences.getString(Units.BILIRUBIN.id, null)!!

            // Any saved value other than the µmol/L unit shows the mg/dL question instead.
            if (selectedBilirubinunit == UnitType.μmolL.value) {
                bilirubinµmolL.model.setIsHidden(false)
                bilirubinmgdL.model.setIsHidden(true)
            }
            else {
                bilirubinµmolL.model.setIsHidden(true)
                bilirubinmgdL.model.setIsHidden(false)
            }

            // The saved id must be one of the switch's answer ids; otherwise the index is null and
            // the !! throws.
            val answerIndex = getAnswerIndexFromID(selectedBilirubinunit, (bilirubinSwitch.model as SegmentedQuestion).answerArray)
            bilirubinSwitch.setAnswer(answerIndex!!.toDouble())
        }

        if (preferences.contains(Units.ALBUMIN.id)) {
            val selectedAlbuminunit = preferences.getString(Units.ALBUMIN.id, null)!!

            if (selectedAlbuminunit == UnitType.gL.value) {
                albumingL.model.setIsHidden(false)
                albumingdL.model.setIsHidden(true)
            }
            else {
                albumingL.model.setIsHidden(true)
                albumingdL.model.setIsHidden(false)
            }

            val answerIndex = getAnswerIndexFromID(selectedAlbuminunit, (albuminSwitch.model as SegmentedQuestion).answerArray)
            albuminSwitch.setAnswer(answerIndex!!.toDouble())
        }
    }



    companion object {

        const val BILIRUBIN_ΜMOLL: String = "bilirubin\u00b5molL"

        const val BILIRUBIN_MGDL: String = "bilirubinmgdL"

        const val BILIRUBIN_SWITCH: String = "bilirubinSwitch"

        const val ALBUMIN_GL: String = "albumingL"

        const val ALBUMIN_GDL: String = "albumingdL"

        const val ALBUMIN_SWITCH: String = "albuminSwitch"



        /**
         * Linear search that returns the position of the first answer whose id matches, or null if
         * none match. Example: answers with ids [a, b] and answerID b give 1.
         */
        fun getAnswerIndexFromID(answerID: String, answers: List<Answer>): Int? {
            for ((i, answer) in answers.withIndex()) {
                if (answer.id == answerID) {
                    return i
                }
            }

            return null
        }
    }




}
