/*
 * Builds, once at construction, the ordered list of onboarding screens for this app and device,
 * and maps a screen id string to its drawable and string resource ids. The list always starts with
 * INTRO and FIND_INFO. PILLY, INTERACTIONS and CME are appended only when their freemium or
 * country checks pass, and they keep the enum's order.
 */
package com.fenritra.drugs.viewModel

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.viewModels.BaseAndroidViewModel

class OnboardingViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val listOfScreens: ArrayList<OnboardingScreens> = arrayListOf()

    init {
        listOfScreens.add(OnboardingScreens.INTRO)
        listOfScreens.add(OnboardingScreens.FIND_INFO)
        // PILLY needs both freemium features and in-app purchase support, so either check failing
        // drops it.
        if (FreemiumUtil.hasFreemiumFeatures(application) && FreemiumUtil.supportsIAP(application)) {
            listOfScreens.add(OnboardingScreens.PILLY)
        }
        if (CountryDataImpl.isInteractionsSupported(application)) {
            listOfScreens.add(OnboardingScreens.INTERACTIONS)
        }
        if (CountryDataImpl.isCmeSupported(application)) {
            listOfScreens.add(OnboardingScreens.CME)
        }
    }

    /**
     * Returns the backing list itself, not a copy. A screen's position here can differ from its
     * index: without PILLY, INTERACTIONS sits at position 2 but keeps index 3.
     */
    fun getOnboardingScreens(): List<OnboardingScreens> = listOfScreens

    enum class OnboardingScreens(
        val id: String,
        val index: Int,
        @DrawableRes
        val image: Int,
        @StringRes
        val title: Int,
        @StringRes
        val description: Int,
    ) {
        /**
         * INTRO's description is 0 rather than a string resource, so getDescriptionForId("intro")
         * yields 0, not null.
         */
        INTRO(
            id = "intro",
            index = 0,
            image = R.drawable.onboarding_1_intro_img,
            title = R.string.onboarding_1_intro_title,
            description = 0
        ),
        FIND_INFO(
            id = "find_info",
            index = 1,
            image = R.drawable.onboarding_2_find_info_img,
            title = R.string.onboarding_2_find_info_title,
            description = R.string.onboarding_2_find_info,
        ),
        /**
         * Id lookups must use "drug_details_and_tools", not the constant's name.
         */
        PILLY(
            id = "drug_details_and_tools",
            index = 2,
            image = R.drawable.onboarding_3_pills_img,
            title = R.string.onboarding_3_pills_title,
            description = R.string.onboarding_3_pills,
        ),
        INTERACTIONS(
            id = "interactions",
            index = 3,
            image = R.drawable.onboarding_4_interactions_img,
            title = R.string.onboarding_4_interactions_title,
            description = R.string.onboarding_4_interactions,
        ),
        CME(
            id = "up_to_date",
            index = 4,
            image = R.drawable.onboarding_5_cme_img,
            title = R.string.onboarding_5_cme_title,
            description = R.string.onboarding_5_cme,
        );

        companion object {
            /**
             * Matches on id, not the enum name, and returns null for an unknown id.
             */
            fun findById(id: String): OnboardingScreens? {
                return entries.firstOrNull { it.id == id }
            }
            fun findByIndex(index: Int): OnboardingScreens? {
                return entries.firstOrNull { it.index == index }
            }

        }
    }

    /**
     * Returns null when no screen has this id, and the description and image lookups below do the
     * same.
     */
    fun getTitleForId(id: String): Int? {
        return OnboardingScreens.findById(id)?.title
    }

    fun getDescriptionForId(id: String): Int? {
        return OnboardingScreens.findById(id)?.description
    }

    fun getImageForId(id: String): Int? {
        return OnboardingScreens.findById(id)?.image
    }
    
}
