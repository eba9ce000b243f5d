/*
 * Wires the share action of the FSME tool. The action item whose id is the model's email id gets a
 * click listener. On a click, the listener logs a share analytics event with the tool id. It then
 * opens a chooser to send the model's formatted events as text/calendar under the email subject.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.FSMEModel
import com.tools.library.viewModel.item.ActionItemViewModel

/**
 * The FSME dosing calendar: its "send mail" action shares the dates as calendar events (iCalendar).
 */
class FSMEViewModel(
        activity: AppCompatActivity,
        model: FSMEModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<FSMEModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * This is looked up in the base class's map of item view models. When the map has no entry for
     * the id, it is null and no listener is set; an entry of another type makes the cast throw.
     */
    private val emailViewModel: ActionItemViewModel? =
            itemViewModelsHashMap[model.email.id] as ActionItemViewModel?

    init {
        emailViewModel?.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener = View.OnClickListener { view ->
        val context = view.context

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/calendar"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, model.email.emailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, model.formattedEvents)

        // The analytics event is sent before the chooser opens, so it is counted even if the user
        // then cancels.
        SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                hashMapOf(context.getString(R.string.f_tool_id) to model.toolId)
        ).let { ToolAnalyticsSubject.getInstance().send(it) }

        context.startActivity(Intent.createChooser(emailIntent, model.email.emailSubject))
    }
}
