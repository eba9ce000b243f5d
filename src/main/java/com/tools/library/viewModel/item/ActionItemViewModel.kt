/*
 * Wraps an action item model for data binding, exposing its title, icon, explanation visibility
 * and a click listener chosen at construction. The init block first installs a listener that opens
 * the model's URI in a custom tab. If an action resolver is set, it then replaces that listener
 * with one that reports the item id to the answer-changed listener. So the resolver wins when both
 * fields are set.
 */
package com.tools.library.viewModel.item

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.tools.library.BR
import com.tools.library.app.CustomTabs
import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.viewModel.AnswerChangedListener

class ActionItemViewModel(val context: Context, val model: ActionItemModel, val answerChangedListener: AnswerChangedListener?) : BaseObservable(), IItemViewModel, ICardBackground {

    /**
     * Setting this notifies bound views so the card can redraw its corners.
     */
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    /**
     * Stays null when the model has neither a uri nor an action resolver, so the bound view gets
     * no click handler.
     */
    var actionItemClickListener: View.OnClickListener? = null
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR.actionItemClickListener)
        }

    val text: String

    override val id: String
        get() = model.id

    fun icon(): String? {
        return model.icon
    }

    init {
        // TextUtils.isEmpty treats null and "" alike, so the !! below only runs on a non-empty
        // uri.
        if (!TextUtils.isEmpty(model.uri)) {
            setUriOnClickListener(model.uri!!)
        }
        // Runs after the URI branch, so it overwrites the URI listener when both are present.
        if (!TextUtils.isEmpty(model.actionResolver)) {
            setActionResolverOnClickListener()
        }

        text = model.title
    }

    /**
     * Returns View constants so a layout can bind it directly to visibility.
     */
    val isExplanationVisible: Int
        get() = if (TextUtils.isEmpty(model.explanation)) View.GONE else View.VISIBLE

    override fun isHidden(): Boolean =
        model.isHidden

    fun onAnswerChanged() {
        // With no listener, a click on a resolver item does nothing.
        if (answerChangedListener != null)
            answerChangedListener.onAnswerChanged(model.id)
    }

    fun setActionResolverOnClickListener() {
        actionItemClickListener = View.OnClickListener { onAnswerChanged() }
    }

    fun setUriOnClickListener(url: String) {
        // The URL is parsed at click time, not when the listener is set.
        actionItemClickListener = View.OnClickListener {
            // Mark the link as opened from inside the app before showing it in a custom tab
            val parsedUri = Uri.parse(url)
            val uriBuilder = parsedUri.buildUpon()
            // from_app is added only when missing or empty, so "?from_app=0" keeps its value.
            // isInternal is appended every time, even if the URL already has it.
            if (TextUtils.isEmpty(parsedUri.getQueryParameter("from_app")))
                uriBuilder.appendQueryParameter("from_app", "1")
            uriBuilder.appendQueryParameter("isInternal", "1")
            CustomTabs.openTab(context, uriBuilder.build())
        }
    }
}
