/*
 * Routes a single click to one of several screen-specific handlers: the type given at construction
 * picks the handler, and callback and viewModel supply its two arguments, cast to the types that
 * branch expects. Type 1 invokes a function with a view holder. Types 3 to 8 call static click
 * handlers. Every other value falls through to an action item.
 */
package app.handlers

import app.adapter.BindingViewHolder
import android.view.View
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.SourcesActivity
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.activities.tools.AtcActivityFragmentAtcListenerClosure
import com.fenritra.drugs.activities.tools.AtcActivityFragmentAtcPagedListenerClosure
import com.fenritra.drugs.databinding.ActivityPaywallBinding
import com.fenritra.drugs.databinding.AtcItemBinding
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import kotlin.jvm.functions.Function1

/**
 * Forwards a click to one of several handlers, chosen by [type].
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * 1 calls a function with the holder; 3 to 8 go to static handlers; any other value, including
     * 2, is treated as an action item.
     */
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

    /**
     * Always type 1: the function receives the holder when the view is clicked.
     */
    constructor(function: Function1<*, *>?, holder: BindingViewHolder?) {
        type = 1
        callback = function as Function1<*, *>?
        viewModel = holder
    }

    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val holder = viewModel as BindingViewHolder?
                @Suppress("UNCHECKED_CAST")
                (callback as Function1<BindingViewHolder?, *>).invoke(holder)
            }
            3 -> {
                val user = viewModel as User
                AdminSettingsActivity.onUserClick(callback as AdminSettingsActivity, user, view)
            }
            4 -> PaywallActivity.onPaywallClick(callback as PaywallActivity, viewModel as ActivityPaywallBinding, view)
            5 -> SourcesActivity.onSourceClick(callback as String, viewModel as SourcesActivity, view)
            6 -> AtcActivityFragmentAtcListenerClosure.onItemClick(callback as BindingViewHolder, viewModel as AtcActivityFragment, view)
            7 -> AtcActivityFragmentAtcPagedListenerClosure.onItemClick(callback as AtcActivityFragment, viewModel as PagedItemHolder<AtcItemBinding>, view)
            8 -> YesNoQuestionViewModel.onButtonClick(callback as YesNoQuestion, viewModel as AnswerChangedListener, view)
            else -> (viewModel as ActionItemViewModel).run {
                setUriOnClickListener(callback as String)
                actionItemClickListener?.onClick(view)
            }
        }
    }
}
