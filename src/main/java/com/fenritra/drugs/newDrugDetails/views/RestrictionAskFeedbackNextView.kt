/*
 * A feedback row with like and dislike buttons whose icons, prompt text and clickability all come
 * from one private FeedbackState. A click moves the state to LIKE or DISLIKE. The state setter
 * then notifies data binding of every derived property, and after that the matching callback runs.
 * Both callbacks are lateinit and must be assigned before the first click.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class RestrictionAskFeedbackNextView : BaseObservable(), RoundedCornerItem {
    companion object {
        @LayoutRes
        val layout = R.layout.item_ask_like_dislike
    }

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND
    lateinit var onLikeClick: () -> Unit
    lateinit var onDislikeClick: () -> Unit

    /**
     * Each state fixes the clickability, both icons and the prompt. INIT is clickable with plain
     * icons and the feedback prompt. LIKE shows liked_icon and the thanks text. DISLIKE shows
     * disliked_icon but keeps the feedback prompt. Neither LIKE nor DISLIKE is clickable.
     */
    enum class FeedbackState(
        val clicable: Boolean,
        @DrawableRes val dislikeIcon: Int,
        @DrawableRes val likeIcon: Int,
        val feedbackText: UiText.ResourceText,
    ) {
        INIT(
            true,
            R.drawable.dislike_icon,
            R.drawable.like_icon,
            UiText.ResourceText(R.string.feedback),
        ),
        LIKE(
            false,
            R.drawable.dislike_icon,
            R.drawable.liked_icon,
            UiText.ResourceText(R.string.feedback_thanks),
        ),
        DISLIKE(
            false,
            R.drawable.disliked_icon,
            R.drawable.like_icon,
            UiText.ResourceText(R.string.feedback),
        ),
    }

    @get:Bindable val clickable get() = state.clicable

    @get:Bindable val dislikeIcon get() = state.dislikeIcon

    @get:Bindable val likeIcon get() = state.likeIcon

    @get:Bindable val askFeedbackText: UiText get() = state.feedbackText

    /**
     * Every assignment triggers notifyOnChange, even one that sets the same value again. Nothing
     * in this class sets the state back to INIT.
     */
    private var state: FeedbackState = FeedbackState.INIT
        set(value) {
            field = value
            notifyOnChange()
        }

    /**
     * state is already INIT here, because its initializer runs before this block in declaration
     * order.
     */
    init {
        notifyOnChange()
    }

    private fun notifyOnChange() {
        notifyPropertyChanged(BR.dislikeIcon)
        notifyPropertyChanged(BR.likeIcon)
        notifyPropertyChanged(BR.clickable)
        notifyPropertyChanged(BR.askFeedbackText)
    }

    /**
     * The state changes before the callback, so bindings already show LIKE when onLikeClick runs.
     * An unassigned callback throws only after the state has changed.
     */
    fun likeClick() {
        state = FeedbackState.LIKE
        onLikeClick()
    }

    fun dislikeClick() {
        state = FeedbackState.DISLIKE
        onDislikeClick()
    }

    /**
     * Both comparisons return true, so any two instances count as the same item with the same
     * content.
     */
    fun compareContents(item: RestrictionAskFeedbackNextView) = true

    fun compareItems(item: RestrictionAskFeedbackNextView): Boolean {
        return true
    }
}
