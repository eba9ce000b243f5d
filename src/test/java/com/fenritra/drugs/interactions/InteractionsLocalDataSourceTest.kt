/*
 * Runs the local data source against a fresh in-memory Room database. The test saves one drug
 * (flag true) and one ingredient saved twice. It then checks the count, the split into drugs and
 * ingredients, the lookup by ixId, and a deletion of several ixIds in one call.
 */
package com.fenritra.drugs.interactions

import androidx.room.Room
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drugs and active ingredients added to the interaction checker are kept, listed and removed. */
@RunWith(RobolectricTestRunner::class)
class InteractionsLocalDataSourceTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InteractionsDrugsDatabase::class.java).build()
    private val saved = InteractionsLocalDataSource(Dispatchers.IO, database.interactionsDrugsDao())

    @After
    fun close() = database.close()

    @Test
    fun keepsAddedDrugsAndIngredientsApartAndRemovesThemByIxId() = runBlocking {
        saved.saveInteractionsResult(InteractionBase("3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b08", "Warfin 5 mg tabletki", "warfarin", "ix-d-8", true))
        saved.saveInteractionsResult(InteractionBase("ai-12", "ibuprofen", null, "ix-a-12", false))
        // Saving the same ixId again leaves the count at 2, so a duplicate does not add a row.
        saved.saveInteractionsResult(InteractionBase("ai-12", "ibuprofen", null, "ix-a-12", false))

        assertEquals(2, saved.getNumOfSavedResults())
        assertEquals(listOf("Warfin 5 mg tabletki"), saved.getSavedDrugs().map { it.title })
        assertEquals(listOf("ibuprofen"), saved.getSavedActiveIngredients().map { it.title })
        // The subtitle stored with the drug is read back by its ixId.
        assertEquals("warfarin", saved.findByIxId("ix-d-8")?.subtitle)

        // Both ixIds go in one array; afterwards the lookup misses and the saved-results flow's
        // first emission is empty.
        saved.deleteByIxId(arrayOf("ix-d-8", "ix-a-12"))
        assertFalse(saved.isIxIdSaved("ix-d-8"))
        assertTrue(saved.getSavedInteractionResults().first().isEmpty())
    }
}
