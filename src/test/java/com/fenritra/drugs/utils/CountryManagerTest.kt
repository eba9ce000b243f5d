package com.fenritra.drugs.utils

import android.app.Application
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chosen market comes from the preferences: none at first run, the persisted one later. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountryManagerTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun noCountryBeforeTheUserChoosesOne() {
        assertFalse(CountryManager.isCountrySelected(context))
        assertNull(CountryManager.getCountry(context))
        assertNull(CountryManager(context).country)
    }

    @Test
    fun persistedCountryIsReadBack() {
        CountryManager(context).persistCountry(Country.DE)

        assertTrue(CountryManager.isCountrySelected(context))
        assertEquals(Country.DE, CountryManager.getCountry(context))
        assertEquals("DE", CountryManager.getCountryCode(context))
        assertEquals(Country.DE, CountryManager(context).country)
    }

    @Test
    fun unknownStoredCodeIsNoCountry() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(CountryManager.KEY_SELECTED_COUNTRY, "XX").commit()
        assertFalse(CountryManager.isCountrySelected(context))
    }
}
