/*
 * Extends the shared tool view model for the PASI form with an email share action. The action item
 * stored under the "sendMail" key gets a click listener when the view model is built and again
 * after each answer change. On click, the listener fills the item's body template with today's
 * date, the score and an HTML summary of the answers for each body region. It then logs an
 * analytics event and opens the system share chooser.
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
import com.tools.library.data.model.item.SectionHeaderModel
import com.tools.library.data.model.tool.PASIModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel

import androidx.appcompat.app.AppCompatActivity

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class PASIViewModel(activity: AppCompatActivity,
                    model: PASIModel,
                    resultBarModel: ResultBarModel?,
                    childFragmentManager: FragmentManager?)
    : AbstractToolViewModel2<PASIModel>(activity, model, resultBarModel, childFragmentManager) {

    /**
     * This is null if no item is stored under the key, and then no listener is attached.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel? = itemViewModelsHashMap[EMAIL] as ActionItemViewModel?

    init {
        this.actionItemViewModelQuestion?.actionItemClickListener = emailOnClickListener()
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // Runs after the superclass has handled the answer, so the new listener is set once the
        // change is processed.
        this.actionItemViewModelQuestion?.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            // The body and subject are forced non-null, so a missing value throws here when the
            // item is clicked.
            val extraText = createEmail(actionItemViewModelQuestion!!.model.emailBody!!)
            val spanned = StringUtil.fromHtml(extraText, false)
            // The subject is used both as the email subject and as the chooser title.
            intent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion!!.model.emailSubject!!)
            // Mail apps get a styled Spanned copy as plain text and the raw markup as HTML text.
            intent.putExtra(Intent.EXTRA_TEXT, spanned)
            intent.putExtra(Intent.EXTRA_HTML_TEXT, extraText)
            // Log email action
            val properties = HashMap<String, String>()
            // The share is logged with the tool ID before the chooser opens, whether or not an
            // email is then sent.
            properties[context.getString(R.string.f_tool_id)] = model.toolId
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), properties)
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)

            context.startActivity(Intent.createChooser(intent, actionItemViewModelQuestion!!.model.emailSubject))
        }
    }

    private fun createEmail(body: String): String {
        // The template's format placeholders take these three values in this order: date, score,
        // answer summary. Each region (head, arms, trunk, legs) gets a bold section title, then
        // its area dropdown and its redness, thickness and scaling answers, each on its own line.
        return body.format(getCurrentTime(), getScore(),
                "<b>${getSectionTitle("head")}</b><br>${getDropdownTitleWithAnswer("headArea")}<br>${getSegmentedTitleWithAnswer("headRedness")}<br>${getSegmentedTitleWithAnswer("headThickness")}<br>${getSegmentedTitleWithAnswer("headScaling")}<br><br><b>" +
                        "${getSectionTitle("arms")}</b><br>${getDropdownTitleWithAnswer("armsArea")}<br>${getSegmentedTitleWithAnswer("armsRedness")}<br>${getSegmentedTitleWithAnswer("armsThickness")}<br>${getSegmentedTitleWithAnswer("armsScaling")}<br><br><b>" +
                        "${getSectionTitle("trunk")}</b><br>${getDropdownTitleWithAnswer("trunkArea")}<br>${getSegmentedTitleWithAnswer("trunkRedness")}<br>${getSegmentedTitleWithAnswer("trunkThickness")}<br>${getSegmentedTitleWithAnswer("trunkScaling")}<br><br><b>" +
                        "${getSectionTitle("legs")}</b><br>${getDropdownTitleWithAnswer("legsArea")}<br>${getSegmentedTitleWithAnswer("legsRedness")}<br>${getSegmentedTitleWithAnswer("legsThickness")}<br>${getSegmentedTitleWithAnswer("legsScaling")}<br>"
        )

    }

    private fun getSegmentedTitleWithAnswer(id: String): String {
        val vm = (itemViewModelsHashMap[id] as SegmentedQuestionViewModel)
        // An unanswered question shows as "Title: -". An answered one must have a non-null answer
        // title.
        return "${vm.model.title}: ${if (vm.model.isAnswered) vm.model.answerTitle!! else "-"}"
    }

    private fun getDropdownTitleWithAnswer(id: String): String {
        val vm = (itemViewModelsHashMap[id] as DropdownQuestionViewModel)
        return "${vm.model.title}: ${if (vm.model.isAnswered) vm.model.answerTitle else "-"}"
    }

    private fun getSectionTitle(id: String): String? {
        // Only the section's first entry is checked. The result is null when the section is absent
        // or that entry isn't a SectionHeaderModel.
        val itemViewModels = itemViewModelSections[id] as ArrayList<*>?
        val vm = itemViewModels?.get(0)

        return if (vm is SectionHeaderModel) {
            vm.text
        } else {
            null
        }
    }

    private fun getScore(): String {
        return Formatters.formatDecimal(model.score.toDouble())
    }

    private fun getCurrentTime(): String {
        // Returns only the date, in medium style for the device's default locale.
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()).format(LocalDate.now())
    }


    companion object {
        /**
         * The key under which the email action item is stored in itemViewModelsHashMap.
         */
        const val EMAIL = "sendMail"
    }
}
