/*
 * Models the add-to-interactions row of a drug details list as a data-binding item whose look
 * follows an external StateFlow. On construction it launches a collector that copies each emitted
 * state into state and notifies the bound properties, then runs the initial-state callback. The
 * getters all derive from state when they are read, and onClick picks between the paywall and the
 * caller's callback from the same value.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToIcxUiState
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.AddToInteractionsViewInfoImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddToInteractionsNextView(
    val id: String,
    val registeredName: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val addToIcxUiStateFlow: StateFlow<AddToIcxUiState>,
    setInitialStateCallback: () -> Unit,
) : BaseObservable(),
    RoundedCornerItem {

    /**
     * Starts as API_CALL, so the row shows a spinner and ignores clicks until the flow delivers a
     * state. It is declared above init, so this default is set before collection begins and cannot
     * overwrite an emitted value.
     */
    var state: AddToIcxState = AddToIcxState.API_CALL

    init {
        // Collection is launched before the callback runs. Because a StateFlow gives its current
        // value to a new collector, the row picks up whatever state the callback sets.
        collectUiState()
        setInitialStateCallback()
    }

    override var roundedCorners = CornerStyle.NONE

    companion object {
        val layout: Int
            get() = R.layout.item_add_to_interactions
    }

    constructor(
        addToInteractionsViewInfoImpl: AddToInteractionsViewInfoImpl,
        ioDispatcher: CoroutineDispatcher,
        coroutineScope: CoroutineScope,
        addToIcxUiStateFlow: StateFlow<AddToIcxUiState>,
        setInitialStateCallback: () -> Unit,
    ) : this(
        id = addToInteractionsViewInfoImpl.id,
        registeredName = addToInteractionsViewInfoImpl.registeredName,
        ioDispatcher = ioDispatcher,
        coroutineScope = coroutineScope,
        addToIcxUiStateFlow = addToIcxUiStateFlow,
        setInitialStateCallback = setInitialStateCallback,
    )

    // Mirrors every UI state emission into the bindable properties.
    private fun collectUiState() {
        coroutineScope.launch(ioDispatcher) {
            // The block does not suspend, so collectLatest applies each received value in full.
            // The notify calls make data binding re-read the getters below.
            addToIcxUiStateFlow.collectLatest {
                state = it.state
                notifyPropertyChanged(BR.icon)
                notifyPropertyChanged(BR.iconVisibility)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.title)
            }
        }
    }

    fun compareContents(item: AddToInteractionsNextView): Boolean {
        return true
    }

    fun compareItems(item: AddToInteractionsNextView): Boolean {
        return id == item.id
    }

    @get:Bindable
    val icon: Int
        get() {
            return when (state) {
                AddToIcxState.ADD -> R.drawable.ic_close
                AddToIcxState.REMOVE -> R.drawable.ic_remove
                AddToIcxState.API_CALL -> R.drawable.ic_remove
                AddToIcxState.NOT_PRO -> R.drawable.ic_pro
            }
        }

    @get:Bindable
    val iconVisibility: Int
        get() {
            // During API_CALL the icon is INVISIBLE rather than GONE, so it keeps its space while
            // the spinner shows.
            return when (state) {
                AddToIcxState.ADD,
                AddToIcxState.REMOVE,
                AddToIcxState.NOT_PRO,
                -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }

    @get:Bindable
    val spinnerVisibility: Int
        get() {
            return when (state) {
                AddToIcxState.API_CALL -> View.VISIBLE
                else -> View.GONE
            }
        }

    @get:Bindable
    val title: UiText
        get() {
            return when (state) {
                AddToIcxState.REMOVE -> UiText.ResourceText(R.string.remove)
                else -> UiText.ResourceText(R.string.add)
            }
        }

    @get:Bindable
    val isClickable: Boolean
        get() {
            return when (state) {
                AddToIcxState.API_CALL -> false
                else -> true
            }
        }

    fun onClick(context: Context, addToIcxCallback: () -> Unit) {
        // NOT_PRO opens the paywall with the pro-feature label and skips the callback. Every other
        // state invokes addToIcxCallback.
        if (state == AddToIcxState.NOT_PRO) {
            context.getString(R.string.track_pro_feature_lbl).let {
                context.launchPaywalls(it)
            }
        } else {
            addToIcxCallback()
        }
    }

    enum class AddToIcxState { ADD, API_CALL, REMOVE, NOT_PRO }
}
