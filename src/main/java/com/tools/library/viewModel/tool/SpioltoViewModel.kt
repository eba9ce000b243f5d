/*
 * Adds an e-mail action to the item stored under "sendMail" that sends fixed text and a bundled
 * PDF. On click, the listener takes the subject and body as they stand in the action item's model.
 * It copies the "Spiolto.pdf" asset into the external cache through streamTofile and attaches it
 * as a content URI from FileProvider. It then sends an analytics share event and opens a chooser
 * titled with the subject. Each answer change runs the base handling and then installs a new
 * listener.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.item.ActionItemViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

class SpioltoViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap[EMAIL] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    // Shares the e-mail with the bundled PDF attached and reports the share to analytics
    private fun emailOnClickListener() = View.OnClickListener { view ->
        val context = view.context
        // ACTION_SEND_MULTIPLE matches the list of URIs passed in EXTRA_STREAM below.
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.data = Uri.parse("mailto:")
        shareIntent.type = "text/html"
        val subjectFormat = actionItemViewModelQuestion.model.emailSubject!!
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subjectFormat)

        val body = actionItemViewModelQuestion.model.emailBody!!
        shareIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(body))
        shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, body)


        // The asset is copied again on every click, overwriting the cached file.
        val pdf = streamTofile("Spiolto.pdf")


        val uris = java.util.ArrayList<Uri>()
        // The authority is the package name plus ".provider". FileProvider throws
        // IllegalArgumentException if the cache file lies outside the paths that provider is
        // configured to share.
        uris.add(FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", pdf))
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)


        val eventProperties = HashMap<String, String>()
        eventProperties.put(context.getString(R.string.f_tool_id), model.toolId)
        val clickEmailEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), eventProperties)
        ToolAnalyticsSubject.getInstance().send(clickEmailEvent)
        context.startActivity(Intent.createChooser(shareIntent, actionItemViewModelQuestion.model.emailSubject))
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    @Throws(IOException::class)
    fun streamTofile(fileName: String): File {
        val file = File(activity.externalCacheDir, fileName)
        // The file is only marked for deletion when the JVM exits, so it stays in the cache while
        // the app runs.
        file.deleteOnExit()

        // Opening the stream creates or truncates the file before the asset is read, so a missing
        // asset leaves it empty.
        val outputStream = FileOutputStream(file)
        try {
            val inputStream = activity.assets.open(fileName)
            inputStream.copyTo(outputStream)
        } catch (e: FileNotFoundException) {
            ToolJsonParser.logResultException(Throwable("File: '$fileName', not found in Tool with ID: '${model.toolId}'"))
        }
        outputStream.close()
        return file
    }

    companion object {

        /**
         * Key of the action item in itemViewModelsHashMap.
         */
        const val EMAIL = "sendMail"

    }


}
