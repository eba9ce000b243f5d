/*
 * Drives the main screen's interactions tab end to end against a stub backend, through Robolectric
 * and the DrugScreen helpers. openTab logs in, makes the user pro when asked, starts MainActivity
 * and selects the tab. add types a query and taps a result. settle advances the main looper and
 * forces a phone-sized layout, and next checks and starts the activity the last click asked for.
 * The tests cover the locked tab for a free user, adding drugs and reading their interaction, the
 * empty states, and the resolver flow through alternatives, drug choice and confirmation.
 */
package com.fenritra.drugs.interactions

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.activities.PaywallActivity
import com.fenritra.drugs.activities.TestBilling
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesActivity
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchActivity
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.time.Duration

/** The interactions tab of the main screen (checker, then the resolver it opens). */
@RunWith(RobolectricTestRunner::class)
class InteractionsTabTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    /** The logged-in user (pro only when [pro]: billing reports it by the test's own call) on the interactions tab. */
    private fun openTab(pro: Boolean): MainActivity {
        // Called before the login request, so that request also goes to the stub server.
        backend.pointTheAppAtTheServer()
        val auth = runBlocking {
            (UserRepositoryImpl(UserDataSource(backend.fenritraApi)).login("pl", AppBackend.PASSWORD, AppBackend.EMAIL) as Either.Right<AuthResponse>).value
        }
        UserUtil.setUser(backend.context, auth.user)
        UserUtil.setAccessToken(backend.context, auth.accessToken)
        // Billing's customer info and the stored entitlement are both set before MainActivity
        // starts.
        if (pro) {
            Purchases.sharedInstance.setCustomerInfoForTest(TestBilling.proCustomer())
            UserUtil.setUserEntitlements(backend.context, setOf("pro"))
        }
        // commit writes synchronously, so FIRST_LAUNCH is false by the time MainActivity reads it.
        PreferenceManager.getDefaultSharedPreferences(backend.context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        val main = DrugScreen.start(MainActivity::class.java, Intent(backend.context, MainActivity::class.java))
        settle(main) // the session refresh at start has run: the stand-in's account itself holds no entitlement
        // Storing "pro" again after the first settle means the tab selected next sees the
        // entitlement, whatever the start-up refresh stored.
        if (pro) UserUtil.setUserEntitlements(backend.context, setOf("pro"))
        // Selecting the bottom navigation item switches the fragment; the settle that follows lets
        // it load.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.interactionsFragment
        settle(main)
        return main
    }

    /** Searches the checker and taps the result [result] (adds it to the list). */
    private fun add(main: MainActivity, query: String, result: String) {
        main.findViewById<MainSearchView>(R.id.search_view)!!.setQuery(query)
        settle(main)
        // DrugScreen.click waits for the result row to appear before tapping its first clickable
        // ancestor.
        DrugScreen.click(main.findViewById(R.id.recycler_view_interaction_search_results)!!, result)
        settle(main)
    }

    /** Lets the backend calls, Room and the lists' background diffs finish, laying the screen out as a phone would. */
    private fun settle(activity: android.app.Activity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        Thread.sleep(50)
    }

    /** Waits (at most ~10 s) until the screen shows all of [texts]. */
    private fun shows(activity: android.app.Activity, vararg texts: String) {
        // Up to five checks with a settle between them.
        repeat(5) { if (DrugScreen.texts(activity).containsAll(texts.toList())) return; settle(activity) }
        // Reached only when the texts are still missing. The assertion lists which of them are
        // shown, in screen order, so a duplicate fails too: "Major" shown twice gives ["Major",
        // "Major"] against ["Major"].
        assertEquals(texts.toList(), DrugScreen.texts(activity).filter { it in texts })
    }

    private fun click(activity: android.app.Activity, id: Int, index: Int = 0) {
        // index counts only shown views with this id, in depth-first order. Index 1 is the second
        // shown row, and too few rows throws IndexOutOfBoundsException.
        DrugScreen.views(activity.window.decorView).filter { it.id == id && it.isShown }[index].performClick()
        settle(activity)
    }

    private fun <A : android.app.Activity> next(from: android.app.Activity, screen: Class<A>): A {
        // Takes the next intent the activity asked to start, checks its target class, then starts
        // and settles it as a real screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return DrugScreen.start(screen, intent).also { settle(it) }
    }

    @Test
    fun aFreeUserGetsTheLockedTabThatLeadsToThePaywall() {
        val main = openTab(pro = false)

        // The free user's main screen holds just one fragment, the lock.
        assertTrue(main.supportFragmentManager.fragments.single() is InteractionsLockFragment)
        DrugScreen.click(main.window.decorView, main.getString(R.string.paywall_subscribe))
        next(main, PaywallActivity::class.java)
    }

    @Test
    fun aProUserAddsTwoDrugsSeesTheirInteractionAndClearsTheList() {
        val main = openTab(pro = true)

        add(main, "warf", "Warfin 5 mg tabletki")
        add(main, "ibup", "ibuprofen")
        // The tab labels carry their counts: 2 drugs and 1 interaction.
        shows(main, "DRUGS (2)", "INTERACTIONS (1)", "Warfin 5 mg tabletki", "ibuprofen")

        DrugScreen.click(main.window.decorView, "INTERACTIONS (1)")
        settle(main)
        shows(main, "Major", "warfarin + ibuprofen", "Warfin 5 mg tabletki + ibuprofen")
        click(main, R.id.details_interaction)
        // The details screen is only checked as the started intent and is not opened.
        assertEquals(InteractionDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        DrugScreen.click(main.window.decorView, "DRUGS (2)")
        DrugScreen.click(main.window.decorView, "Clear all")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(main)
        // With the list cleared, the label shows "DRUGS" without a count.
        shows(main, "DRUGS")
        assertTrue(DrugScreen.texts(main).none { it.startsWith("Warfin") })
    }

    @Test
    fun theTabSaysWhenItHasTooFewDrugsOrNoInteractionAndTheSearchWhenItFindsNothing() {
        val main = openTab(pro = true)
        DrugScreen.click(main.window.decorView, "INTERACTIONS")
        // With no drugs saved, the interactions tab shows the not-enough-drugs message.
        shows(main, main.getString(R.string.interactions_not_enough_drugs))

        add(main, "ibup", "ibuprofen")
        add(main, "apap", "Apap 500 mg tabletki powlekane")
        // Two drugs with no interaction between them give the no-interactions message, not the
        // not-enough one.
        shows(main, main.getString(R.string.interactions_no_interactions))

        main.findViewById<MainSearchView>(R.id.search_view)!!.setQuery("qqzx")
        settle(main)
        shows(main, main.getString(R.string.search_no_results))
    }

    @Test
    fun atorvastatinHasNoSaferAlternativeAndTheSearchForOneFindsNothing() {
        val main = openTab(pro = true)
        add(main, "atori", "Atoris 20 mg tabletki powlekane")
        add(main, "clari", "clarithromycin")
        DrugScreen.click(main.window.decorView, "INTERACTIONS (1)")
        settle(main)

        click(main, R.id.resolve_interaction)
        val resolver = next(main, InteractionResolverActivity::class.java)
        // Index 0 is the first shown replace button, which the resolver shows for Atoris.
        click(resolver, R.id.replace, 0) // Atoris
        val alternatives = next(resolver, InteractionResolverAlternativesActivity::class.java)
        shows(alternatives, alternatives.getString(R.string.interactions_resolver_no_alternatives))

        // the search for an alternative says what to do, then that it found nothing
        DrugScreen.click(alternatives.window.decorView, alternatives.getString(R.string.interactions_resolver_search_title))
        val search = next(alternatives, InteractionResolverSearchActivity::class.java)
        shows(search, search.getString(R.string.interactions_resolver_search_hint))
        search.findViewById<MainSearchView>(R.id.search_view)!!.setQuery("qqzx")
        settle(search)
        shows(search, search.getString(R.string.search_no_results))
    }

    @Test
    fun theResolverReplacesIbuprofenByParacetamol() {
        val main = openTab(pro = true)
        add(main, "warf", "Warfin 5 mg tabletki")
        add(main, "ibup", "ibuprofen")
        DrugScreen.click(main.window.decorView, "INTERACTIONS (1)")
        settle(main)

        click(main, R.id.resolve_interaction)
        val resolver = next(main, InteractionResolverActivity::class.java)
        shows(resolver, "Warfin 5 mg tabletki", "ibuprofen")
        // Index 1 is the second replace button, the one for ibuprofen.
        click(resolver, R.id.replace, 1) // ibuprofen
        val alternatives = next(resolver, InteractionResolverAlternativesActivity::class.java)
        click(alternatives, R.id.ic_alternative_item) // paracetamol
        val drugs = next(alternatives, InteractionResolverDrugsActivity::class.java)
        // Index 1 picks the second shown product row of the chosen ingredient.
        click(drugs, R.id.content_clickable, 1) // Apap 500 mg
        shows(drugs, drugs.getString(R.string.interactions_resolver_continue))
        click(drugs, R.id.continue_selected)
        val confirm = next(drugs, InteractionConfirmActivity::class.java)
        shows(confirm, "Moderate", "paracetamol + warfarin")
        click(confirm, R.id.confirm_replace)

        // Confirming starts MainActivity and shows the success toast. Settling the original main
        // screen then reloads its list with the replacement.
        assertEquals(MainActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component?.className)
        assertEquals(confirm.getString(R.string.successfully_replaced), ShadowToast.getTextOfLatestToast())
        settle(main)
        shows(main, "Moderate", "Warfin 5 mg tabletki + Apap 500 mg tabletki powlekane")
    }
}
