/*
 * Shows one tool's screen and carries out the app-wide tool events while it has a view.
 * onCreateView titles the action bar from the arguments, builds the model and view model for the
 * tool id, binds them and the result bar into the layout, and subscribes to six event subjects;
 * onDestroyView drops those subscriptions. Close, open-tool, info and PDF events are acted on only
 * while the fragment is resumed, whereas analytics and error events are handled whenever they
 * arrive. A subtool is tied to the question that opened it through the shared ToolsSingleton:
 * openTool stores the question under the linked tool's id, and closeTool hands the state back and
 * removes the entry.
 */
package com.tools.library.fragments.tools

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.activities.tools.ToolActivity
import com.tools.library.app.analytics.IToolsAnalyticsManager
import androidx.lifecycle.lifecycleScope
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.app.rx_subjects.CloseToolSubject
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.OpenToolInfoSubject
import com.tools.library.app.rx_subjects.OpenToolSubject
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.app.rx_subjects.rx_objects.OpenTool
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent
import com.tools.library.data.model.ToolsSingleton
import com.tools.library.databinding.FragmentToolsBinding
import com.tools.library.factory.ToolModelFactory
import com.tools.library.factory.ToolViewModelFactory
import com.tools.library.fragments.InfoScreenActivityFragment
import com.tools.library.utils.IToolsManager
import com.tools.library.retrofit.CreateExportResultsBody
import com.tools.library.retrofit.ExportResultInfo
import com.tools.library.retrofit.ToolsClient
import com.tools.library.viewModel.IToolAdModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.subscriptions.CompositeSubscription
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The tool screen: the tool's questions and items in a list under its result bar, built from the
 * tool's spec by ToolModelFactory and ToolViewModelFactory. It answers the tool events that its
 * items send (close, open a linked tool, open the tool's info, analytics, errors).
 */
@AndroidEntryPoint
class ToolActivityFragment : Hilt_ToolActivityFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    @set:JvmName("setToolsManager\$tools_lib_itaRelease")
    internal lateinit var toolsManager: IToolsManager<*>

    @Inject
    @set:JvmName("setAnalyticsService\$tools_lib_itaRelease")
    internal lateinit var analyticsService: IToolsAnalyticsManager

    @Inject
    @set:JvmName("setToolsSingleton\$tools_lib_itaRelease")
    internal lateinit var toolsSingleton: ToolsSingleton

    /**
     * Optional: when none is injected, null is passed on to ToolModelFactory.
     */
    @Inject
    @set:JvmName("setAdModel\$tools_lib_itaRelease")
    internal var adModel: IToolAdModel? = null

    /**
     * Assigned in onCreateView; reading it any earlier throws, since it is lateinit.
     */
    lateinit var viewModel: AbstractToolViewModel2<*>

    /**
     * Holds every event subscription made in onCreateView. clear, unlike unsubscribe, leaves the
     * composite usable, so a recreated view can add to it again.
     */
    private val subscriptions = CompositeSubscription()

    private val toolId: String
        get() = requireArguments().getString(TOOL_ID)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as AppCompatActivity
        // A null subtitle from the arguments leaves the action bar with none.
        activity.supportActionBar?.title = requireArguments().getString(TOOL_TITLE)
        activity.supportActionBar?.subtitle = requireArguments().getString(TOOL_SUBTITLE)

        // The model is built first because the view model factory takes it as input.
        val model = ToolModelFactory.getModel(toolId, activity, adModel, toolsManager)
        viewModel = ToolViewModelFactory.getViewModel(toolId, activity, model, childFragmentManager, toolsManager)
        lifecycle.addObserver(viewModel)

        val binding = FragmentToolsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.resultBar = viewModel.resultBarModel

        // The subjects are shared singletons, so every fragment with a view receives every event;
        // the isResumed check lets only the screen in front act on close, open, info and PDF
        // events.
        subscriptions.add(CloseToolSubject.getInstance().observable.subscribe { if (isResumed) closeTool() })
        subscriptions.add(OpenToolSubject.getInstance().observable.subscribe { if (isResumed) openTool(it) })
        subscriptions.add(OpenToolInfoSubject.getInstance().observable.subscribe { if (isResumed) openToolInfo() })
        subscriptions.add(ToolAnalyticsSubject.getInstance().observable.subscribe { sendAnalytics(it) })
        subscriptions.add(ToolErrorSubject.getInstance().observable.subscribe { showToolError(it) })
        subscriptions.add(CreatePDFReportSubject.getInstance().observable.subscribe { if (isResumed) createPdfReport() })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions last only as long as the view, so a fragment on the back stack without its
        // view stops handling events.
        subscriptions.clear()
    }

    /** A linked tool (subtool) hands its result back to the question that opened it, then closes. */
    private fun closeTool() {
        // Only a tool opened through openTool has a question stored under its id. In that case its
        // model and result bar are handed to that question and the entry is removed; any other
        // tool just finishes its activity.
        toolsSingleton.getQuestionViewModel(toolId)?.let { question ->
            question.setToolState(viewModel.model, viewModel.resultBarModel)
            toolsSingleton.clear(toolId)
        }
        activity?.finish()
    }

    private fun openTool(openTool: OpenTool) {
        // The question is stored under the linked tool's id before the activity starts, so that
        // screen's closeTool can find it.
        toolsSingleton.setQuestionViewModel(openTool.linkedToolID, openTool.questionViewModel)
        startActivity(ToolActivity.createIntent(requireContext(), openTool.linkedToolID,
            openTool.linkedToolAbbreviatedTitle, openTool.linkedToolSubtitle))
    }

    private fun openToolInfo() {
        // Replaces what frame_layout shows with the info screen and adds the step to the back
        // stack, so Back returns to the tool.
        parentFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, InfoScreenActivityFragment.createFragment(toolId, requireArguments().getString(TOOL_TITLE)))
            .addToBackStack(null)
            .commit()
    }

    /** The tool's answers and results (its script's) made a PDF by the reports service, shown in the PDF viewer. */
    private fun createPdfReport() {
        // Only view models that implement IJavaScriptable can export; for any other the event is
        // ignored.
        val script = viewModel as? IJavaScriptable ?: return
        val title = requireArguments().getString(TOOL_TITLE)!!
        // A missing title, export calculation or export answers throws here, before the try below,
        // so that failure is not logged. The subtitle becomes empty when none is set, and the time
        // is the current local time as an ISO date-time.
        val body = CreateExportResultsBody(
            ExportResultInfo(title, requireArguments().getString(TOOL_SUBTITLE) ?: "", toolsManager.getToolLocale().country,
                DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(LocalDateTime.now())),
            script.getToolExportCalculation()!!,
            script.getToolExportAnswers()!!,
        )
        // One file per tool in the cache directory; a later report for the same tool overwrites
        // it.
        val file = File(requireContext().cacheDir, "${toolId}_report.pdf")
        // Runs in the fragment's lifecycle scope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The blocking execute call and the copy to the file run on the IO dispatcher;
                    // a null client or body throws and is caught below like a network failure.
                    val response = ToolsClient.getToolApiClient(toolsManager.getServerEnviroment())!!.downloadPDFReport(toolId, body).execute()
                    response.body()!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                // Back on the main thread, the viewer opens only once the whole file has been
                // written.
                PDFViewerActivity.openPdf(requireContext(), file, title, toolId)
            } catch (e: Exception) {
                // Failures are only logged; nothing is shown to the user.
                analyticsService.logException(e)
            }
        }
    }

    private fun sendAnalytics(event: SendToolAnalyticsEvent) {
        val params = event.params
        // Events without parameters go through the one-argument sendEvent.
        if (params == null) analyticsService.sendEvent(event.event) else analyticsService.sendEvent(event.event, params)
    }

    private fun showToolError(event: ToolErrorEvent) {
        analyticsService.logException(event.throwable)
        // Every error is logged, but the dialog appears only when the event asks for it and the
        // fragment is still attached, since requireContext throws otherwise.
        if (event.showCorruptToolDialog && isAdded) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.tool_corrupt_title)
                .setMessage(R.string.tool_corrupt_message)
                .setPositiveButton(R.string.ok) { dialog, which -> onDialogClick(this, dialog, which) }
                .show()
        }
    }

    companion object {
        const val TOOL_ID = "tool_id"
        const val TOOL_TITLE = "tool_title"
        const val TOOL_SUBTITLE = "tool_subtitle"

        @JvmStatic
        fun createFragment(toolId: String, toolTitle: String): ToolActivityFragment =
            createFragment(toolId, toolTitle, null)

        @JvmStatic
        fun createFragment(toolId: String, toolTitle: String, subtitle: String?): ToolActivityFragment {
            val fragment = ToolActivityFragment()
            fragment.arguments = Bundle().apply {
                putString(TOOL_ID, toolId)
                putString(TOOL_TITLE, toolTitle)
                putString(TOOL_SUBTITLE, subtitle)
            }
            return fragment
        }

        /** The corrupt-tool dialog's button: the tool cannot be used, its screen closes. */
        @JvmStatic
        fun onDialogClick(fragment: ToolActivityFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Finishes the whole host activity, not just this fragment.
            fragment.activity?.finish()
        }

        // Handlers of the tool events, called with the event and the function that takes it
        @JvmStatic
        fun onToolLoaded(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onToolUpdated(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onInputChanged(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onResultChanged(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onFavoriteChanged(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onNoteChanged(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onUnitsChanged(event: Any?, callback: Function1<Any?, Unit>) = callback(event)

        @JvmStatic
        fun onToolEvent(event: Any?, callback: Function1<Any?, Unit>) = callback(event)
    }
}
