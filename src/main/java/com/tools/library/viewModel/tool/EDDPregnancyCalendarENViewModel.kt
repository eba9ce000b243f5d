/*
 * Builds the email-share action of the pregnancy calendar tool. After each answer change it picks
 * the "sendMailBMI" action item when model.bmi is non-null and "sendMail" otherwise. It then
 * attaches a listener that fills that item's body template with titles and values read from other
 * items in itemViewModelsHashMap. The BMI template also receives weight, height, BMI and
 * added-weight entries. A tap sends one HTML email through a chooser and logs a share analytics
 * event.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel

class EDDPregnancyCalendarENViewModel(@NonNull activity: AppCompatActivity,
                                      @NonNull model: EDDPregnancyCalendarENModel,
                                      resultBarModel: ResultBarModel?,
                                      savedInstanceState: FragmentManager?) : AbstractToolViewModel2<EDDPregnancyCalendarENModel>(activity, model, resultBarModel, savedInstanceState) {
    /**
     * Currently chosen share item: init sets "sendMail", and onAnswerChanged may switch it to
     * "sendMailBMI".
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        // No click listener is attached here; one is attached only when onAnswerChanged runs.
        actionItemViewModelQuestion = itemViewModelsHashMap.get("sendMail") as ActionItemViewModel
    }

    private fun emailOnClickListener() : View.OnClickListener = View.OnClickListener { view: View ->
        val context = view.context
        // Compose email intend
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/html"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)

        var message: String
        // This test on model.bmi matches the one in onAnswerChanged, so the BMI template is always
        // filled by createEmailBMI with its longer argument list.
        if (model.bmi == null) message = createEmail(actionItemViewModelQuestion.model.emailBody!!)
        else message = createEmailBMI(actionItemViewModelQuestion.model.emailBody!!)
        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(message))
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, message)

        // Log analytics event
        val parameters: HashMap<String, String> = HashMap()
        // The analytics id is the fixed EDD_PregnancyCalendar constant rather than model.toolId.
        parameters.put(context.getString(R.string.f_tool_id), ToolID.EDD_PregnancyCalendar.id)
        val analyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), parameters)
        ToolAnalyticsSubject.getInstance().send(analyticsEvent)

        // Invoke the intend
        context.startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
    }

    /**
     * Each lookup helper below casts the item found under viewModelID to the expected type and
     * throws if the id is absent or holds another type.
     */
    private fun getTextTitle(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as TextItemViewModel
        return itemModel.title
    }

    private fun getNumberTitleText(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as NumberQuestionViewModel
        return itemModel.title
    }

    /**
     * Returns the number the user has currently entered, as text.
     */
    private fun getNumberResulText(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as NumberQuestionViewModel
        return itemModel.getValue()
    }

    private fun getResultTitleText(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as ResultItemModel
        return itemModel.title
    }

    private fun getResultResulText(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as ResultItemModel
        return itemModel.result
    }

    private fun getTimelineTitleText(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as TimelineItemModel
        return itemModel.title
    }

    private fun getTimelineResulText(viewModelID: String): String {
        val itemModel = itemViewModelsHashMap.get(viewModelID) as TimelineItemModel
        return itemModel.result
    }

    /**
     * Arguments fill the template's format specifiers in order, so the template must list them in
     * this order. They are LMP and EDD title/value pairs, then weight title, height title, weight
     * value and height value. For example, the fifth specifier receives the weight title and the
     * seventh the weight value. BMI and added-weight pairs follow, then 14 timeline pairs from
     * week6-12 to week41, making 40 arguments in all. A template with more specifiers than
     * arguments makes String.format throw MissingFormatArgumentException, while surplus arguments
     * are ignored.
     */
    private fun createEmailBMI(message: String): String {
        return String.format(message, getResultTitleText("lmp"), getResultResulText("lmp")
            , getResultTitleText("edd"), getResultResulText("edd"), getNumberTitleText("weight")
            , getNumberTitleText("height"), getNumberResulText("weight"), getNumberResulText("height")
            , getResultTitleText("bmi"), getResultResulText("bmi"), getResultTitleText("addedWeight"), getResultResulText("addedWeight")
            , getTimelineTitleText("week6-12"), getTimelineResulText("week6-12")
            , getTimelineTitleText("week10-13"), getTimelineResulText("week10-13")
            , getTimelineTitleText("week11-14"), getTimelineResulText("week11-14")
            , getTimelineTitleText("week18-20"), getTimelineResulText("week18-20")
            , getTimelineTitleText("week18-22"), getTimelineResulText("week18-22")
            , getTimelineTitleText("week24-28"), getTimelineResulText("week24-28")
            , getTimelineTitleText("week25"), getTimelineResulText("week25")
            , getTimelineTitleText("week28"), getTimelineResulText("week28")
            , getTimelineTitleText("week31"), getTimelineResulText("week31")
            , getTimelineTitleText("week34"), getTimelineResulText("week34")
            , getTimelineTitleText("week36"), getTimelineResulText("week36")
            , getTimelineTitleText("week38"), getTimelineResulText("week38")
            , getTimelineTitleText("week40"), getTimelineResulText("week40")
            , getTimelineTitleText("week41"), getTimelineResulText("week41"))
    }

    /**
     * Fills the plain template with the LMP and EDD pairs followed by the same 14 timeline pairs,
     * 32 arguments in all, matched to the specifiers by position.
     */
    fun createEmail(emailBody: String): String {
        return String.format(emailBody, getResultTitleText("lmp"), getResultResulText("lmp")
            , getResultTitleText("edd"), getResultResulText("edd")
            , getTimelineTitleText("week6-12"), getTimelineResulText("week6-12")
            , getTimelineTitleText("week10-13"), getTimelineResulText("week10-13")
            , getTimelineTitleText("week11-14"), getTimelineResulText("week11-14")
            , getTimelineTitleText("week18-20"), getTimelineResulText("week18-20")
            , getTimelineTitleText("week18-22"), getTimelineResulText("week18-22")
            , getTimelineTitleText("week24-28"), getTimelineResulText("week24-28")
            , getTimelineTitleText("week25"), getTimelineResulText("week25")
            , getTimelineTitleText("week28"), getTimelineResulText("week28")
            , getTimelineTitleText("week31"), getTimelineResulText("week31")
            , getTimelineTitleText("week34"), getTimelineResulText("week34")
            , getTimelineTitleText("week36"), getTimelineResulText("week36")
            , getTimelineTitleText("week38"), getTimelineResulText("week38")
            , getTimelineTitleText("week40"), getTimelineResulText("week40")
            , getTimelineTitleText("week41"), getTimelineResulText("week41"))
    }

    /**
     * Runs after super.onAnswerChanged, so the choice below sees model.bmi as it stands once the
     * base class has handled the answer.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // The field is reassigned before the listener is built. The listener reads the field when
        // tapped, so subject, template and recipient item all follow the latest choice.
        actionItemViewModelQuestion = if (model.bmi != null) itemViewModelsHashMap.get("sendMailBMI") as ActionItemViewModel
            else itemViewModelsHashMap.get("sendMail") as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

}
