/*
 * Shows a swipeable sequence of onboarding slides, then opens whichever screen class the caller
 * passed in. startActivity stores that class as an Intent extra, and onCreate reads it back before
 * building the UI. onCreate then inflates the layout, fills the pager and tab indicator, colors
 * the system bars and registers a page-change analytics callback, which onDestroy unregisters.
 * Back press restarts MainActivity in a fresh task. The register path opens the stored class and
 * logs a signup event.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityOnboardingBinding
import com.fenritra.drugs.fragments.OnboardingSlideFragment
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.viewModel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Activity-scoped ViewModel whose getOnboardingScreens list decides how many slides the pager
     * shows and what each one holds.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    lateinit var binding: ActivityOnboardingBinding
    lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Stays null until the first page selection, so that first event carries only the current
     * page. For example, a swipe from page 0 to page 1 then logs previous 0 and current 1.
     */
    var previousPageIndex: Int? = null

    /**
     * Held as Class<BaseActivity> through an unchecked cast, although the extra may name any
     * BaseActivity subclass.
     */
    private lateinit var nextActivity: Class<BaseActivity>

    companion object {
        @JvmStatic
        fun onRegisterClick(activity: OnboardingActivity, view: View) = activity.register()

        @JvmStatic
        fun onSelectionChanged(tab: TabLayout.Tab, position: Int) {
        }

        private const val NEXT_ACTIVITY = "NEXT_ACTIVITY"
        val TAG = "OnboardingActivity"

        // A Class object is Serializable, so it can travel as an extra. onCreate requires this
        // extra to be present.
        fun startActivity(context: Context, nextActivity: Class<out BaseActivity>) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(NEXT_ACTIVITY, nextActivity)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getter, while older versions read an untyped value and
        // cast it. The !! throws if the activity was launched without the NEXT_ACTIVITY extra.
        nextActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(NEXT_ACTIVITY, Class::class.java)
        } else {
            intent.getSerializableExtra(NEXT_ACTIVITY) as? Class<*>
        }!! as Class<BaseActivity>

        // Only devices whose isTablet resource is false are locked to portrait. Tablets keep free
        // rotation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The binding must exist before the init calls below, because each of them reads views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        initViews(binding)
        initStatusAndNavigationBarColor(binding)
        initAnalyticsForViewPager(binding)
        initBackpress()

        analyticsUtil.sendEvent(getString(R.string.activity_onboarding))
    }

    /**
     * Pairs with the registration in initAnalyticsForViewPager, so the pager stops holding this
     * callback once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.onboardingTabLayoutViewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initAnalyticsForViewPager(binding: ActivityOnboardingBinding) {
        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val eventParams = HashMap<String, String>()
                previousPageIndex?.let {
                    eventParams[getString(R.string.previous_page)] = it.toString()
                }
                eventParams[getString(R.string.current_page)] = position.toString()
                analyticsUtil.sendEvent(getString(R.string.change_on_boarding_page), eventParams)

                previousPageIndex = position
            }
        }
        binding.onboardingTabLayoutViewPager2.registerOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * The callback is enabled from the start and tied to this lifecycle. Back never simply pops
     * this screen: CLEAR_TASK with NEW_TASK launches MainActivity as the only activity in a new
     * task.
     */
    private fun initBackpress() {
        onBackPressedDispatcher
            .addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        MainActivity.startActivity(
                            this@OnboardingActivity,
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                }
            )
    }

    /**
     * The same color is used for both bars. The boolean passed is the inverse of dark mode, so it
     * is true in light theme.
     */
    private fun initStatusAndNavigationBarColor(binding: ActivityOnboardingBinding) {
        setStatusAndNavigationBarColor(
            binding.root,
            R.color.onboardingBackground,
            R.color.onboardingBackground,
            !ThemeUtils.isDarkMode(this)
        )
    }

    private fun initViews(binding: ActivityOnboardingBinding) {
        val viewPager = binding.onboardingTabLayoutViewPager2
        val tabLayout = binding.onboardingTabLayout
        viewPager.adapter = OnboardingAdapter(this, onboardingViewModel.getOnboardingScreens())
        // The configurer is empty, so each page gets a tab with no text or icon. The tabs act only
        // as a position indicator and stay in sync with swipes.
        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { _, _ -> }.attach()

        val registerButton = binding.registerButton
        // Button colors are inverted against the theme: black text on a white tint in dark mode,
        // white text on a black tint otherwise.
        if (ThemeUtils.isDarkMode(this)) {
            registerButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            registerButton.backgroundTintList = ContextCompat.getColorStateList(this, R.color.white)
        } else {
            registerButton.setTextColor(ContextCompat.getColor(this, R.color.white))
            registerButton.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.black)
        }
        registerButton.setOnClickListener(ActivityClickListener(this, 2))
    }

    /**
     * Opens the stored target without finishing this activity, then records the signup with the
     * immediate-registration method.
     */
    private fun register() {
        startActivity(Intent(this, nextActivity))
        val registrationMethod = getString(R.string.signup_method_immediately)
        logImmediateRegistrationDone(registrationMethod)
    }

    private fun logImmediateRegistrationDone(registrationMethod: String) {
        val params = HashMap<String, String>(1)
        params[getString(R.string.signup_param_registration_method)] = registrationMethod
        analyticsUtil.sendEvent(getString(R.string.signup_done_event), params)
    }

    /**
     * Builds a new slide fragment for each position, and the page count equals the size of the
     * screen list. Fragments are managed through the activity's fragment manager and lifecycle.
     */
    class OnboardingAdapter(
        val activity: AppCompatActivity,
        val onboardingScreens: List<OnboardingViewModel.OnboardingScreens>
    ) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
        override fun getItemCount(): Int = onboardingScreens.size

        override fun createFragment(position: Int): Fragment = OnboardingSlideFragment
            .newInstance(onboardingScreens[position])
    }
}
