/*
 * Adds an e-mail share action to the SKVTERiskSurgicalModel tool and fills in the year-of-birth
 * hint and error text. At construction it takes the action item stored under "email" and gives it
 * a click listener. It then builds the error text and hint from the question's limits. Each answer
 * change runs the base handling and then installs a fresh listener. On click, the listener puts
 * the points total into the subject template and fills the body template through createEmail. It
 * then sends an analytics share event and opens a chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import java.util.HashMap
import java.util.Locale

class SKVTERiskSurgicalViewModel(activity: AppCompatActivity, model: SKVTERiskSurgicalModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<SKVTERiskSurgicalModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Action item whose model supplies the subject and body templates; every listener built here
     * reads from it.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        // The cast throws if the map has no "email" entry or holds another type there, so
        // construction fails.
        actionItemViewModelQuestion = itemViewModelsHashMap["email"] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        formatHintAndErrorText()
    }

    // Shares the result by e-mail and reports the share to analytics
    private fun emailOnClickListener() = View.OnClickListener { view ->
        val context = view.context
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.data = Uri.parse("mailto:")
        shareIntent.type = "text/html"
        // sumOfPoints() must not be null here, or the click throws before any intent is sent.
        val sum = Formatters.integerFormatter(model.sumOfPoints()!!)
        // The subject template gets the formatted total as its only format argument.
        val subjectFormat = String.format(Locale.getDefault(), actionItemViewModelQuestion.model.emailSubject!!, sum)

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subjectFormat)

        var body = actionItemViewModelQuestion.model.emailBody!!
        body = createEmail(body)

        // The body goes out twice: as styled text converted from HTML, and as raw HTML for
        // receivers that read EXTRA_HTML_TEXT.
        shareIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(body))
        shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, body)


        val eventProperties = HashMap<String, String>()
        eventProperties.put(context.getString(R.string.f_tool_id), model.toolId)
        val clickEmailEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), eventProperties)
        ToolAnalyticsSubject.getInstance().send(clickEmailEvent)
        context.startActivity(Intent.createChooser(shareIntent, subjectFormat))
    }

    /**
     * Fills the body template with five values, in order: birth year, BMI, risk lines, total, and
     * the title of the first visible result item.
     */
    fun createEmail(email: String): String {
        val bmi = Formatters.variableDoubleFormatter(model.bmi!!)
        val sum = Formatters.integerFormatter(model.sumOfPoints()!!)
        var patient = ""

        // The operation type's answer title is listed only when its value is above zero.
        if (model.operationType.value > 0) {
            patient += model.operationType.answerTitle + "<br>"
        }
        // Each YesNoQuestion answered "yes" adds its title plus "<br>", in the map's iteration
        // order. Other question kinds are skipped.
        model.vteSection.sectionQuestionsMap.values.forEach {

            if (it is YesNoQuestion) {
                if (it.answerId == "yes") {
                    patient += it.title + "<br>"

                }
            }

        }
        // If no line was added, the "noKnownRisks" text takes the place of the list.
        if (patient.length==0) {
            patient = model.answerAll.getResultFromHashMap("noKnownRisks")
        }

        // The year goes through toInt, so points of 1950.0 print as "1950". If every result item
        // is hidden, firstOrNull gives null and the cast throws.
        return String.format(Locale.getDefault(),
                email,
                model.yearOfBirth.points!!.toInt().toString(),
                StringUtil.formatDecimal(bmi),
                patient,
                StringUtil.formatInt(sum),
                (model.resultSection.sectionQuestionsMap.values.filter { !it.isHidden }.firstOrNull() as ResultItemModel).title)
    }

    /**
     * Error text and hint both show the limits as whole numbers, for example 1900 and 2020 give
     * the hint "1900–2020".
     */
    fun formatHintAndErrorText() {
        model.yearOfBirth.errorText = activity.getString(R.string.number_question_outside_limit, model.yearOfBirth.minValue?.toInt().toString(), model.yearOfBirth.maxValue?.toInt().toString())
        val yearOfBirthViewModel = itemViewModelsHashMap.get("yearOfBirth") as NumberQuestionViewModel
        yearOfBirthViewModel.setHint(String.format(Locale.getDefault(), "%s–%s", model.yearOfBirth.minValue?.toInt(), model.yearOfBirth.maxValue?.toInt()))
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
