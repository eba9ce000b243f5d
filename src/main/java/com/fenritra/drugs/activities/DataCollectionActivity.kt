/*
 * Settings screen with one switch that turns analytics and crash data collection on or off. The
 * saved choice is read under DATA_COLLECTION_KEY and defaults to on when nothing is stored. Each
 * toggle sets Crashlytics collection, saves the new value and then updates Mixpanel and AppsFlyer.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.MixpanelAnalytics
import com.fenritra.drugs.databinding.ActivityDataCollectionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.firebase.crashlytics.FirebaseCrashlytics

@AndroidEntryPoint
class DataCollectionActivity : Hilt_DataCollectionActivity() {

    @Inject
    lateinit var appsFlyer: AppsFlyerLib

    companion object {
        const val DATA_COLLECTION_KEY = "data_collection"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDataCollectionBinding>(this, R.layout.activity_data_collection)
        setSupportActionBar(binding.toolbarActivityDataCollection.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.title_activity_data_collection)
        val mixpanel = MixpanelAnalytics.getMixpanelAPI(this)

        // A missing key counts as enabled, so the switch starts checked for new users.
        binding.switchCollectData.isChecked = preferences.getBoolean(DATA_COLLECTION_KEY, true)

        binding.switchCollectData.setOnCheckedChangeListener { _, isChecked ->
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isChecked)
            if (isChecked) {
                // commit() writes synchronously, so the value is on disk before the SDK calls
                // below.
                preferences.edit().putBoolean(DATA_COLLECTION_KEY, true).commit()
                mixpanel.optInTracking()
                // stop(false, ...) clears AppsFlyer's stopped state, and the start call that
                // follows begins tracking again.
                appsFlyer.stop(false, applicationContext)
                appsFlyer.start(this)
                analyticsUtil?.sendEvent(
                    getString(R.string.data_collection_changed_key),
                    hashMapOf(getString(R.string.data_collection_enabled_key) to "true")
                )
            } else {
                preferences.edit().putBoolean(DATA_COLLECTION_KEY, false).commit()
                // When turning off, the change event is sent before Mixpanel opt-out and the
                // AppsFlyer stop.
                analyticsUtil?.sendEvent(
                    getString(R.string.data_collection_changed_key),
                    hashMapOf(getString(R.string.data_collection_enabled_key) to "false")
                )
                mixpanel.optOutTracking()
                appsFlyer.stop(true, applicationContext)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
