/*
 * Drives a tool screen whose result is worked out by JavaScript running in a Rhino context, and
 * builds a shareable email from the current answers. Construction enters a Rhino context, creates
 * its standard global objects, loads the script through initJavaScript, runs one calculation keyed
 * by the tool id and wires the sendMail action item to an email listener. Each answer change
 * reruns the script for that question, refreshes item visibility and reattaches the listener. The
 * email body is a format string filled with today's date, the score and four dropdown answers,
 * each shown as "-" when missing.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class PSSIViewModel @JvmOverloads constructor(activity: AppCompatActivity,
                                              model: JavaScriptCoreModel,
                                              result: ResultBarModel?,
                                              fragmentManager: FragmentManager?,
                                              toolManager: IToolsManager<*>)
    : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, result, fragmentManager), IJavaScriptable {

    /**
     * Rhino context entered in init; Rhino binds an entered context to the calling thread, so
     * script calls belong on the thread that built this view model.
     */
    override var rhinoJSContext: Context

    /**
     * Global scope holding the standard objects, into which initJavaScript loads the tool script.
     */
    override var globalScope: Scriptable


    /**
     * Declared above init so it is set before init calls onAnswerChanged; the cast throws if the
     * map has no ActionItemViewModel under sendMail.
     */
    private val actionItemViewModelQuestion: ActionItemViewModel = itemViewModelsHashMap[QuestionKeys.sendMail] as ActionItemViewModel

    /**
     * Keys into itemViewModelsHashMap: the four dropdown questions read for the email, plus the
     * share action item.
     */
    object QuestionKeys {
        const val area = "area"
        const val erythema = "erythema"
        const val induration = "induration"
        const val desquamation = "desquamation"
        const val sendMail = "sendMail"
    }

    init {

        rhinoJSContext = Context.enter()
        globalScope = rhinoJSContext.initStandardObjects()
        initJavaScript(activity, toolManager)
        // Runs the script once with the tool id so the result shows before any answer is given.
        onAnswerChanged(model.toolId)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    override fun onAnswerChanged(questionID: String) {
        // Superclass handling runs before the script, then visibility is checked against the
        // updated state.
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * On click, builds an ACTION_SEND intent with the subject plus plain and HTML bodies, sends a
     * share analytics event carrying the tool id, then opens a chooser; a null emailSubject or
     * emailBody throws at click time.
     */
    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            val context = it.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            val bodyHtml = createEmail(actionItemViewModelQuestion.model.emailBody!!)
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(bodyHtml))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, bodyHtml)

            val params = hashMapOf<String, String>()
            val id = it.context.getString(R.string.f_tool_id)
            params[id] = model.toolId
            val event = it.context.getString(R.string.f_tool_result_share)
            val sendEvent = SendToolAnalyticsEvent(event, params)
            ToolAnalyticsSubject.getInstance().send(sendEvent)

            context.startActivity(Intent.createChooser(intent, actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * Argument order must match the placeholders in the body: date, score, then area, erythema,
     * induration and desquamation.
     */
    private fun createEmail(body: String): String {
        val bodyPS = String.format(body,
                getCurrentTime(),
                getScore(),
                getDropdownAnswer(QuestionKeys.area),
                getDropdownAnswer(QuestionKeys.erythema),
                getDropdownAnswer(QuestionKeys.induration),
                getDropdownAnswer(QuestionKeys.desquamation)
        )
        return bodyPS
    }

    /**
     * Today's date in medium localized style for the device's default locale.
     */
    private fun getCurrentTime(): String {
        val laterDate = LocalDate.now()
        return DateTimeFormatter
                .ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault())
                .format(laterDate)
    }

    private fun getScore(): String {
        // A score of -1.0 means no result and prints "-"; otherwise it is rounded to a whole
        // number, so 7.5 prints "8".
        return if (model.score == -1.0){
            "-"
        } else {
            String.format(Locale.getDefault(), "%.0f", model.score)
        }
    }

    /**
     * Answer title of a segmented question, or "-" when it is null or empty.
     */
    private fun getSegmentedAnswer(key: String): String {
        val segmentedQuestionViewModel = itemViewModelsHashMap[key] as SegmentedQuestionViewModel
        var result = segmentedQuestionViewModel.model.answerTitle
        if (TextUtils.isEmpty(result)) {
            result = "-"
        }
        return result!!
    }

    /**
     * Unanswered dropdowns print "-" rather than their title.
     */
    private fun getDropdownAnswer(key: String): String {
        val dropdownQuestionViewModel = itemViewModelsHashMap[key] as DropdownQuestionViewModel
        return if (dropdownQuestionViewModel.model.isAnswered) {
            dropdownQuestionViewModel.model.answerTitle
        } else {
            "-"
        }
    }

    /**
     * Linked tool score, or "-" when null or empty.
     */
    private fun getLinkedAnswer(key: String): String {
        val linkedViewModel = itemViewModelsHashMap[key] as ToolLinkQuestionViewModel
        var linkedScore = linkedViewModel.linkedScore
        if (TextUtils.isEmpty(linkedScore)) {
            linkedScore = "-"
        }
        return linkedScore!!
    }
}
