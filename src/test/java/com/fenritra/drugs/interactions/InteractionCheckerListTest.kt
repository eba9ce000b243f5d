/*
 * Checks the interaction checker's saved list through the real repository and its use cases, with
 * an in-memory Room database behind the local data source. A new test instance, and so an empty
 * database, backs each test, so counts start at zero. The first test saves ingredients one by one
 * and asks after each whether enough are saved to check and whether the list is full. The second
 * saves an ingredient and then removes it through its search-result view form.
 */
package com.fenritra.drugs.interactions

import androidx.room.Room
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.MinDrugsResult
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveDrugUseCaseResult
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The checker's list takes at most 20 drugs or active ingredients and is checked from the second one on. */
@RunWith(RobolectricTestRunner::class)
class InteractionCheckerListTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Closed after each test by close, so no test sees another's rows.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, InteractionsDrugsDatabase::class.java).build()

    // the list never reaches the backend
    private val api = Retrofit.Builder().baseUrl("http://backend.invalid/").build().create(FenritraApi::class.java)
    private val repository = InteractionsRepositoryImpl(
        Dispatchers.IO,
        context,
        AnalyticsUtil(context),
        InteractionsOnlineDataSource(api),
        InteractionsLocalDataSource(Dispatchers.IO, database.interactionsDrugsDao()),
    )

    @After
    fun close() = database.close()

    /**
     * Builds ingredient number n with ids taken from n: n = 3 gives id "ai-3" and ixId "ix-a-3";
     * the false flag puts it among active ingredients, as the local data source test shows.
     */
    private fun ingredient(n: Int) = InteractionBase("ai-$n", "ingredient $n", null, "ix-a-$n", false)

    @Test
    fun checksFromTheSecondItemAndRefusesTheTwentyFirst() = runBlocking {
        val save = SaveIxDrugUseCase(repository)
        val minDrugs = GetMinDrugsUseCase(repository)

        // Zero and one saved item both give NotEnoughDrugs; the second save turns the answer to
        // Success.
        assertEquals(MinDrugsResult.NotEnoughDrugs, minDrugs())
        assertEquals(SaveDrugUseCaseResult.Success, save(ingredient(1)))
        assertEquals(MinDrugsResult.NotEnoughDrugs, minDrugs())
        assertEquals(SaveDrugUseCaseResult.Success, save(ingredient(2)))
        assertEquals(MinDrugsResult.Success, minDrugs())

        (3..20).forEach { assertEquals(SaveDrugUseCaseResult.Success, save(ingredient(it))) }
        // The twenty-first save is refused, and the count of 20 checked next shows the refusal
        // stored nothing.
        assertEquals(SaveDrugUseCaseResult.MaxDrugsSavedError, save(ingredient(21)))
        assertEquals(20, repository.getNumOfSavedResults())
    }

    @Test
    fun aSearchResultTakenOffTheListIsNoLongerSaved() = runBlocking {
        SaveIxDrugUseCase(repository)(ingredient(1))
        // The removal takes the view form, and the check below looks it up by the ixId that
        // ingredient(1) produced.
        val shown = ingredient(1).toInteractionSearchResultView(true)

        RemoveDrugUseCase(repository)(shown)

        assertFalse(repository.isIxIdSaved("ix-a-1"))
    }
}
