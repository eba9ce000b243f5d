/*
 * Backs a tool whose model holds itch and sleeplessness values, writes them into the result-bar
 * title and shares them by email. The share action's click listener is set in init and set again
 * after every answer change. On click, it fills the action's HTML body template with today's date
 * and both values, logs an analytics share event and opens a chooser.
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
import com.tools.library.data.model.tool.NRSforADModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import java.time.LocalDate
import java.util.Locale

class NRSforADViewModel(activity: AppCompatActivity,
                        model: NRSforADModel,
                        resultBarModel: ResultBarModel?, fm: FragmentManager?
                       ): AbstractToolViewModel2<NRSforADModel>(activity, model, resultBarModel, fm) {

    /**
     * Construction throws unless the tool defines an ActionItemViewModel under the id share.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
            itemViewModelsHashMap["share"] as ActionItemViewModel

    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }


    private fun emailOnClickListener(): View.OnClickListener = View.OnClickListener { view ->
        val context = view.context

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/html"

        emailIntent.putExtra(
                Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!
                            )
        // The share action's subject and body must be non-null. The body is a format template that
        // createEmail fills, then sent as plain text through StringUtil.fromHtml and as raw HTML.
        var emailBody = actionItemViewModelQuestion.model.emailBody
        emailBody = createEmail(emailBody!!)
        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody))
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)

        SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                hashMapOf(context.getString(R.string.f_tool_id) to model.toolId)
                              ).let { ToolAnalyticsSubject.getInstance().send(it) }

        context.startActivity(
                Intent.createChooser(
                        emailIntent, actionItemViewModelQuestion.model.emailSubject!!
                        ))
    }

    private fun getCurrentDate(): String {
        return DateQuestion.formatLocalDate(LocalDate.now())
    }

    /**
     * The placeholders are positional: date first, then itch, then sleeplessness. Each value is
     * converted to Double before Formatters.formatDecimal.
     */
    fun createEmail(emailBody: String): String {
        return String.format(
                emailBody,
                getCurrentDate(),
                Formatters.formatDecimal(model.itch.value.toDouble()),
                Formatters.formatDecimal(model.sleeplessness.value.toDouble()))
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)

        // update results text
        if (model.allQuestionsAnswered()) {
            // This runs only once every question is answered, so the title keeps its earlier text
            // until then. It needs a non-null resultBarModel holding a result with id "result",
            // whose title serves as the format template, or the !! calls throw.
            resultBarModel!!.title = String.format(
                    Locale.getDefault(),
                    resultBarModel?.getResultFromID("result")!!.title,
                    Formatters.formatDecimal(model.itch.value.toDouble()),
                    Formatters.formatDecimal(model.sleeplessness.value.toDouble())
                                                  )
        }
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
