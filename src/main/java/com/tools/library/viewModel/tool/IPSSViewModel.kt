/*
 * Runs a questionnaire tool whose scoring happens in a Rhino JavaScript context and builds a
 * shareable e-mail summary of the result. Property initialisers run first: they fetch the
 * "sendMail" action item and enter the JavaScript context. The init block then hands the activity
 * and tool manager to initJavaScript and runs onAnswerChanged once. Each answer change calls the
 * base handler, reruns the script for that question and reattaches the click listener. A click
 * reads the subject and body template from the action item's model, fills in the answers, posts an
 * analytics event and opens a share chooser.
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class IPSSViewModel(activity: AppCompatActivity, model: JavaScriptCoreModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?, toolManager: IToolsManager<*>) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable{

    /**
     * The cast throws during construction if the item map has no entry under EMAIL or the entry is
     * another type.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel = itemViewModelsHashMap[EMAIL] as ActionItemViewModel

    /**
     * Both JavaScript properties are declared above the init block, so they are ready before
     * initJavaScript uses them.
     */
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    init {
        initJavaScript(activity, toolManager)

        // Runs once with the tool id so the script result exists before the user changes anything.
        onAnswerChanged(model.toolId)

        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    // Fills the e-mail template with the time, the score and every answer
    private fun createEmail(emailBody: String): String {
        // The arguments fill the template in order: the time, the score, the seven segmented
        // answers, then the quality-of-life dropdown. That is ten values in all, so the template's
        // placeholders must follow this order.
        return String.format(
            emailBody,
            currentTime,
            score,
            getSegmentedAnswer(INCOMPLETE_BLADDER),
            getSegmentedAnswer(FREQUENCY),
            getSegmentedAnswer(INTERUPTIONS),
            getSegmentedAnswer(CONSTANT_URGE),
            getSegmentedAnswer(WEAK_STREAM),
            getSegmentedAnswer(STRAINING),
            getSegmentedAnswer(NOCTURIA),
            getDropdownAnswer(QUALITY_OF_LIFE)
        )
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            val context = v.context
            val emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"

            // The !! throws if the action item model has no subject.
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                actionItemViewModelQuestion.model.getEmailSubject()!!)

            val html = createEmail(actionItemViewModelQuestion.model.getEmailBody()!!)

            // A plain-text rendering of the HTML for apps that ignore EXTRA_HTML_TEXT.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                StringUtil.fromHtml(html)
            )
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, html)

            // The analytics event carries the tool id under the key from the f_tool_id string
            // resource. It is sent before the chooser opens.
            val hashMap = HashMap<String, String>()
            hashMap[context.getString(R.string.f_tool_id)] = model.getToolId()
            ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent(context.getString(
                R.string.f_tool_result_share), hashMap))

            context.startActivity(Intent.createChooser(emailIntent,
                actionItemViewModelQuestion.model.getEmailSubject()))
        }
    }

    /**
     * Recomputed on every read as the default-locale date plus a 24-hour time, for example
     * "<date>, 14:05".
     */
    private val currentTime: String
        get() {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            return "${DateFormat.getDateInstance().format(Calendar.getInstance().time)}, ${sdf.format(Calendar.getInstance().time)}"
        }

    private fun getDropdownAnswer(idForItem: String): String {
        val qvm = itemViewModelsHashMap[idForItem] as DropdownQuestionViewModel
        // Index 0 counts as no answer and is shown as "-".
        if ((qvm.model as DropdownQuestion).answerIndex.toInt() == 0) {
            return "-"
        }
        return (qvm.model as DropdownQuestion).answerTitle
    }

    private val score: String
        /**
         * A score of -1.0 means there is no result yet and is shown as "-". Otherwise the score is
         * rounded to a whole number and followed by the result bar title, so 12.6 with title
         * "Moderate" gives "13 (Moderate)". The !! throws if there is no result bar.
         */
        private get() = if (java.lang.Double.valueOf(-1.0) == model.score) {
            "-"
        } else {
            String.format(
                Locale.getDefault(),
                "%.0f (%s)",
                model.score,
                resultBarModel!!.title
            )
        }

    private fun getSegmentedAnswer(identifier: String): String {
        val segmentedQuestionViewModel =
            itemViewModelsHashMap[identifier] as SegmentedQuestionViewModel
        var answer = segmentedQuestionViewModel.model.answerTitle
        // TextUtils.isEmpty covers both a null title and an empty one, so the !! below cannot
        // fail.
        if (TextUtils.isEmpty(answer)) {
            answer = "-"
        }
        return answer!!
    }

    /**
     * The base handler runs first, then the script for the changed question. The listener is
     * attached again after each change.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)

        runJavaScript(questionID)

        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    companion object {
        /**
         * These ids must match the item keys in the tool's item map, because every lookup casts
         * the result without a check.
         */
        const val INCOMPLETE_BLADDER = "incompleteBladder"
        const val FREQUENCY = "frequency"
        const val INTERUPTIONS = "interuptions"
        const val CONSTANT_URGE = "constantUrge"
        const val WEAK_STREAM = "weakStream"
        const val STRAINING = "straining"
        const val NOCTURIA = "nocturia"
        const val QUALITY_OF_LIFE = "qualityOfLife"

        const val EMAIL = "sendMail"
    }
}
