/*
 * Keeps the result bar and item visibility in step with the answers, and wires the "sendMail"
 * action item to share the results by email. On a click, sendEmail reads the subject and body
 * template from the action item's model and calls createEmail to fill the template. createEmail
 * puts in today's date, the title and chosen answer of the seven dropdown questions, and the
 * result bar's title and score. sendEmail then builds an ACTION_SEND intent, sends an analytics
 * event and opens a chooser. The click listener is attached in init and attached again on every
 * answer change.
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
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDate
import java.util.HashMap

class GAD7ViewModel(activity: AppCompatActivity, model: DefaultToolModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * The map must hold an ActionItemViewModel under EMAIL when this property is initialised, or
     * the cast throws. It is declared above the init block, so it is set before init uses it.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel = itemViewModelsHashMap[EMAIL] as ActionItemViewModel
    override fun onAnswerChanged(questionID: String) {
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        // A new listener replaces the old one on each change. Answers are read only when the item
        // is clicked, so the email shows the answers at click time.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view -> sendEmail(this, view) }
    }

    /**
     * The device's current date is read on every access, formatted the same way as date questions.
     */
    private val currentTime: String
        private get() {
            val currentTime = LocalDate.now()
            return DateQuestion.formatLocalDate(currentTime)
        }

    /**
     * Each id must map to a DropdownQuestionViewModel, or the cast throws.
     */
    private fun getDropdownTitle(itemId: String): String {
        val nervousnessViewModelQuestion = itemViewModelsHashMap[itemId] as DropdownQuestionViewModel
        return nervousnessViewModelQuestion.model.title.toString()
    }

    private fun getDropdownAnswer(itemId: String): String {
        val nervousnessViewModelQuestion = itemViewModelsHashMap[itemId] as DropdownQuestionViewModel
        return nervousnessViewModelQuestion.model.answerTitle
    }

    /**
     * The argument order must match the placeholders in emailBody: the date first, then seven
     * title and answer pairs in the order nervousness, inability, worry, relaxation, distress,
     * irritability, anxiety, then the result title and score, 17 values in all.
     */
    fun createEmail(emailBody: String): String {
        val currentTime = currentTime
        val nervousnessTitle = getDropdownTitle(NERVOUSNESS)
        val nervousnessAnswer = getDropdownAnswer(NERVOUSNESS)
        val inabilityTitle = getDropdownTitle(INABILITY)
        val inabilityAnswer = getDropdownAnswer(INABILITY)
        val worryTitle = getDropdownTitle(WORRY)
        val worryAnswer = getDropdownAnswer(WORRY)
        val relaxationTitle = getDropdownTitle(RELAXATION)
        val relaxationAnswer = getDropdownAnswer(RELAXATION)
        val distressTitle = getDropdownTitle(DISTRESS)
        val distressAnswer = getDropdownAnswer(DISTRESS)
        val irritabilityTitle = getDropdownTitle(IRRITABILITY)
        val irritabilityAnswer = getDropdownAnswer(IRRITABILITY)
        val anxietyTitle = getDropdownTitle(ANXIETY)
        val anxietyAnswer = getDropdownAnswer(ANXIETY)
        // A null result bar gives null here, which a %s placeholder prints as "null".
        val resultTitle = resultBarModel?.title
        val resultScore = resultBarModel?.score
        return String.format(emailBody, currentTime, nervousnessTitle, nervousnessAnswer, inabilityTitle, inabilityAnswer, worryTitle, worryAnswer, relaxationTitle, relaxationAnswer, distressTitle, distressAnswer, irritabilityTitle, irritabilityAnswer, anxietyTitle, anxietyAnswer, resultTitle, resultScore)
    }

    companion object {
        const val EMAIL = "sendMail"

        const val NERVOUSNESS = "nervousness"
        const val INABILITY = "inability"
        const val WORRY = "worry"
        const val RELAXATION = "relaxation"
        const val DISTRESS = "distress"
        const val IRRITABILITY = "irritability"
        const val ANXIETY = "anxiety"

        /**
         * This lives in the companion, so the view model is passed in explicitly, and its private
         * action item is reached through that reference.
         */
        private fun sendEmail(model: GAD7ViewModel, view: View) {
            val context = view.context
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            // Both emailSubject and emailBody must be set on the action item's model, or the !!
            // throws.
            val emailSubject = model.actionItemViewModelQuestion.model.emailSubject!!
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            val emailBody = model.actionItemViewModelQuestion.model.emailBody!!
            val htmlContent = model.createEmail(emailBody)
            // The same content goes in twice: as text converted by StringUtil.fromHtml for apps
            // that read plain text, and as raw HTML in EXTRA_HTML_TEXT.
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(htmlContent))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlContent)
            // The analytics key and event name come from string resources, and the event is sent
            // before the chooser opens.
            val params: HashMap<String, String> = HashMap()
            params[context.getString(R.string.f_tool_id)] = model.model.getToolId()
            val analyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params)
            ToolAnalyticsSubject.getInstance().send(analyticsEvent)
            context.startActivity(Intent.createChooser(emailIntent, model.actionItemViewModelQuestion.model.emailSubject))
        }
    }

    init {
        // Attaching the listener here lets the email action work before any answer changes.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
