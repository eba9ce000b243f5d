/*
 * Shows a sectioned country list alongside an animated splash image and a rotating text carousel,
 * and records the user's pick. Tapping a country stores it through the view model as the last
 * selection, switches the app locale to match at once, reveals the continue button and sends an
 * analytics event. Continuing persists the country, switches the user's country, refreshes
 * analytics and starts the main screen in a new task. The carousel timer started in onCreate is
 * cancelled in onDestroy.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityCountrySelectionBinding
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.CountrySelectionViewModel
import com.fenritra.drugs.views.adapters.CountrySelectAdapter
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class CountrySelectionActivity : Hilt_CountrySelectionActivity() {

	private var adapter: CountrySelectAdapter? = null
	/**
	 * Stays null when the text array has zero or one entries, because no timer is started then.
	 */
	private var carouselTimer: Timer? = null

	@Inject
	lateinit var countryManager: CountryManager
	private lateinit var binding: ActivityCountrySelectionBinding
	private val viewModel : CountrySelectionViewModel by viewModels()

	/**
	 * Given to the adapter, which calls it each time a country row is tapped.
	 */
	inner class CountrySelection : CountrySelectAdapter.OnCountrySelectedListener {
		override fun onCountrySelected(country: String) {
			binding.continueButton.isVisible = true
			// Update last selected key
			viewModel.setLastSelectedCountry(country)
			// Reads back the value stored on the previous line, so it must run after
			// setLastSelectedCountry.
			setLocale()
			analyticsUtil.sendEvent(getString(R.string.country_selection_hit_key), hashMapOf(
				getString(R.string.country_selection_country_name_key) to country!!
			))
			binding.continueButton.text = getString(R.string.continue_with_country_selection_text)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Phones are locked to portrait, while tablets keep free rotation.
		if(!resources.getBoolean(R.bool.isTablet))
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

		binding = ActivityCountrySelectionBinding.inflate(layoutInflater)

		setContentView(binding.root)
		// Applies the locale of any earlier stored selection before the list is built; it does
		// nothing when the stored value matches no Country.
		setLocale()

		// The first element holds the sections and the second the previously selected item, which
		// the adapter uses to mark that row.
		val countries = viewModel.getCountriesSections()
		adapter = CountrySelectAdapter(
			onCountrySelectedListener = CountrySelection(),
			sections = countries.first,
			lastSelectedItem = countries.second
		)
		adapter?.into(binding.countrySelectorRecyclerView)
		loadGif(binding)
		loadTextCarousel(binding)

		initBackpress()
		initViews()
		setStatusAndNavigationBarColor(
			rootView = binding.root,
			statusBarColorId = R.color.auth_button_background,
			navigationBarColorId = R.color.auth_button_background,
			setLightStatusBar = !ThemeUtils.isDarkMode(this)
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		carouselTimer?.cancel()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			android.R.id.home -> {
				finish()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	private fun initBackpress() {
		// The callback is enabled, so it always takes the back press; for non-admin users a back
		// press does nothing.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				if(UserUtil.isAdmin(this@CountrySelectionActivity))
					finish()
			}
		})
	}

	private fun initViews() {
		// INVISIBLE rather than GONE keeps the button's layout space; the button is shown at start
		// only when a country was chosen on an earlier visit.
		binding.continueButton.visibility =
			if(!TextUtils.isEmpty(viewModel.getLastSelectedCountry()))
				View.VISIBLE
			else
				View.INVISIBLE

		binding.continueButton.setOnClickListener(ActivityClickListener(this, 0))
	}

	private fun continueWithCountry() {
		// The country is persisted only when the stored value maps to a Country; the steps after
		// this still run either way.
		Country.valueOfCountry(viewModel.getLastSelectedCountry())?.let {
			countryManager.persistCountry(it)
		}
		UserUtil.switchCountry(this)
		analyticsUtil.sendEvent(
			getString(R.string.onboarding_selected_country_key),
			hashMapOf(getString(R.string.country_selection_country_name_key) to viewModel.getLastSelectedCountry()!!
		))
		analyticsUtil.updateWith(UserUtil.getUser(this))
		// Clearing the task means back from the main screen cannot return here.
		MainActivity.startActivity(this, Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
	}

	companion object{
		val TAG = "CountrySelectionActivity"

		@JvmStatic
		fun onContinueButtonClick(activity: CountrySelectionActivity, view: View) = activity.continueWithCountry()
	}


	private fun loadGif(binding: ActivityCountrySelectionBinding) {
		// ImageDecoder returns an AnimatedImageDrawable for animated sources, and such a drawable
		// does not play until start() is called.
		val source: ImageDecoder.Source = ImageDecoder.createSource(resources, R.raw.img_splash)
		val imageDrawable: Drawable = ImageDecoder.decodeDrawable(source)
		binding.centerAnimation.setImageDrawable(imageDrawable)

		if (imageDrawable is AnimatedImageDrawable)
			imageDrawable.start()
	}

	private fun loadTextCarousel(binding: ActivityCountrySelectionBinding) {
		var i = 0
		val textToShow = resources.getTextArray(R.array.holders)
		if (textToShow.isEmpty())
			return
		if (textToShow.size == 1) {
			binding.textSwitcher.setText(textToShow[0])
			return
		}
		binding.textSwitcher.setInAnimation(this, R.anim.slide_out_bottom)
		binding.textSwitcher.setOutAnimation(this, R.anim.slide_out_up)
		// A non-daemon thread runs the task every 2500 ms, and the view change is posted to the UI
		// thread. With three entries, the first run at delay 0 raises i to 1 and shows entry 1,
		// then entry 2, then wraps to 0.
		val timer = Timer("timer", false)
		timer.scheduleAtFixedRate(object : TimerTask() {
			override fun run() {
				runOnUiThread {
					if (++i == textToShow.size)
						i = 0
					binding.textSwitcher.setText(textToShow[i])
				}
			}
		}, 0, 2500)

		carouselTimer = timer
	}

	/**
	 * Shared by onCreate and each tap, so the UI language follows the stored country.
	 */
	private fun setLocale() {
		Country.valueOfCountry(viewModel.getLastSelectedCountry())?.let {
			Lingver.getInstance().setLocale(this, it.toLocale())
		}
	}

}
