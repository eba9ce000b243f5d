/*
 * Drives a risk-scoring tool screen with an email action. On construction it looks up the "email"
 * action item, attaches its listener and fills the year-of-birth error text and hint from the
 * question's bounds. Answer changes go through the base handling and then reattach the listener.
 * Tapping the action puts the point sum in the subject and builds the body in createEmail. The
 * body uses the year of birth, the BMI, the risk questions answered yes, the sum and the first
 * visible result title. It then logs an analytics event and opens a share chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import java.util.HashMap
import java.util.Locale

class SKVTERiskInternalMedicineViewModel(
    activity: AppCompatActivity,
    model: SKVTERiskInternalMedicineModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) :
    AbstractToolViewModel2<SKVTERiskInternalMedicineModel>(
        activity,
        model,
        resultBarModel,
        fragmentManager
    ) {

    private val actionItemViewModelQuestion: ActionItemViewModel

    private val emailOnClickListener: View.OnClickListener
        get() = View.OnClickListener { v -> onEmailClicked(v) }

    init {
        // Throws if the "email" item is missing or is not an ActionItemViewModel.
        actionItemViewModelQuestion =
            itemViewModelsHashMap["email"] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener
        // Runs once, so the bounds read here are those set at construction.
        formatHintAndErrorText()
    }

    private fun onEmailClicked(view: View) {
        sendEmail(view)
    }

    private fun sendEmail(view: View) {
        val context = view.context
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.type = "text/html"
        // The subject template takes one argument, the point sum as an integer string. The !!
        // throws if no sum is available.
        val emailSubject = String.format(
            Locale.getDefault(),
            actionItemViewModelQuestion.model.emailSubject!!,
            Formatters.integerFormatter(
                model.sumOfPoints()!!
            )
        )
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        val emailBody =
            actionItemViewModelQuestion.model.emailBody
        val text = createEmail(emailBody!!)
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(text))
        sendIntent.putExtra(Intent.EXTRA_HTML_TEXT, text)
        val data = HashMap<String, String>()
        data[context.getString(R.string.f_tool_id)] = model.toolId
        val analyticsEvent = SendToolAnalyticsEvent(
            context.getString(R.string.f_tool_result_share), data
        )
        ToolAnalyticsSubject.getInstance().send(analyticsEvent)
        // The chooser title reuses the formatted subject.
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                emailSubject
            )
        )
    }

    fun createEmail(email: String): String {
        val bmi = Formatters.variableDoubleFormatter(model.getBmi()!!)
        val sum = Formatters.integerFormatter(model.sumOfPoints()!!)
        var risks = ""
        // Iterates in the section map's own order. Each YesNoQuestion answered "yes" adds its
        // title and a line break, so yes answers A and B give "A<br>B<br>".
        for (iItemModel in model.vteSection.sectionQuestionsMap.values) {
            if (iItemModel is YesNoQuestion) {
                if (iItemModel.answerId == "yes") {
                    risks += iItemModel.title + "<br>"
                }
            }
        }
        // With no yes answers, the text comes from answerAll under "noKnownRisks".
        if (risks.isEmpty()) {
            risks = model.answerAll.getResultFromHashMap("noKnownRisks")
        }
        val visibleItems = model.resultSection.sectionQuestionsMap.values
            .filter { !it.isHidden }
        // first() throws if no result item is visible, and the cast throws if that item is not a
        // ResultItemModel.
        val resultItemModel = visibleItems.first() as ResultItemModel
        // The template gets five arguments in order: year of birth, BMI, risks, sum and result
        // title. The year's points are truncated by toInt, so 1975.0 gives "1975", and the !!
        // throws if the year is unanswered.
        return String.format(
            Locale.getDefault(),
            email,
            model.yearOfBirth.points!!.toInt().toString(),
            StringUtil.formatDecimal(bmi),
            risks,
            StringUtil.formatInt(sum),
            resultItemModel.title
        )
    }

    /**
     * The error text comes from a string resource with the minimum and maximum as whole numbers.
     */
    fun formatHintAndErrorText() {
        model.yearOfBirth.errorText = activity.getString(
            R.string.number_question_outside_limit,
            model.yearOfBirth.minValue?.toInt().toString(),
            model.yearOfBirth.maxValue?.toInt().toString()
        )
        val yearOfBirth = (itemViewModelsHashMap["yearOfBirth"] as NumberQuestionViewModel)
        // The hint shows the range with an en dash, so bounds of 1900 and 2010 give "1900–2010".
        yearOfBirth.setHint(String.format(
            Locale.getDefault(),
            "%s–%s",
            model.yearOfBirth.minValue?.toInt(),
            model.yearOfBirth.maxValue?.toInt()
        ))
    }

    override fun onAnswerChanged(questionID: String) {
        // Base handling runs first, then the email listener is attached again.
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener
    }

}
