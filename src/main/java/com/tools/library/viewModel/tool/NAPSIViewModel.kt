/*
 * Backs a scoring tool whose logic runs in an embedded Rhino JavaScript engine, and lets the user
 * share the result by email. Construction enters a Rhino context, builds its standard global scope
 * and passes both to initJavaScript. It then calls onAnswerChanged with an empty id so the script
 * runs once before any input. Each answer change goes through the base class, then runJavaScript,
 * then a visibility check, and then re-attaches the email listener to the sendMail action. On
 * click, that listener fills an HTML body template with today's date, the score and twenty
 * per-digit linked answers, logs an analytics share event and opens a chooser.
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
import java.util.Locale
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class NAPSIViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fm: FragmentManager?,
    toolManager: IToolsManager<*>,
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fm), IJavaScriptable {

    // -------------------------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------------------------

    private var actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap["sendMail"] as ActionItemViewModel

    /**
     * Context.enter binds a Rhino context to the calling thread. globalScope is declared after it
     * because property initializers run top to bottom and initStandardObjects needs that context.
     */
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    // -------------------------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------------------------

    init {
        // This block runs after the properties above, so the action item and Rhino objects already
        // exist. The sendMail lookup throws at construction unless the tool has an
        // ActionItemViewModel under that id.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()

        initJavaScript(activity, toolManager)
        // The empty id makes the script compute an initial state before the user answers anything.
        onAnswerChanged("")
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)

        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    // -------------------------------------------------------------------------------------------
    // Click listeners
    // -------------------------------------------------------------------------------------------

    private fun emailOnClickListener(): View.OnClickListener = View.OnClickListener { view ->
        val context = view.context
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/html"

        // The subject and body on the sendMail action's model must both be non-null, or the !!
        // throws when the user taps the action.
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!
        )
        var emailBody = actionItemViewModelQuestion.model.emailBody
        // The body is a format template that createEmail fills. The plain-text extra gets the
        // StringUtil.fromHtml rendering, and EXTRA_HTML_TEXT keeps the raw HTML.
        emailBody = createEmail(emailBody!!)
        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody))
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)


        // The share event is tagged with this tool's id and sent before the chooser opens, so it
        // is recorded even if the user cancels.
        SendToolAnalyticsEvent(
            context.getString(R.string.f_tool_result_share),
            hashMapOf(context.getString(R.string.f_tool_id) to model.toolId)
        ).let { it1 -> ToolAnalyticsSubject.getInstance().send(it1) }

        context.startActivity(
            Intent.createChooser(
                emailIntent, actionItemViewModelQuestion.model.emailSubject
            )
        )
    }

    /**
     * A null or empty linkedScore becomes "-", so every email placeholder still gets a value. The
     * id must map to a ToolLinkQuestionViewModel, or the cast throws.
     */
    private fun getLinkedAnswer(id: String): String {
        val question = itemViewModelsHashMap[id]
        val nailPsoriasisQuestion = question as ToolLinkQuestionViewModel
        val result = nailPsoriasisQuestion.linkedScore

        return if (TextUtils.isEmpty(result)) "-" else result!!
    }

    private fun getSegmentedAnswer(id: String): String {
        val question = itemViewModelsHashMap[id]
        val segmentedAnswer = question as SegmentedQuestionViewModel
        val result = segmentedAnswer.model.answerTitle

        return if (TextUtils.isEmpty(result)) "-" else result!!
    }

    private fun getDropdownAnswer(id: String): String {
        val question = itemViewModelsHashMap[id]
        val dropdownAnswer = question as DropdownQuestionViewModel
        val model = dropdownAnswer.model as DropdownQuestion

        return if (model.answerIndex == 0) "-" else model.answerTitle
    }

    /**
     * A score of exactly -1.0 prints "-". Any other score is rounded half-up to a whole number, so
     * 7.5 prints "8".
     */
    private fun getScore(): String {
        return if (-1.0 == model.score) "-" else String.format(Locale.getDefault(), "%.0f", model.score)
    }

    /**
     * Returns only today's date in the default locale's medium style, with no time of day.
     */
    private fun getCurrentTime(): String {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.getDefault())
            .format(LocalDate.now())
    }

    /**
     * The arguments are positional: date, then score, then the ten hand digits from left thumb to
     * right little, then the ten toes from left first to right fifth. The template must list its
     * placeholders in that order.
     */
    private fun createEmail(header: String): String {
        return String.format(
            header,
            getCurrentTime(),
            getScore(),
            getLinkedAnswer(leftThumb),
            getLinkedAnswer(leftIndex),
            getLinkedAnswer(leftMiddle),
            getLinkedAnswer(leftRing),
            getLinkedAnswer(leftLittle),
            getLinkedAnswer(rightThumb),
            getLinkedAnswer(rightIndex),
            getLinkedAnswer(rightMiddle),
            getLinkedAnswer(rightRing),
            getLinkedAnswer(rightLittle),
            getLinkedAnswer(leftFirstToe),
            getLinkedAnswer(leftSecondToe),
            getLinkedAnswer(leftThirdToe),
            getLinkedAnswer(leftFourthToe),
            getLinkedAnswer(leftFifthToe),
            getLinkedAnswer(rightFirstToe),
            getLinkedAnswer(rightSecondToe),
            getLinkedAnswer(rightThirdToe),
            getLinkedAnswer(rightFourthToe),
            getLinkedAnswer(rightFifthToe),
        )
    }

    /**
     * The finger and toe ids are keys into itemViewModelsHashMap that getLinkedAnswer reads.
     */
    companion object {

        // Question ids
        const val sendMail = "sendMail"

        const val nailPsoriasisLeftHand = "nailPsoriasisLeftHand"
        const val leftThumb = "leftThumb"
        const val leftIndex = "leftIndex"
        const val leftMiddle = "leftMiddle"
        const val leftRing = "leftRing"
        const val leftLittle = "leftLittle"

        const val nailPsoriasisRightHand = "nailPsoriasisRightHand"
        const val rightThumb = "rightThumb"
        const val rightIndex = "rightIndex"
        const val rightMiddle = "rightMiddle"
        const val rightRing = "rightRing"
        const val rightLittle = "rightLittle"

        const val nailPsoriasisLeftFoot = "nailPsoriasisLeftFoot"
        const val leftFirstToe = "leftFirstToe"
        const val leftSecondToe = "leftSecondToe"
        const val leftThirdToe = "leftThirdToe"
        const val leftFourthToe = "leftFourthToe"
        const val leftFifthToe = "leftFifthToe"

        const val nailPsoriasisRightFoot = "nailPsoriasisRightFoot"
        const val rightFirstToe = "rightFirstToe"
        const val rightSecondToe = "rightSecondToe"
        const val rightThirdToe = "rightThirdToe"
        const val rightFourthToe = "rightFourthToe"
        const val rightFifthToe = "rightFifthToe"

        const val rightHand = "rightHand"
        const val leftHand = "leftHand"
        const val rightFoot = "rightFoot"
        const val leftFoot = "leftFoot"
    }

}
