/*
 * Checks how a billing customer's state becomes the entitlements of the locally stored user, read
 * back through the freemium checks. Three tests start LicensesActivity under Robolectric and let
 * its session work run on the main looper. The first has a billing customer and a subscriber id;
 * the second logs in against the stub backend and has an account refresh land after billing's; the
 * third has a token the backend rejects. The last test calls the model directly with built
 * customer info to show that an expired subscription removes access.
 */
package com.fenritra.drugs.data.model.impl

import android.app.Application
import android.os.Looper
import com.fenritra.drugs.activities.LicensesActivity
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.DownloadedDrugDatabase
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.activities.TestBilling
import com.fenritra.drugs.utils.UserUtil
import com.revenuecat.purchases.Purchases
import androidx.preference.PreferenceManager
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.FreemiumUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Proxy
import java.util.Date

/** Billing's answer becomes the local user's entitlements, which the app's checks then read. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionHandlingModelImplTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Builds a dynamic proxy whose every method throws UnsupportedOperationException carrying the
     * method's name, so a test fails loudly if the model touches a repository it should not need.
     * T must be an interface, because Proxy only implements interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Only the entitlement model is real; the user and purchasing repositories are the throwing
     * proxies above.
     */
    private val model = SubscriptionHandlingModelImpl(unused<UserRepository>(), unused<PurchasingRepository>(), EntitlementAccessModelImpl())

    /**
     * Each name in activeEntitlements maps to one active entitlement for the monthly product, with
     * all its dates set to now; with no names, the entitlement maps are empty and only
     * subscriptions differs.
     */
    private fun customerInfo(vararg activeEntitlements: String, subscriptions: Set<String>): RCCustomerInfo {
        val now = Date()
        val entitlements = activeEntitlements.associateWith {
            RCCustomerInfo.RCEntitlementInfo(
                it, "fenritra_pro_monthly", null, null, null, null, true, true, true,
                RCCustomerInfo.RCEntitlementInfo.PeriodType.NORMAL, now, now,
                RCCustomerInfo.RCEntitlementInfo.StoreType.PLAY_STORE,
            )
        }
        // The same map is passed to both entitlement arguments, so every entitlement appears in
        // both.
        return RCCustomerInfo(now, entitlements, entitlements, subscriptions, null)
    }

    /**
     * Reads back the user JSON the app keeps under "user" in the default preferences.
     */
    private fun storedUser(): User =
        Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString("user", ""), User::class.java)

    @Test
    fun aNewSessionTakesTheSubscribersEntitlementsFromBilling() {
        // The user has a subscriber id but no entitlements yet, so before the activity starts the
        // freemium check still reports not subscribed.
        UserUtil.setUser(context, Gson().fromJson("""{"international_title": "Physician", "subscriber_id": "101"}""", User::class.java))
        Purchases.sharedInstance.setCustomerInfoForTest(TestBilling.proCustomer())
        assertFalse(FreemiumUtil.isSubscribed(context))

        // setup() takes the activity through its lifecycle, and idling the main looper runs the
        // work it posted; after that, billing's user id is the subscriber id and the pro
        // entitlements are stored.
        Robolectric.buildActivity(LicensesActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("101", Purchases.sharedInstance.appUserID)
        assertTrue(FreemiumUtil.isSubscribed(context))
        assertTrue(FreemiumUtil.canAccessInteractions(context))
        // The stored user keeps its title after the entitlements are written into it.
        assertEquals("Physician", storedUser().internationalTitle)
    }

    @Test
    fun aSubscribersNewSessionKeepsProWhenTheAccountRefreshLands() {
        val server = BackendServer.start()
        val backend = AppBackend(server)
        try {
            // Login goes through the stub backend, and the user and token are then stored as the
            // app keeps them after a login.
            backend.pointTheAppAtTheServer()
            val auth = runBlocking {
                (UserRepositoryImpl(UserDataSource(backend.fenritraApi)).login("pl", AppBackend.PASSWORD, AppBackend.EMAIL) as Either.Right<AuthResponse>).value
            }
            UserUtil.setUser(context, auth.user)
            UserUtil.setAccessToken(context, auth.accessToken)
            Purchases.sharedInstance.setCustomerInfoForTest(TestBilling.proCustomer())

            // The activity is kept so that updateUserInfo can be called on it below.
            val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
            // the session's billing refresh and favourites sync (which reads the ICD database) have landed
            DrugScreen.waitUntil { FreemiumUtil.isSubscribed(context) && PreferenceManager.getDefaultSharedPreferences(context).contains("last_sync_at") }
            // the account refresh landing after billing's (here called again; the session's may land either side)
            UserUtil.setUser(context, UserUtil.getUser(context).apply { name = null })
            // The name was cleared just before, which gives the wait something to detect: the
            // refresh has landed only once the name is filled in again from the backend.
            activity.updateUserInfo(auth.accessToken)
            DrugScreen.waitUntil { UserUtil.getUser(context).name == "Anna Kowalska" }

            // Pro access must survive an account refresh that lands after billing has written the
            // entitlements.
            assertTrue(FreemiumUtil.isSubscribed(context))
        } finally {
            // The server is closed and the ICD helper released even when an assertion fails.
            server.close()
            DownloadedDrugDatabase.forget(backend) // the favourites sync opened the process-wide ICD database helper
        }
    }

    @Test
    fun aNewSessionWithAStaleAccessTokenLogsTheUserOut() {
        val server = BackendServer.start()
        try {
            // The backend wrapper is used only to point the app at the server; there is no login,
            // so the backend rejects the token stored below.
            AppBackend(server).pointTheAppAtTheServer()
            UserUtil.setUser(context, Gson().fromJson("""{"international_title": "Physician", "email": "anna.kowalska@example.com"}""", User::class.java))
            UserUtil.setAccessToken(context, "stale-token")

            val activity = Robolectric.buildActivity(LicensesActivity::class.java).setup().get()
            // Polls for up to 10 seconds, sleeping 50 ms and then idling the main looper on each
            // pass, so the logout posted after the background request can run; the loop ends early
            // once the user is no longer registered.
            val deadline = System.currentTimeMillis() + 10_000
            while (UserUtil.isRegistered(context) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // After logout, the user is unregistered, the stored token is cleared, and the
            // activity finishes after starting MainActivity.
            assertFalse(UserUtil.isRegistered(context))
            assertEquals("", UserUtil.getAccessToken(context))
            assertTrue(activity.isFinishing)
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            server.close()
        }
    }

    @Test
    fun expiredSubscriptionLocksThemAgain() {
        // A customer with the pro entitlement and a monthly subscription unlocks offline mode.
        model.updateLocalUserEntitlementsAndSubscriptions(context, customerInfo("pro", subscriptions = setOf("fenritra_pro_monthly")))
        assertTrue(FreemiumUtil.canAccessOfflineMode(context))

        // The same model is now given no entitlements and no subscriptions, and the access granted
        // earlier must be taken away rather than kept.
        model.updateLocalUserEntitlementsAndSubscriptions(context, customerInfo(subscriptions = emptySet()))

        assertFalse(FreemiumUtil.isSubscribed(context))
        assertFalse(FreemiumUtil.canAccessOfflineMode(context))
    }
}
