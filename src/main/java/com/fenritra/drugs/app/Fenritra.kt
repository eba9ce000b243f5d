/*
 * Application class whose companion holds static checks: whether Google Play services are
 * available, whether the device is a Huawei without them, and whether the app runs in Firebase
 * Test Lab. It also holds two readiness flags, one for the drugs database and one for the ICD
 * database. Both flags start false and are AtomicBoolean, so a value set on one thread is seen by
 * readers on other threads.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

class Fenritra : Hilt_Fenritra() {
    /**
     * Preferences DataStore stored in a file named "promotion", created lazily on first access.
     */
    private val Context.promotionPreferencesDataStore: DataStore<Preferences> by preferencesDataStore("promotion")

    companion object {

        private val sIsDrugsDatabseReady = AtomicBoolean()
        private val sIsIcdDatabseReady = AtomicBoolean()

        @JvmStatic
        fun isGMSAvailable(context: Context?): Boolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context!!, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0

        @JvmStatic
        fun isDeviceHuaweiWithoutGMS(context: Context?): Boolean = !isGMSAvailable(context) && "huawei".equals(
            Build.MANUFACTURER.lowercase(Locale.getDefault()),
        )

        @JvmStatic
        fun isAppInTestLab(context: Context): Boolean {
            // Only the exact string "true" counts as Test Lab; a missing setting or any other
            // value means production.
            return "true" == Settings.System.getString(context.contentResolver, "firebase.test.lab")
        }

        @JvmStatic
        fun isAppInProduction(context: Context): Boolean = !isAppInTestLab(context)

        @JvmStatic
        fun isDrugsDatabaseReady() = sIsDrugsDatabseReady.get()

        @JvmStatic
        fun setIsDrugsDatabseReady(isAvailable: Boolean) {
            sIsDrugsDatabseReady.set(isAvailable)
        }

        @JvmStatic
        fun setIsIcdDatabseReady(isAvailable: Boolean) {
            sIsIcdDatabseReady.set(isAvailable)
        }

        @JvmStatic
        fun isIcdDatabaseReady() = sIsIcdDatabseReady.get()
    }
}
