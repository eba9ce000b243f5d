/*
 * Shows an intro questionnaire, records either the chosen answer or a skip, and then opens
 * registration. onCreate sets up a list that holds a single loading item. initQuestions then
 * fetches the questionnaire variant named by a remote feature flag in a coroutine, and swaps the
 * loading item for one row per question. Tapping a row goes through QuestionnaireSelection, which
 * stores the choice in the view model's lastSelected and enables the continue button. onContinue
 * and onSkip write the outcome to preferences, send analytics and call startRegistration.
 */
package com.fenritra.drugs.activities

import android.view.View
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireAnswered
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireShown
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireSkipped
import com.fenritra.drugs.app.analytics.sendIntroQuestionnaireTapped
import com.fenritra.drugs.databinding.ActivityQuestionnaireBinding
import com.fenritra.drugs.extensions.putStringWithCommit
import com.fenritra.drugs.extensions.resolveUiText
import com.fenritra.drugs.extensions.visible
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.viewModels.QuestionnaireSelectionViewModel
import com.fenritra.drugs.viewModels.QuestionnaireUiState
import com.fenritra.drugs.views.adapters.QuestionnaireSelectAdapter
import com.fenritra.drugs.views.nextViews.LoadingOnlineIntroNextView
import com.fenritra.drugs.views.nextViews.QuestionnaireNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuestionnaireActivity : Hilt_QuestionnaireActivity() {

    private lateinit var binding: ActivityQuestionnaireBinding
    private lateinit var adapter: QuestionnaireSelectAdapter

    private val viewModel: QuestionnaireSelectionViewModel by viewModels()

    @Inject
    lateinit var countryManager: CountryManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; devices whose is_tablet resource is true keep the default
        // orientation.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Show a loading item until the questionnaire has been fetched
        adapter = QuestionnaireSelectAdapter(
            QuestionnaireSelection(),
            arrayListOf(Section(SECTION_ID_QUESTIONNAIRE, arrayListOf(LoadingOnlineIntroNextView()))),
        )
        adapter.into(binding.countrySelectorRecyclerView)

        initQuestions()
        initViews()

        setStatusAndNavigationBarColor(
            rootView = binding.root,
            statusBarColorId = R.color.questionnaire_status_bar,
            navigationBarColorId = R.color.questionnaire_navigation_bar,
            setLightStatusBar = !ThemeUtils.isDarkMode(this),
        )
    }

    private fun initQuestions() {
        lifecycleScope.launch {
            // Reads the questionnaire variant from the feature flag, passing "native" as the
            // default value to the wrapper.
            val item = configCatWrapper.getStringValue(ConfigCatWrapper.FeatureFlags.ONLINE_INTRO_QUESTIONNAIRE.id, "native")!!
            val questionnaire = viewModel.getQuestionnaireSections(item)
            // Looks up one drawable ID per question icon, keeping question order.
            val icons = resolveIcons(
                questionnaire.questions.map { it.questionnaireQuestionnaire.icon },
            )

            // Fall back to the native questionnaire when an icon has no matching drawable
            val questionnaireState = if (icons.contains(0)) {
                // Example: a question with icon "friend" but no drawable named
                // questionnaire_friend yields ID 0. The whole fetched variant is then dropped and
                // the native one is loaded instead.
                viewModel.getQuestionnaireSections("native")
            } else {
                questionnaire
            }

            // Records which variant was finally used, so crash reports carry it.
            CrashAnalytics.setValue(
                message = "QuestionnaireActivity.initQuestions - state.type",
                value = questionnaireState.type.analyticsOption,
            )

            // The native variant takes its texts from string resources. Any other variant uses the
            // titles from its state, showing an empty string where a title is null.
            if (questionnaireState.type == QuestionnaireUiState.QuestionnaireType.NATIVE) {
                binding.title.resolveUiText(UiText.ResourceText(R.string.questionnaire_how_did_you_learn))
                binding.skipButton.resolveUiText(UiText.ResourceText(R.string.questionnaire_did_not_answer))
                binding.continueButton.resolveUiText(UiText.ResourceText(R.string.auth_continue_button))
            } else {
                binding.title.text = questionnaireState.title ?: ""
                binding.skipButton.text = questionnaireState.skipButtonTitle ?: ""
                binding.continueButton.text = questionnaireState.proceedButtonTitle ?: ""
            }

            analyticsUtil.sendIntroQuestionnaireShown(questionnaireState.type.analyticsOption)

            // The header and buttons become visible only after their texts have been set.
            binding.title.visible()
            binding.skipButton.visible()
            binding.continueButton.visible()
            val data = questionnaireState.questions.map { question ->
                QuestionnaireNextView(question.questionnaireQuestionnaire, question.isSelected)
            }.toMutableList<Any>()

            // Replaces the section's content under the same section ID, so the loading item is
            // swapped for the question rows; each row starts with its question's isSelected value.
            adapter.doDiff(mutableListOf(Section(SECTION_ID_QUESTIONNAIRE, data)))
        }
    }

    /**
     * Maps each icon name to the drawable questionnaire_<name>. getIdentifier returns 0 when no
     * such drawable exists, which initQuestions treats as a missing icon.
     */
    private fun resolveIcons(icons: List<String>): List<Int> {
        return icons.map { icon ->
            resources.getIdentifier(
                "questionnaire_$icon",
                "drawable",
                packageName,
            )
        }
    }

    private fun initViews() {
        // The view model outlives configuration changes, so a selection made before the activity
        // was recreated keeps the continue button enabled.
        binding.continueButton.isEnabled = viewModel.lastSelected != null

        binding.continueButton.setOnClickListener(QuestionnaireClickListener(this, 0))

        binding.skipButton.setOnClickListener(QuestionnaireClickListener(this, 1))
    }

    /**
     * Requires lastSelected to be set, since the non-null assertions below throw otherwise. The
     * answer ID is committed to preferences before registration opens.
     */
    private fun onContinue() {
        preferences
            .edit()
            .putString(SAVED_QUESTIONNAIRE_ANSWER, viewModel.lastSelected!!.id)
            .commit()

        CrashAnalytics.setValue("QuestionnaireActivity.initViews - lastSelected", viewModel.lastSelected?.link ?: "");

        analyticsUtil.sendIntroQuestionnaireAnswered(viewModel.lastSelected!!.analytics)
        MixpanelAnalytics.getMixpanelAPI(this).people.set(viewModel.lastSelected!!.analytics, "Intro questionnaire")

        // A deep link is stored only when the chosen answer has one.
        viewModel.lastSelected?.link?.let { deepLink ->
            preferences.putStringWithCommit("persistent_deep_link", deepLink)
        }

        startRegistration()
    }

    /**
     * Stores the Skipped marker under the same key as a real answer, so readers of that key see
     * either an answer ID or "Skipped".
     */
    private fun onSkip() {
        preferences
            .edit()
            .putString(SAVED_QUESTIONNAIRE_ANSWER, SAVED_QUESTIONNAIRE_ANSWER_SKIPPED)
            .commit()

        analyticsUtil.sendIntroQuestionnaireSkipped()

        startRegistration()
    }

    private fun startRegistration() {
        startActivity(Intent(this, RegistrationActivity::class.java))
    }

    /**
     * Receives row taps from the adapter. Each tap enables the continue button, gives it the
     * continue text and colour, overwrites lastSelected and reports the choice to analytics.
     */
    inner class QuestionnaireSelection : QuestionnaireSelectAdapter.OnQuestionnaireSelectedListener {
        override fun onQuestionnaireSelected(questionnaire: QuestionnaireNextView.QuestionnaireView?) {
            with(binding.continueButton) {
                isEnabled = true
                text = this@QuestionnaireActivity.getString(R.string.questionnaire_continue)
                setTextColor(ContextCompat.getColor(this@QuestionnaireActivity, R.color.wisteria_exists))

                // A null selection throws here, after the button has already been enabled and
                // restyled.
                viewModel.lastSelected = questionnaire!!
                analyticsUtil.sendIntroQuestionnaireTapped(questionnaire.analytics)
            }
        }
    }

    companion object {
        /**
         * Static entry points that forward a click to the given activity; the view argument is not
         * used.
         */
        @JvmStatic
        fun onContinueClicked(activity: QuestionnaireActivity, view: View) = activity.onContinue()

        @JvmStatic
        fun onSkipClicked(activity: QuestionnaireActivity, view: View) = activity.onSkip()

        val TAG = QuestionnaireActivity::class.java.simpleName

        /**
         * Section ID shared by the loading item and the question rows, so doDiff replaces one with
         * the other.
         */
        val SECTION_ID_QUESTIONNAIRE = "section_id_questionnaire"
        val SAVED_QUESTIONNAIRE_ANSWER = "saved_questionnaire_answer"
        val SAVED_QUESTIONNAIRE_ANSWER_SKIPPED = "Skipped"

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, QuestionnaireActivity::class.java))
        }
    }
}
