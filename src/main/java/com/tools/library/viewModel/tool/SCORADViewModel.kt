/*
 * Runs the SCORAD tool screen on a Rhino JavaScript context and lets the user email the result.
 * The constructor enters a Rhino context and builds a global scope from its standard objects. It
 * then looks up the "sendMail" action item, sets up the scripts, pushes the questions to them and
 * runs one answer-change pass before attaching the email listener. Each answer change updates the
 * scripts, visibility, radio groups and result bar. Tapping the action formats an HTML email from
 * the model's answers, logs an analytics event and opens a share chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.SCORADModel
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDate
import java.util.HashMap
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class SCORADViewModel (
    activity: AppCompatActivity,
    model: SCORADModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>
) : AbstractToolViewModel2<SCORADModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable, DefaultLifecycleObserver {

    override var globalScope: Scriptable
    override var rhinoJSContext: Context
    private val actionItemViewModelQuestion: ActionItemViewModel

    /**
     * Each read builds a new listener that calls onEmailClicked.
     */
    private val emailOnClickListener: View.OnClickListener
        get() = View.OnClickListener { v -> onEmailClicked(v) }

    init {
        // Context.enter binds a Rhino context to the current thread, and initStandardObjects needs
        // it. The matching exit is in onDestroy.
        rhinoJSContext = Context.enter()
        globalScope = rhinoJSContext.initStandardObjects()
        // The cast throws if the "sendMail" item is absent or is another type. The item must be
        // set before the call to onAnswerChanged below, which reads it.
        actionItemViewModelQuestion =
            itemViewModelsHashMap["sendMail"] as ActionItemViewModel
        initJavaScript(activity, toolManager)
        updateJSQuestions()
        // Passing the tool id runs one full change pass, so visibility and the result bar match
        // the starting answers before any input.
        onAnswerChanged(model.getToolId())
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener
    }

    private fun onEmailClicked(view: View) {
        sendEmail(view)
    }

    /**
     * Recomputed on each read, so the email carries the date it is sent.
     */
    private val currentDate: String
        get() {
            val now = LocalDate.now()
            return DateQuestion.formatLocalDate(now)
        }

    private fun sendEmail(view: View) {
        val context = view.context
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.data = Uri.parse("mailto:")
        sendIntent.setType("text/html")
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            actionItemViewModelQuestion.model.emailSubject!!
        )
        val emailBody =
            actionItemViewModelQuestion.model.emailBody
        val text = createEmail(emailBody!!)
        // The plain-text extra is the HTML converted by StringUtil.fromHtml. The raw HTML goes in
        // EXTRA_HTML_TEXT for clients that read it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(text))
        sendIntent.putExtra(Intent.EXTRA_HTML_TEXT, text)
        val data = HashMap<String, String>()
        data[context.getString(R.string.f_tool_id)] = model.toolId
        val analyticsEvent = SendToolAnalyticsEvent(
            context.getString(R.string.f_tool_result_share), data
        )
        // Logged before the chooser opens, so a share is counted even if the user then cancels.
        ToolAnalyticsSubject.getInstance().send(analyticsEvent)
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                actionItemViewModelQuestion.model.emailSubject!!
            )
        )
    }

    /**
     * emailBody is a format template that gets 18 arguments in fixed order: the date, the result,
     * 8 area titles from headNeck to genitals, then 8 symptom titles from erythema to
     * sleeplessness. A template with more placeholders than this throws a format exception.
     */
    fun createEmail(emailBody: String): String {
        val fields = arrayOf<Any>(
            currentDate,
            model.currentResult.result,
            model.headNeck.answerTitle,
            model.upperLeft.answerTitle,
            model.upperRight.answerTitle,
            model.lowerLeft.answerTitle,
            model.lowerRight.answerTitle,
            model.trunk.answerTitle,
            model.back.answerTitle,
            model.genitals.answerTitle,
            model.erythema.answerTitle,
            model.edema.answerTitle,
            model.oozing.answerTitle,
            model.excoriation.answerTitle,
            model.lichenification.answerTitle,
            model.dryness.answerTitle,
            model.itch.answerTitle,
            model.sleeplessness.answerTitle
        )
        return String.format(emailBody, *fields)
    }

    override fun onAnswerChanged(questionID: String) {
        updateJSQuestion(model.getItem(questionID))
        updateSectionVisibility()
        updateQuestionVisibility()
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener
        // Result bar is refreshed last, after the script and visibility updates for this change.
        controlRadioGroup(questionID)
        checkArrayVisiblilityDifference(questionID)
        updateResultBar()
    }

    // Leaves the Rhino context entered in the constructor
    override fun onDestroy(owner: LifecycleOwner) {
        Context.exit()
    }

}
