/*
 * Fills a plain-text and HTML email with the date, each dropdown answer and the result, then lets
 * the user share it. The email action item is looked up once and given a click listener at
 * construction and again after every answer change. When clicked, the listener builds the text
 * through createEmail, logs a share analytics event with the tool id and opens a chooser. The
 * result bar starts in the answer-all state and is refreshed by the base class update on each
 * change.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel

import java.time.LocalDate
import java.util.Locale

class DLQIViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        result: ResultBarModel?,
        fragmentManager: FragmentManager) :
        AbstractToolViewModel2<DefaultToolModel>(activity, model, result, fragmentManager) {

    companion object {
        const val ACTIVITY = "activity"
        const val SPORT = "sport"
        const val WORK_STUDY = "workStudy"
        const val WORK_STUDY_NO = "workStudyNo"
        const val RELATIONSHIP = "relationship"
        const val SEX = "sex"
        const val TIME = "time"
        const val ITCH = "itch"
        const val EMBARRASSED = "embarrassed"
        const val SHOPPING = "shopping"
        const val DRESSING = "dressing"

        const val ANSWER_ALL = "answerAll"
        const val NO_ANSWER = "noAnswerPlaceholder"

        const val EMAIL = "sendMail"
    }

    /**
     * Looked up in the base map under the EMAIL key. The cast fails at construction if that entry
     * is missing or is not an action item.
     */
    private var actionItemViewModelQuestion =
            itemViewModelsHashMap[EMAIL] as ActionItemViewModel

    init {
        // This throws when no result bar is given, so this tool needs one. The bar starts in the
        // answer-all state until updateResultBar changes it.
        result!!.setResultFromID(ANSWER_ALL)
        // This runs after the property above, so the item already exists when the listener is
        // attached.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    //Send Mail
    private fun emailOnClickListener(): View.OnClickListener {
        // The subject and body template come from the action item model. Both are unwrapped with
        // !!, so a null value throws only when the user clicks. The same text goes in twice: as
        // parsed HTML for clients that read only plain text, and as raw HTML.
        return View.OnClickListener {
            val context = it.context
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.data = Uri.parse("mailto:")
            shareIntent.type = "text/html"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            val email = createEmail( actionItemViewModelQuestion.model.emailBody!!)
            shareIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(email)) //for import to mail on clients where html tags is not supported
            shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, email) //for import to mail on client where html tags is supported
            //Analytics
            val logAnalyticsParams = HashMap<String, String>()
            logAnalyticsParams[context.getString(R.string.f_tool_id)] = model.toolId
            ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent(
                    context.getString(R.string.f_tool_result_share),
                    logAnalyticsParams))
            //Send Mail
            context.startActivity(Intent.createChooser(shareIntent,
                    actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * The arguments go in by position, so the body template must list its placeholders in this
     * order: the date, eleven dropdown answers, then the result string, thirteen in all.
     */
    fun createEmail(emailBody: String): String {

        val date = getCurrentTime()

        val itch = getDropdownAnswer(ITCH)
        val embarrassed = getDropdownAnswer(EMBARRASSED)
        val shopping = getDropdownAnswer(SHOPPING)
        val dressing = getDropdownAnswer(DRESSING)
        val activity = getDropdownAnswer(ACTIVITY)
        val sport = getDropdownAnswer(SPORT)
        val workStudy = getDropdownAnswer(WORK_STUDY)
        val workStudyNo = getDropdownAnswer(WORK_STUDY_NO)
        val relationship = getDropdownAnswer(RELATIONSHIP)
        val sex = getDropdownAnswer(SEX)
        val time = getDropdownAnswer(TIME)
        val result = getResultAnswerString()

        return String.format(emailBody,
                date, itch, embarrassed, shopping, dressing, activity, sport,
                workStudy, workStudyNo,
                relationship, sex, time, result)
    }

    override fun onAnswerChanged(questionID: String) {

        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun getCurrentTime(): String {

        val date = LocalDate.now()
        return DateQuestion.formatLocalDate(date)
    }

    /**
     * Index 0 counts as unanswered and gives the tool's placeholder text. Any other index gives
     * the chosen option's title. A key that is missing, or that is not a dropdown, makes the cast
     * throw.
     */
    private fun getDropdownAnswer(dropdownIndex: String): String {

        val dropdownViewModel = itemViewModelsHashMap[dropdownIndex]as DropdownQuestionViewModel

        return if ((dropdownViewModel.model as DropdownQuestion).answerIndex.toInt() == 0) {
            model.getText(NO_ANSWER).title
        } else {
            (dropdownViewModel.model as DropdownQuestion).answerTitle
        }
    }

    /**
     * This joins the bar's title and score, so a title "Moderate" with a score "7" gives "Moderate
     * (7)". It throws if there is no result bar.
     */
    private fun getResultAnswerString(): String {

        return String.format(Locale.getDefault(), "%s (%s)",
                resultBarModel!!.title,
                resultBarModel!!.score)
    }

}
