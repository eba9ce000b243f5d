/*
 * Drives a single add/remove toggle for putting a drug in the interactions list, using a
 * four-value state machine whose bindable properties feed a data-bound layout. setInitialState
 * picks the starting state from FreemiumUtil access and whether the drug is already saved, and
 * handleCLick then dispatches on the current state. Every transition goes through setNextState,
 * which stores the state and calls updateView so the derived getters are re-read by the binding.
 * coroutineScope and the three lateinit callbacks must be assigned before any click or async path
 * runs.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.launchPaywalls
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.InteractionDrugRemoteResult
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel.State.ADD
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel.State.API_CALL
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel.State.NOT_PRO
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel.State.REMOVE

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Locale

class DrugDetailsAddToIcxViewModel(
    internal val saveIxDrugUseCase: SaveIxDrugUseCase,
    private val removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
    private val getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
    private val isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
    internal var analyticsUtil: AnalyticsUtil,
) : BaseObservable() {

    /**
     * Starts as NOT_PRO until setInitialState runs; the visibility and clickable getters read this
     * directly, so assigning it without updateView leaves the bound view stale.
     */
    private var state: State = NOT_PRO

    /**
     * ADD and REMOVE show the add or close icon, API_CALL shows the spinner and blocks clicks, and
     * NOT_PRO shows the pro icon and routes clicks to the paywall.
     */
    enum class State {
        ADD,
        API_CALL,
        REMOVE,
        NOT_PRO,
    }

    /**
     * Throws if read before assignment, which happens on any click, in addDrugToIcx, or in
     * setInitialState when drugRegistrationId is non-null.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * handleAddClick treats both null and empty as no drug and calls noDrugFoundCallback instead
     * of fetching.
     */
    var drugRegistrationId: String? = null

    /**
     * Only setText assigns this, and the private setter fires BR.text so the bound label updates.
     */
    var text: String? = null
        @Bindable get
        private set(value) {
            field = value
            notifyPropertyChanged(BR.text)
        }

    var addRemoveIconDrawable: Drawable? = null
        @Bindable get
        private set(value) {
            field = value
            notifyPropertyChanged(BR.addRemoveIconDrawable)
        }

    /**
     * INVISIBLE rather than GONE keeps the icon's space reserved while the spinner or pro icon is
     * showing.
     */
    val addRemoveIconVisibility: Int
        @Bindable
        get() = when (state) {
            ADD, REMOVE -> View.VISIBLE
            else -> View.INVISIBLE
        }

    val spinnerVisibility: Int
        @Bindable
        get() = when (state) {
            API_CALL -> View.VISIBLE
            else -> View.GONE
        }

    val proIconVisibility: Int
        @Bindable
        get() = when (state) {
            NOT_PRO -> View.VISIBLE
            else -> View.GONE
        }

    /**
     * False only in API_CALL, so repeat taps are ignored while the remote fetch runs.
     */
    val isClickable: Boolean
        @Bindable
        get() = state != API_CALL

    lateinit var maxDrugsPopupCallback: () -> Unit

    lateinit var noDrugFoundCallback: () -> Unit

    lateinit var noInternetPopupCallback: () -> Unit

    /**
     * A tap in API_CALL falls through to the empty branch and does nothing.
     */
    fun handleCLick(view: View) {
        val context = view.context

        when (state) {
            ADD -> handleAddClick(view)
            REMOVE -> handleRemoveClick(view)
            NOT_PRO -> handleNotProClick(context)
            else -> {}
        }
    }

    /**
     * Entering API_CALL first shows the spinner and disables clicks before the remote lookup is
     * awaited.
     */
    fun addDrugToIcx(view: View) {
        val context = view.context

        coroutineScope.launch {
            setNextState(API_CALL, context)

            val drugId = drugRegistrationId ?: return@launch

            when (val result = getInteractionDrugFromRemoteByIxIdUseCase(drugId)) {
                is InteractionDrugRemoteResult.Result -> {
                    // On success the remaining work runs in a new coroutine whose body is the
                    // closure object, given this view model, the result, the context and the view.
                    coroutineScope.launch(
                        block = DrugDetailsAddToIcxViewModelAddDrugToIcxClosure1x1x1(
                            this@DrugDetailsAddToIcxViewModel,
                            result,
                            context,
                            view
                        )
                    )
                }

                is InteractionDrugRemoteResult.InternetError -> {
                    // Returning to ADD after the popup re-enables the button so the user can try
                    // again.
                    noInternetPopupCallback.invoke()
                    setNextState(ADD, context)
                }

                InteractionDrugRemoteResult.NoDrug -> {
                    noDrugFoundCallback.invoke()
                    setNextState(ADD, context)
                }
            }
        }
    }

    internal fun setNextState(nextState: State, context: Context) {
        state = nextState

        updateView(context)
    }

    /**
     * With access and id "123" saved, this ends in REMOVE; with id "123" unsaved, ADD; with a null
     * id, ADD synchronously without a coroutine; without access, NOT_PRO.
     */
    fun setInitialState(context: Context) {
        when {
            FreemiumUtil.canAccessInteractions(context) -> {
                if (drugRegistrationId == null) {
                    setNextState(ADD, context)
                } else {
                    coroutineScope.launch {
                        val isInInteractionScreen = isInteractionDrugSavedUseCase(drugRegistrationId!!)
                        if (isInInteractionScreen) {
                            setNextState(REMOVE, context)
                        } else {
                            setNextState(ADD, context)
                        }
                    }
                }
            }
            else -> {
                setNextState(NOT_PRO, context)
            }
        }
    }

    /**
     * API_CALL leaves text and drawable at their previous values, and NOT_PRO does not re-notify
     * clickable or spinner visibility.
     */
    private fun updateView(context: Context) {
        when (state) {
            ADD -> {
                setText(context)
                setAddRemoveIconDrawable(context)
                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
                notifyPropertyChanged(BR.proIconVisibility)
            }
            REMOVE -> {
                setText(context)
                setAddRemoveIconDrawable(context)
                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
                notifyPropertyChanged(BR.proIconVisibility)
            }
            NOT_PRO -> {
                notifyPropertyChanged(BR.proIconVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
                setText(context)
            }
            API_CALL -> {
                notifyPropertyChanged(BR.clickable)
                notifyPropertyChanged(BR.spinnerVisibility)
                notifyPropertyChanged(BR.addRemoveIconVisibility)
            }
        }
    }

    /**
     * Every state other than REMOVE, including NOT_PRO, shows the add label.
     */
    private fun setText(context: Context) {
        text = when (state) {
            REMOVE -> context.getString(R.string.remove_from_icx)
            else -> context.getString(R.string.add_to_icx)
        }
    }

    /**
     * Called only from the ADD and REMOVE branches of updateView, so the else branch yields the
     * close icon for REMOVE.
     */
    private fun setAddRemoveIconDrawable(context: Context) {
        addRemoveIconDrawable = when (state) {
            ADD -> ContextCompat.getDrawable(context, R.drawable.ic_add_circle)!!
            else -> ContextCompat.getDrawable(context, R.drawable.ic_close_green_24dp)!!
        }
    }

    /**
     * Opens the paywall for the interactions feature identifier through the Context extension.
     */
    private fun handleNotProClick(context: Context) {
        val identifier = context.getString(R.string.identifier_icx)
        context.launchPaywalls(identifier)
    }

    /**
     * The removal is awaited before switching to ADD, and no API_CALL state is entered, so the
     * button stays clickable during removal.
     */
    private fun handleRemoveClick(v: View) {
        coroutineScope.launch {
            removeDrugByIxIdUseCase(drugRegistrationId!!)
            setNextState(ADD, v.context)
        }
    }

    /**
     * If the id is present, a coroutine calls addDrugToIcx, which itself launches the fetch
     * coroutine.
     */
    private fun handleAddClick(v: View) {
        if (TextUtils.isEmpty(drugRegistrationId)) {
            noDrugFoundCallback.invoke()
            return
        }

        coroutineScope.launch {
            addDrugToIcx(v)
        }
    }

    internal fun showDrugAddedToIcxSnackbar(v: View) {
        val sb = Snackbar.make(v, v.context.getString(R.string.drug_added_to_icx), Snackbar.LENGTH_SHORT)
        // Uppercasing with Locale.ROOT avoids locale-specific casing rules such as Turkish dotted
        // and dotless i.
        sb.setAction(v.context.getString(R.string.go).uppercase(Locale.ROOT), OpenIcxScnakbarListener())

        val accentColor = ContextCompat.getColor(v.context, R.color.colorAccent)
        // Reaches into the snackbar's first child and casts it to SnackbarContentLayout to recolor
        // the action button; the cast throws if that child has another type.
        val sbAction = (sb.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        sbAction.actionView.setTextColor(accentColor)

        sb.show()
    }

    /**
     * Builds an implicit intent for the deep link "<scheme>://interactions", where the scheme
     * comes from a string resource.
     */
    class OpenIcxScnakbarListener : View.OnClickListener {
        override fun onClick(v: View) {
            val activityIntent = Intent()
            val uriString = String.format(
                Locale.getDefault(),
                "%s://interactions",
                v.context.getString(R.string.deep_link_scheme)
            )
            activityIntent.data = Uri.parse(uriString)
            // Restricting the intent to this app's package means only this app's activities can
            // resolve the deep link.
            activityIntent.setPackage(v.context.packageName)
            v.context.startActivity(activityIntent)
        }
    }
}
