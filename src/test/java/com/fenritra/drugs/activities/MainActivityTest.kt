package com.fenritra.drugs.activities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the launcher sends a first start (no market chosen yet) to the country selection. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun firstStartAsksForTheMarket() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CountrySelectionActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
    }
}
