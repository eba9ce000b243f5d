/*
 * Shows one page of the onboarding carousel. It takes its image, title and description from the
 * activity-scoped OnboardingViewModel, using the screen id that newInstance stores in the
 * arguments. Without an id, the inflated layout is left as it is.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.fenritra.drugs.R
import com.fenritra.drugs.viewModel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

// One page of the onboarding carousel: image, title and description of the screen it is made for.
@AndroidEntryPoint
class OnboardingSlideFragment : Hilt_OnboardingSlideFragment() {

    /**
     * Activity-scoped, so every slide shares one view model.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_onboarding_slide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = requireArguments().getString(KEY_SCREEN_ID) ?: return

        onboardingViewModel.getImageForId(id)?.let { view.requireViewById<ImageView>(R.id.onboarding_image).setImageResource(it) }
        onboardingViewModel.getTitleForId(id)?.let { view.requireViewById<TextView>(R.id.onboarding_title).setText(it) }
        val description = view.requireViewById<TextView>(R.id.onboarding_description)
        // A null and a 0 description both mean none: the text view is hidden and setText is
        // skipped, since 0 is not a valid resource id.
        val descriptionRes = onboardingViewModel.getDescriptionForId(id) ?: 0
        description.isVisible = descriptionRes != 0
        if (descriptionRes != 0) description.setText(descriptionRes)
    }

    companion object {
        private const val KEY_SCREEN_ID = "onboarding_screen_id"

        /**
         * The id goes into the arguments, which the system keeps when it recreates the fragment.
         */
        fun newInstance(screen: OnboardingViewModel.OnboardingScreens): OnboardingSlideFragment =
            OnboardingSlideFragment().apply { arguments = bundleOf(KEY_SCREEN_ID to screen.id) }
    }
}
