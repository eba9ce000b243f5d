/*
 * Fills an HTML email with a summary of the dosing tool's visible sections and lets the user share
 * it. On each answer change the model recalculates for that question, yes/no titles are
 * re-notified, visibility is updated and the email listener is reattached. createEmail walks the
 * model's sections in map order. It joins headers, item titles, explanations, results, answers and
 * footers with <br> tags into one string, which it puts into the email body template.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.data.model.tool.DarzalexCalculatorModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel

import java.util.Locale

class DarzalexDosingCalculatorViewModel(
        activity: AppCompatActivity,
        model: DarzalexCalculatorModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager) :
        AbstractToolViewModel2<DarzalexCalculatorModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Looked up under "sendMail". The cast fails at construction if that entry is missing or is
     * not an action item.
     */
    private var actionItemViewModelQuestion = itemViewModelsHashMap["sendMail"] as ActionItemViewModel

    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * The subject and body template come from the action item model, and a null value throws on
     * click. The text goes in as parsed HTML for plain-text clients and as raw HTML. Each click
     * also logs a share analytics event with the tool id.
     */
    private fun emailOnClickListener(): View.OnClickListener {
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
     * This notifies the title binding on every yes/no question view model, so bound views read
     * each title again after a recalculation.
     */
    private fun updateYesNoQuestionsTitles() {

        val yesNoQuestions = itemViewModelsHashMap.filter { it.value is YesNoQuestionViewModel }
        yesNoQuestions.values.forEach {
            (it as YesNoQuestionViewModel).notifyPropertyChanged(BR.title)
        }
    }

    fun createEmail(emailBody: String): String {

        var resultString = ""

        model.sections.values.forEach { section ->

            section.calculateSectionVisibility()

            // isHidden is compared with true, so a null value counts as visible. Visibility is
            // recalculated just above, so it reflects the current answers.
            if (section.isHidden == true || section.id == "emailSection") {
                return@forEach
            }

            if (!section.headerText.isNullOrEmpty()) {
                resultString += section.headerText.plus("<br>")
            }

            section.sectionQuestionsMap.values.forEach { sectionItem ->

                if (sectionItem.isHidden && sectionItem.id == "height") {
                    return@forEach
                }

                if(sectionItem is TimelineItemModel) {
                    if(!sectionItem.title.isNullOrEmpty()) {
                        resultString += sectionItem.title.plus("<br>")
                    }
                } else if(sectionItem is ResultItemModel) {
                    if(!sectionItem.title.isNullOrEmpty()) {
                        resultString += sectionItem.title.plus("<br>")
                    }
                } else if(sectionItem is AbstractQuestionModel) {
                    // A question title is added even when empty, unlike timeline and result
                    // titles.
                    resultString += sectionItem.title.plus("<br>")
                }

                if(sectionItem is AbstractQuestionModel) {
                    if(!sectionItem.explanation.isNullOrEmpty()) {
                        resultString += sectionItem.explanation.plus("<br>")
                    }
                }

                if(sectionItem is TimelineItemModel) {
                    resultString += sectionItem.result.plus("<br>")
                } else if(sectionItem is ResultItemModel) {
                    resultString += sectionItem.result.plus("<br>")
                }

                // Answers whose id is "show" or "hide" are left out. Every other answerable item
                // adds its answer title.
                if (sectionItem is IAnswerable) {
                    if (sectionItem.answerId != "show" &&
                            sectionItem.answerId != "hide") {
                        resultString += sectionItem.answerTitle.plus("<br>")
                    }
                }

                if (sectionItem is NumberQuestion) {
                    if (sectionItem.isAnswered) {
                        // value is unwrapped only after isAnswered is checked.
                        resultString += StringUtil.formatDecimal(sectionItem.value!!).plus("<br>")
                    }
                }

                if (sectionItem is DateQuestion) {
                    if (sectionItem.isAnswered) {
                        resultString += sectionItem.formatLocalDate().plus("<br>")
                    }
                }
                // Each item ends with an extra <br>, so items are separated by a blank line.
                resultString += "<br>"
            }

            if (!section.footerText.isNullOrEmpty()) {
                resultString += section.footerText!!.plus("<br><br>")
            }else{
                //for section with info
                val infoSection = model.infusionSections.filter { it.section.id == section.id }
                if(infoSection.isNotEmpty() && !infoSection.first().footerTitle.isNullOrEmpty()){
                    resultString += infoSection.first().footerTitle!!.plus("<br><br>")
                }
            }
            resultString += "<br>"
        }

        // The whole summary fills one placeholder in the body template.
        return String.format(Locale.getDefault(),
                emailBody, resultString)
    }

    override fun onAnswerChanged(questionID: String) {

        model.calculate(questionID)
        updateYesNoQuestionsTitles()
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()

    }



}
