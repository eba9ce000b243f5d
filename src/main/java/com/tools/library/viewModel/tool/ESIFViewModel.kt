/*
 * Runs a tool whose results come from JavaScript executed in a Rhino context, and shares the
 * current results as an email. Construction takes the "sendMail" action item, enters a Rhino
 * context, creates its standard global objects, attaches the email click listener, loads the
 * scripts through initJavaScript and then runs one answer-change pass. Each answer change goes
 * through the superclass, then the script, then a visibility check. A click fills the item's email
 * body template with the date, score and four linked scores, logs an analytics event and opens a
 * share chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.HashMap
import java.util.Locale
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class ESIFViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    supportFragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>,
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, supportFragmentManager), IJavaScriptable {
    /**
     * Both Rhino fields are lateinit and are assigned in init before initJavaScript is called.
     */
    override lateinit var globalScope: Scriptable
    override lateinit var rhinoJSContext: Context
    private lateinit var actionItemViewModelQuestion: ActionItemViewModel


    companion object {
        const val sendMail = "sendMail"
        const val leftPalm = "leftPalm"
        const val leftSole = "leftSole"
        const val rightPalm = "rightPalm"
        const val rightSole = "rightSole"

        /**
         * emailSubject and emailBody must be non-null, or the !! throws. The plain-text extra gets
         * the body converted by StringUtil.fromHtml, while the HTML extra gets the raw string.
         */
        private fun onEmailClick(viewModel: ESIFViewModel, view: View) {
            val context = view.context
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.data = Uri.parse("mailto:")
            sendIntent.type = "text/html"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, viewModel.actionItemViewModelQuestion.model.emailSubject!!)
            val emailContent: String = viewModel.createEmail(viewModel.actionItemViewModelQuestion.model.emailBody!!)
            sendIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailContent))
            sendIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailContent)
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share),
                HashMap<String, String>().apply{ put(context.getString(R.string.f_tool_id), viewModel.model.toolId); })
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent);
            context.startActivity(Intent.createChooser(sendIntent, viewModel.actionItemViewModelQuestion.model.emailSubject))
        }
    }

    init {
        // The "sendMail" entry must exist and be an ActionItemViewModel; a missing or different
        // entry makes this cast throw during construction.
        actionItemViewModelQuestion = itemViewModelsHashMap[sendMail] as ActionItemViewModel
        rhinoJSContext = Context.enter()
        globalScope = rhinoJSContext.initStandardObjects()
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()

        initJavaScript(activity, toolManager)
        // An empty question id gives one full pass through onAnswerChanged before any user input.
        onAnswerChanged("")
    }

    private fun emailOnClickListener(): View.OnClickListener = View.OnClickListener { view -> onEmailClick(this, view) }

    /**
     * The template's format specifiers take their arguments in this order: date, score, left palm,
     * right palm, left sole, right sole. A template asking for more than six arguments throws
     * MissingFormatArgumentException.
     */
    private fun createEmail(emailBody: String): String {
        return String.format(emailBody, getCurrentTime(), getScore(),
            getLinkedAnswer(leftPalm), getLinkedAnswer(rightPalm), getLinkedAnswer(leftSole), getLinkedAnswer(rightSole))
    }

    /**
     * Medium-length date for today, in the device's default locale.
     */
    private fun getCurrentTime() : String{
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.getDefault())
            .format(LocalDate.now());
    }

    /**
     * Falls back to "-" when there is no result bar model or its score is null.
     */
    private fun getScore() : String {
       return resultBarModel?.score ?: "-"
    }

    private fun getDropdownAnswer(id: String) : String{
        val answerQuestion = itemViewModelsHashMap[id] as DropdownQuestionViewModel
        return if ((answerQuestion.model as DropdownQuestion).answerIndex.toInt() == 0) "-" else (answerQuestion.model as DropdownQuestion).answerTitle
    }

    private fun getSegmentedAnswer(id: String) : String{
        val answerQuestion = itemViewModelsHashMap[id] as SegmentedQuestionViewModel
        val answerTitle = answerQuestion.model.answerTitle
        return if (TextUtils.isEmpty(answerTitle)) "-" else answerTitle!!
    }

    /**
     * The id must map to a ToolLinkQuestionViewModel or the cast throws. A null or empty linked
     * score becomes "-".
     */
    private fun getLinkedAnswer(id: String) : String {
        val linkedAnswerQuestion = itemViewModelsHashMap[id] as ToolLinkQuestionViewModel
        return if(TextUtils.isEmpty(linkedAnswerQuestion.linkedScore)) "-" else linkedAnswerQuestion.linkedScore!!
    }

    /**
     * The script runs only after the superclass has handled the change. The visibility check comes
     * next, and the email listener is attached again on every change.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
