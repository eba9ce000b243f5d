/*
 * Builds and shares an email summary of the pregnancy calendar tool. On each answer change it
 * picks one of two action items from itemViewModelsHashMap, "sendMailBMI" when model.bmi is set
 * and "sendMail" otherwise, and attaches a click listener to it. When clicked, the static
 * onEmailClick reads that item's subject and body template, fills the template with titles and
 * results read from the result, number, timeline and text items, logs a share analytics event and
 * opens a chooser for an ACTION_SEND intent. The chosen item is kept in
 * actionItemViewModelQuestion, which both onAnswerChanged and onEmailClick use.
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
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel

import androidx.appcompat.app.AppCompatActivity

class EDDPregnancyCalendarViewModel(activity: AppCompatActivity, model: EDDPregnancyCalendarModel, resultBarModel: ResultBarModel?, fragmentHost: FragmentManager?) :
    AbstractToolViewModel2<EDDPregnancyCalendarModel>(activity, model, resultBarModel, fragmentHost) {
    /**
     * The share item in use. It is set to "sendMail" in init and chosen again on every answer
     * change; onEmailClick takes the subject and body template from it at click time.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        // The cast throws if the key is missing or maps to another type. No click listener is
        // attached here, only in onAnswerChanged.
        actionItemViewModelQuestion = itemViewModelsHashMap["sendMail"] as ActionItemViewModel
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // The choice depends only on whether model.bmi is non-null, read after the base handler
        // has run.
        actionItemViewModelQuestion = if(model.bmi != null) {
            itemViewModelsHashMap["sendMailBMI"] as ActionItemViewModel
        }else{
            itemViewModelsHashMap["sendMail"] as ActionItemViewModel
        }
        // A new listener is attached on each answer change to whichever item was just chosen; an
        // item chosen earlier keeps the listener it already had.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        // The lambda captures this view model, so onEmailClick reads the current field values when
        // the click happens, not when the listener was made.
        return View.OnClickListener { view -> onEmailClick(this, view) }
    }

    /**
     * Fills the template positionally with 53 values: 4 for the LMP and EDD dates, 8 for the
     * physical data (both titles before both values), 40 for 20 timeline entries given as title
     * then result, and 1 for the specialist text. The %s slots in the template must follow this
     * exact order.
     */
    private fun createEmailBMI(emailBody: String):String {
        val allObjects = arrayOf(
            // Получаем даты последней менструации и предполагаемых родов
            getResultTitleText("lmp"),
            getResultResulText("lmp"),
            getResultTitleText("edd"),
            getResultResulText("edd"),

            // Получаем данные о физических характеристиках
            getNumberTitleText("weight"),
            getNumberTitleText("height"),
            getNumberResulText("weight"),
            getNumberResulText("height"),
            getResultTitleText("bmi"),
            getResultResulText("bmi"),
            getResultTitleText("addedWeight"),
            getResultResulText("addedWeight"),

            // Получаем данные в соответствии с периодом беременности
            getTimelineTitleText("week6-12"),
            getTimelineResulText("week6-12"),
            getTimelineTitleText("week9-14"),
            getTimelineResulText("week9-14"),
            getTimelineTitleText("week11-14"),
            getTimelineResulText("week11-14"),
            getTimelineTitleText("week16"),
            getTimelineResulText("week16"),
            getTimelineTitleText("week18-22"),
            getTimelineResulText("week18-22"),
            getTimelineTitleText("week20-24"),
            getTimelineResulText("week20-24"),
            getTimelineTitleText("week20"),
            getTimelineResulText("week20"),
            getTimelineTitleText("week24"),
            getTimelineResulText("week24"),
            getTimelineTitleText("week24-28"),
            getTimelineResulText("week24-28"),
            getTimelineTitleText("week26"),
            getTimelineResulText("week26"),
            getTimelineTitleText("week28"),
            getTimelineResulText("week28"),
            getTimelineTitleText("week28-30"),
            getTimelineResulText("week28-30"),
            getTimelineTitleText("week32"),
            getTimelineResulText("week32"),
            getTimelineTitleText("week32-36"),
            getTimelineResulText("week32-36"),
            getTimelineTitleText("week36-40"),
            getTimelineResulText("week36-40"),
            getTimelineTitleText("week40"),
            getTimelineResulText("week40"),
            getTimelineTitleText("week41"),
            getTimelineResulText("week41"),
            getTimelineTitleText("10daysAfterBB"),
            getTimelineResulText("10daysAfterBB"),
            getTimelineTitleText("4weeksAfterBirth"),
            getTimelineResulText("4weeksAfterBirth"),
            getTimelineTitleText("6weeksAfterBirth"),
            getTimelineResulText("6weeksAfterBirth"),

            // Получаем данные специалиста
            getTextTitle("specialist1")
        )
        // This uses the default locale. Extra arguments are ignored, but a template with more
        // specifiers than values throws MissingFormatArgumentException.
        return String.format(emailBody, *allObjects)
    }

    /**
     * Each lookup helper casts the map entry for the id to the type it expects, so a missing id or
     * an entry of another type throws instead of returning empty text.
     */
    private fun getTimelineResulText(id: String): String{
        return (itemViewModelsHashMap[id] as TimelineItemModel).result
    }

    private fun  getTimelineTitleText(id: String): String{
        return (itemViewModelsHashMap[id] as TimelineItemModel).title
    }

    private fun getNumberResulText(id: String): String{
        // The weight and height values come from the question view models, not the result items,
        // so they show the user's input as entered.
        return (itemViewModelsHashMap[id] as NumberQuestionViewModel).getValue()
    }

    private fun  getNumberTitleText(id: String): String{
        return (itemViewModelsHashMap[id] as NumberQuestionViewModel).title
    }

    private fun getResultResulText(id: String): String{
        return (itemViewModelsHashMap[id] as ResultItemModel).result
    }

    private fun  getResultTitleText(id: String): String{
        return (itemViewModelsHashMap[id] as ResultItemModel).title
    }

    private fun getTextTitle(id: String): String{
        return (itemViewModelsHashMap[id] as TextItemViewModel).title
    }

    companion object{

        /**
         * Lives in the companion object and receives the view model explicitly. It reads the
         * subject and body from the share item chosen at the last answer change.
         */
        private fun onEmailClick(eddPregnancyCalendarViewModel: EDDPregnancyCalendarViewModel, view: View){
            val context = view.context

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            // The `!!` throws if the chosen item has no email subject.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, eddPregnancyCalendarViewModel.actionItemViewModelQuestion.model.emailSubject!!)
            val emailString: String
            var shortEmail: String
            // Both branches read the same body field. Only the filler differs, so each item's
            // template must match the argument list of its own filler.
            if(eddPregnancyCalendarViewModel.model.bmi != null) {
                emailString = eddPregnancyCalendarViewModel.actionItemViewModelQuestion.model.emailBody!!
                shortEmail = eddPregnancyCalendarViewModel.createEmailBMI(emailString)
            } else {
                emailString = eddPregnancyCalendarViewModel.actionItemViewModelQuestion.model.emailBody!!
                shortEmail = eddPregnancyCalendarViewModel.createEmail(emailString)
            }

            // The same filled string is sent twice: converted to plain text through
            // StringUtil.fromHtml for EXTRA_TEXT, and unchanged for EXTRA_HTML_TEXT.
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(shortEmail))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, shortEmail)

            val eventVariable = HashMap<String, String>()
            // The analytics key and event name come from string resources, and the value is the
            // tool's id.
            eventVariable[context.getString(R.string.f_tool_id)] = eddPregnancyCalendarViewModel.model.toolId
            val sendEvent: SendToolAnalyticsEvent = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                eventVariable
            )
            // The event is sent before the chooser opens, so it is recorded even if the user then
            // cancels.
            ToolAnalyticsSubject.getInstance().send(sendEvent)

            context.startActivity(Intent.createChooser(emailIntent, eddPregnancyCalendarViewModel.actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * This is the non-BMI variant, with the same order minus the physical block: 4 date values, 40
     * timeline values and 1 specialist value, for 45 in total.
     */
    fun createEmail(emailBody: String): String {
        val allObjects = arrayOf(
            // Получаем даты последней менструации и предполагаемых родов
            getResultTitleText("lmp"),
            getResultResulText("lmp"),
            getResultTitleText("edd"),
            getResultResulText("edd"),

            // Получаем данные в соответствии с периодом беременности
            getTimelineTitleText("week6-12"),
            getTimelineResulText("week6-12"),
            getTimelineTitleText("week9-14"),
            getTimelineResulText("week9-14"),
            getTimelineTitleText("week11-14"),
            getTimelineResulText("week11-14"),
            getTimelineTitleText("week16"),
            getTimelineResulText("week16"),
            getTimelineTitleText("week18-22"),
            getTimelineResulText("week18-22"),
            getTimelineTitleText("week20-24"),
            getTimelineResulText("week20-24"),
            getTimelineTitleText("week20"),
            getTimelineResulText("week20"),
            getTimelineTitleText("week24"),
            getTimelineResulText("week24"),
            getTimelineTitleText("week24-28"),
            getTimelineResulText("week24-28"),
            getTimelineTitleText("week26"),
            getTimelineResulText("week26"),
            getTimelineTitleText("week28"),
            getTimelineResulText("week28"),
            getTimelineTitleText("week28-30"),
            getTimelineResulText("week28-30"),
            getTimelineTitleText("week32"),
            getTimelineResulText("week32"),
            getTimelineTitleText("week32-36"),
            getTimelineResulText("week32-36"),
            getTimelineTitleText("week36-40"),
            getTimelineResulText("week36-40"),
            getTimelineTitleText("week40"),
            getTimelineResulText("week40"),
            getTimelineTitleText("week41"),
            getTimelineResulText("week41"),
            getTimelineTitleText("10daysAfterBB"),
            getTimelineResulText("10daysAfterBB"),
            getTimelineTitleText("4weeksAfterBirth"),
            getTimelineResulText("4weeksAfterBirth"),
            getTimelineTitleText("6weeksAfterBirth"),
            getTimelineResulText("6weeksAfterBirth"),

            // Получаем данные специалиста
            getTextTitle("specialist1")
        )
        // The same rules as the BMI variant apply: values fill the template in order, and too few
        // values throw.
        return String.format(emailBody, *allObjects)
    }
}
