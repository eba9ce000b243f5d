/*
 * Builds the email-share action of a tool screen. When the "sendMail" action item is tapped, it
 * composes an HTML email from that item's model, attaches a PDF copied from the app assets into
 * the external cache, logs a share analytics event and opens a chooser. The listener is installed
 * in init and installed again after each answer change.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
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

class DuoRespSpiromaxViewModel(@NonNull activity: AppCompatActivity,
                               @NonNull model: DefaultToolModel,
                               resultBarModel: ResultBarModel?,
                               savedInstanceState: FragmentManager?) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, savedInstanceState) {
    /**
     * Action item stored under the EMAIL key; init throws if that key is missing or maps to
     * another item type.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    companion object {
        const val EMAIL = "sendMail"
    }

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap.get(EMAIL) as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        // Installs a fresh listener after the base class has handled the answer.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener() : View.OnClickListener = View.OnClickListener { view: View ->
        val context = view.context
        // Compose email intend
        val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/html"
        // The !! throws if the action item has no email subject.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)

        val emailBody = actionItemViewModelQuestion.model.emailBody!!
        // The same body goes out twice: rendered to styled text through StringUtil.fromHtml for
        // EXTRA_TEXT, and as raw markup for EXTRA_HTML_TEXT.
        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody))
        emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)

        // Create pdf email attachment
        val file = streamTofile(fileName = "DuoResp Spiromax.pdf")
        val uris: ArrayList<Uri> = ArrayList()
        // FileProvider resolves this authority (package name plus ".provider") to a provider
        // registered for the app, or throws if none matches.
        uris.add(FileProvider.getUriForFile(activity,
                activity.applicationContext.getPackageName() + ".provider",
                file))
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        // Log analytics event
        val parameters: HashMap<String, String> = HashMap()
        // Parameter keys and the event name come from string resources, so they are read through
        // the view's context.
        parameters.put(context.getString(R.string.f_tool_id), model.toolId)
        val analyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), parameters)
        ToolAnalyticsSubject.getInstance().send(analyticsEvent)

        // Invoke the intend
        context.startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
    }

    /**
     * Copies the asset called fileName into a fixed-name file in the external cache. If the asset
     * cannot be found, the error is logged and the file is returned with nothing written. Other
     * IOExceptions propagate to the caller.
     */
    @Throws(IOException::class)
    fun streamTofile(fileName: String): File {
        val file = File(activity.getExternalCacheDir(), "DuoResp Spiromax.pdf")
        file.deleteOnExit()

        // Opening the stream truncates any earlier copy, so each share starts from a fresh file.
        val fout = FileOutputStream(file)

        try {
            val assetsInputStream = activity.assets.open(fileName)

            assetsInputStream.copyTo(fout)
        }
        catch (e: FileNotFoundException) {
            val errorText = "File: '${fileName}', not found in Tool with ID: '${model.toolId}'"
            ToolJsonParser.logResultException(Throwable(errorText))
        }

        // Closing flushes the copied bytes before the file is handed to the email intent.
        fout.close()
        return file
    }
}
