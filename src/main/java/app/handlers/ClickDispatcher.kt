package app.handlers

import app.adapter.BindingViewHolder
import adapters.lastadapter.Holder
import adapters.lastadapter.LastAdapter
import android.view.View
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.SourcesActivity
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.activities.tools.`AtcActivityFragment$atcListener$1`
import com.fenritra.drugs.activities.tools.`AtcActivityFragment$atcPagedListener$1`
import com.fenritra.drugs.databinding.ActivityPaywallBinding
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.q_2

/**
 * Forwards a click to one of several handlers, chosen by [type].
 */
class ClickDispatcher : View.OnClickListener {
    @JvmField
    val type: Int

    @JvmField
    val callback: Any?

    @JvmField
    val viewModel: Any?

    constructor(callback: Any?, type: Int, viewModel: Any?) {
        this.type = type
        this.callback = callback
        this.viewModel = viewModel
    }

    constructor(function: Function1<*, *>?, holder: BindingViewHolder?) {
        type = 1
        callback = function as q_2?
        viewModel = holder
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val controller: ActionCallback = callback as ActionController
                (viewModel as View.OnClickListener).onClick(view)
                controller.onAction(1)
            }
            1 -> {
                val holder = viewModel as BindingViewHolder?
                @Suppress("UNCHECKED_CAST")
                ((callback as q_2) as Function1<BindingViewHolder?, *>).invoke(holder)
            }
            2 -> LastAdapter.onHolderClick(callback as Function1<*, *>, viewModel as Holder<*>, view)
            3 -> {
                val user = viewModel as User
                AdminSettingsActivity.onUserClick(callback as AdminSettingsActivity, user, view)
            }
            4 -> PaywallActivity.onPaywallClick(callback as PaywallActivity, viewModel as ActivityPaywallBinding, view)
            5 -> SourcesActivity.onSourceClick(callback as String, viewModel as SourcesActivity, view)
            6 -> `AtcActivityFragment$atcListener$1`.onItemClick(callback as BindingViewHolder, viewModel as AtcActivityFragment, view)
            7 -> `AtcActivityFragment$atcPagedListener$1`.onItemClick(callback as AtcActivityFragment, viewModel as PagedItemHolder, view)
            8 -> YesNoQuestionViewModel.onAnswerClick(callback as YesNoQuestion, viewModel as AnswerChangedListener, view)
            else -> ActionItemViewModel.onActionClick(callback as String, viewModel as ActionItemViewModel, view)
        }
    }
}
