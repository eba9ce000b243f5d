/*
 * Builds the paywall screen from two parts: a subscription picker loaded in the background from
 * the offerings use case, and a benefits list built on demand from country checks and a feature
 * flag. getPaywallData starts at most one fetch at a time. It turns each offered package into a
 * SubscriptionNextView, preselects the first one and publishes the result as a fresh
 * PaywallUiState. The current choice lives in selectedSubscriptionNextView, and selectSubscription
 * moves the selected flag from the old item to the new one. In getBenefits the order of the add
 * calls, not the enum's index field, sets the display order.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.interactions.util.WhileUiSubscribed
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private const val SECTION_ID_SUBSCRIPTION_SELECTION_PICKER =
    "section_id_subscription_selection_picker"
const val SECTION_ID_PAYWALL_BENEFITS = "section_id_paywall_benefits"

class PaywallViewModel(
    application: Application,
    private val configCatWrapper: ConfigCatWrapper,
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : BaseAndroidViewModel(application) {

    private val _uiState = MutableStateFlow(PaywallUiState())
    /**
     * Collectors see the default PaywallUiState() until getPaywallData publishes a result;
     * WhileUiSubscribed controls how long the upstream stays shared.
     */
    val uiState: StateFlow<PaywallUiState> =
        _uiState.stateIn(viewModelScope, WhileUiSubscribed, PaywallUiState())

    /**
     * This is public and mutable, but selectSubscription should be the only writer so the selected
     * flags on the views stay consistent. It stays null until a fetch returns at least one
     * package.
     */
    var selectedSubscriptionNextView: SubscriptionNextView? = null
    /**
     * The job is kept so getPaywallData can tell whether a fetch is still running.
     */
    private var subscriptionFetchJob: Job? = null

    /**
     * Always returns a list holding exactly one section. When no offerings come back, that section
     * is empty and the current selection is left as it was.
     */
    private suspend fun getSubscriptions(): ArrayList<Section2> {
        val section = Section(
            id = SECTION_ID_SUBSCRIPTION_SELECTION_PICKER,
        )

        val posts = getLatestOfferings()

        if (posts.isNotEmpty()) {
            // As a side effect, the first offering is preselected. With three packages, the first
            // is flagged as selected and all three go into the section.
            selectSubscription(posts.first())

            section.add(posts)
        }

        return arrayListOf(section)
    }

    private suspend fun getLatestOfferings(): List<SubscriptionNextView> {
        val nextViews = mutableListOf<SubscriptionNextView>()
        // A Success with null listOfPackages and a Failure both end in an empty list. Callers
        // therefore cannot tell a failed fetch from one that offered no packages; failures are
        // only logged to CrashAnalytics.
        when (val result = getOfferingsUseCase()) {
            is OfferingsResult.Success -> {
                result.listOfPackages?.let { packages ->
                    nextViews.addAll(
                        packages.map { SubscriptionNextView(rcPackage = it, false) },
                    )
                }
            }

            is OfferingsResult.Failure -> { CrashAnalytics.logException(result.purchasesError.message) }
        }
        return nextViews
    }

    // Convert the benefit to its next view, including its promo
    private fun PaywallBenefits.toNextView(): PaywallBenefitNextView {
        return PaywallBenefitNextView(
            titleRes = this.title,
            descriptionRes = this.description,
            promo = this.promo,
            isProOnly = this.proOnly,
        )
    }

    /**
     * Each condition drops one benefit. Take a country where interactions and CME are not
     * supported, where isProAdSupportedCountry is true, and where the flag is off: the result is
     * OFFLINE, RESTRICTIONS_OF_USE, FENRITRA_MEMBERSHIP, WIDGET, DRUG_SEARCH, ICD, TOOLS, which is
     * seven items.
     */
    fun getBenefits(): ArrayList<Section2> {
        val benefits = mutableListOf<Any>()

        // Falls back to false when the flag has no value, so dosing shortcuts stay hidden by
        // default.
        val isDosingShortcutsEnabled = configCatWrapper.getBooleanValue(
            ConfigCatWrapper.FeatureFlags.IS_DOSING_SHORTCUTS_FEATURE_ENABLED.id,
            false,
        )
        if (CountryDataImpl.isInteractionsSupported(getApplication())) {
            benefits.add(PaywallBenefits.INTERACTIONS.toNextView())
        }

        benefits.add(PaywallBenefits.OFFLINE.toNextView())

        benefits.add(PaywallBenefits.RESTRICTIONS_OF_USE.toNextView())

        if (isDosingShortcutsEnabled) {
            benefits.add(PaywallBenefits.DOSING_SHORTCUTS.toNextView())
        }

        if (!CountryDataImpl.isProAdSupportedCountry(getApplication())) {
            benefits.add(PaywallBenefits.AD_FREE.toNextView())
        }

        benefits.add(PaywallBenefits.FENRITRA_MEMBERSHIP.toNextView())

        benefits.add(PaywallBenefits.WIDGET.toNextView())

        benefits.add(PaywallBenefits.DRUG_SEARCH.toNextView())

        benefits.add(PaywallBenefits.ICD.toNextView())

        benefits.add(PaywallBenefits.TOOLS.toNextView())

        if (CountryDataImpl.isCmeSupported(getApplication())) {
            benefits.add(PaywallBenefits.CME.toNextView())
        }

        // All benefits go into one section under SECTION_ID_PAYWALL_BENEFITS; its title and both
        // headers come from string resources.
        return arrayListOf(
            SectionWithTwoHeaders(
                id = SECTION_ID_PAYWALL_BENEFITS,
                list = benefits,
                title = R.string.paywall_benefits_section_title.toUiText(),
                basicHeader = R.string.paywall_benefits_main_title.toUiText(),
                proHeader = R.string.paywall_benefits_section_description.toUiText(),
            ),
        )
    }

    /**
     * id and index exist only for the lookups in the companion object. The indices run 0 to 2 and
     * then 4 to 11, so findByIndex(3) returns null. Only INTERACTIONS sets a promo, and proOnly is
     * passed on to the view as isProOnly.
     */
    enum class PaywallBenefits(
        val id: String,
        val index: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        val proOnly: Boolean,
        val promo: UiText? = null,
    ) {
        DRUG_SEARCH(
            "drug_search",
            0,
            R.string.paywall_benefit_drug_search_title,
            R.string.paywall_benefit_drug_search_description,
            false,
        ),
        ICD(
            "icd",
            1,
            R.string.paywall_benefit_icd_title,
            R.string.paywall_benefit_icd_description,
            false,
        ),
        TOOLS(
            "tools",
            2,
            R.string.paywall_benefit_tools_title,
            R.string.paywall_benefit_tools_description,
            false,
        ),
        CME(
            "cme",
            4,
            R.string.paywall_benefit_cme_title,
            R.string.paywall_benefit_cme_description,
            false,
        ),
        INTERACTIONS(
            "interactions",
            5,
            R.string.paywall_benefit_interactions_title,
            R.string.paywall_benefit_interactions_description,
            true,
            UiText.ResourceText(R.string.common_new),
        ),
        OFFLINE(
            "offline",
            6,
            R.string.paywall_benefit_offline_mode_title,
            R.string.paywall_benefit_offline_mode_description,
            true,
        ),
        AD_FREE(
            "ad_free",
            7,
            R.string.paywall_benefit_ad_free_title,
            R.string.paywall_benefit_ad_free_description,
            true,
        ),
        FENRITRA_MEMBERSHIP(
            "fenritra_membership",
            8,
            R.string.paywall_benefit_fenritra_membership_title,
            R.string.paywall_benefit_fenritra_membership_description,
            true,
        ),
        WIDGET(
            "widget",
            9,
            R.string.paywall_benefit_widget_title,
            R.string.paywall_benefit_widget_description,
            true,
        ),
        RESTRICTIONS_OF_USE(
            "restrictions_of_use",
            10,
            R.string.paywall_benefit_restrictions_of_use_title,
            R.string.paywall_benefit_restrictions_of_use_description,
            true,
        ),
        DOSING_SHORTCUTS(
            "dosing_shortcuts",
            11,
            R.string.paywall_benefit_dosing_shortcuts_title,
            R.string.paywall_benefit_dosing_shortcuts_description,
            true,
        ),
        ;

        companion object {
            /**
             * Does a linear scan over entries and returns null for an unknown id.
             */
            fun findById(id: String): PaywallBenefits? {
                return entries.find { it.id == id }
            }

            /**
             * Returns the first entry whose index matches, or null when no entry has that index.
             */
            fun findByIndex(index: Int): PaywallBenefits? {
                return entries.find { it.index == index }
            }
        }
    }

    fun getPaywallData() {
        // Skip if a fetch is still running
        if (subscriptionFetchJob?.isActive == true) return

        // Once the previous job has finished, a new call fetches again and replaces the state.
        subscriptionFetchJob = viewModelScope.launch {
            val sections = async { getSubscriptions() }
            // The whole state object is replaced, so any other fields in PaywallUiState go back to
            // their defaults.
            _uiState.value = PaywallUiState(
                subscriptionsSections = sections.await(),
            )
        }
    }

    fun isSubscriptionSelected(): Boolean {
        return selectedSubscriptionNextView != null
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the reference to the selected view when the view model is cleared.
        selectedSubscriptionNextView = null
    }

    fun selectSubscription(selectedSubscriptionNextView: SubscriptionNextView) {
        // The old item is cleared before the new one is set. Passing the item that is already
        // selected clears it and then sets it again, so it ends up selected.
        this.selectedSubscriptionNextView?.setIsSelected(false)

        this.selectedSubscriptionNextView = selectedSubscriptionNextView
        this.selectedSubscriptionNextView?.setIsSelected(true)
    }
}
