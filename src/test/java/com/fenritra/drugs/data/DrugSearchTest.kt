package com.fenritra.drugs.data

import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** J10: search drugs by name or active ingredient through the app's drug data source. */
@RunWith(RobolectricTestRunner::class)
class DrugSearchTest {
    private val server = BackendServer.start()
    private val drugs = DrugsApiDataSource(AppBackend(server).fenritraApi)

    @After
    fun stop() = server.close()

    @Test
    fun findsTheDrugsWhoseNameOrActiveIngredientStartsWithTheQuery() = runBlocking {
        val byIngredient = drugs.getDrugs("ibupro", 1).body()!!.drugs
        assertEquals(listOf("Ibuprom 400 mg tabletki drażowane", "Nurofen Forte 400 mg"), byIngredient.map { it.registeredName })

        val byName = drugs.getDrugs("Atoris", 1).body()!!.drugs
        assertEquals(listOf(AppBackend.ATORIS), byName.map { it.drugId })
        assertEquals("C10AA05", byName[0].atc)
    }
}
