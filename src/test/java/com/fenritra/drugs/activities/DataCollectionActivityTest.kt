/*
 * Opens the data-collection screen with Robolectric and toggles its switch twice. It first checks
 * layout and texts, then checks that each click flips both the stored data_collection preference
 * and UserUtil's reading of it.
 */
package com.fenritra.drugs.activities

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.UserUtil
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user opts out of (and back into) data collection; the app's setting follows the switch. */
@RunWith(RobolectricTestRunner::class)
class DataCollectionActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theSwitchOptsOutAndBackIn() {
        val activity = Robolectric.buildActivity(DataCollectionActivity::class.java).setup().get()
        val switch = activity.requireViewById<MaterialSwitch>(R.id.switch_collect_data)
        // A fresh app starts opted in.
        assertTrue(switch.isChecked)
        assertEquals(context.getString(R.string.data_collection), switch.text.toString())
        // the switch and its explanations sit below the toolbar
        val toolbar = activity.requireViewById<View>(R.id.toolbar_actionbar)
        // A positive height shows the layout ran during setup, and the switch top at or below the
        // toolbar bottom means the two do not overlap.
        assertTrue(toolbar.height > 0 && switch.top >= toolbar.bottom)
        assertEquals(
            listOf(context.getString(R.string.data_collection_info), context.getString(R.string.data_collection_off_info)),
            listOf(R.id.textView6, R.id.textView8).map { activity.requireViewById<TextView>(it).text.toString() },
        )

        switch.performClick()
        // The preference is read with default true, so a missing key fails this check rather than
        // passing it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("data_collection", true))
        assertFalse(UserUtil.isDataCollectionEnabled(context))

        switch.performClick()
        assertTrue(UserUtil.isDataCollectionEnabled(context))
    }
}
