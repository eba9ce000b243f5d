package com.fenritra.drugs.data

import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** J12: read a drug's basic info and SmPC overview through the app's drug data source. */
@RunWith(RobolectricTestRunner::class)
class DrugDetailsTest {
    private val server = BackendServer.start()
    private val drugs = DrugsApiDataSource(AppBackend(server).fenritraApi)

    @After
    fun stop() = server.close()

    @Test
    fun readsTheDetailsOfADrugAndAnswersNotFoundForAnUnknownOne() = runBlocking {
        val details = drugs.getBasicDrugInfoAndSmpc(AppBackend.ATORIS).body()!!
        assertEquals("Atoris 20 mg tabletki powlekane", details.registeredName)
        assertEquals("atorvastatin", details.activeIngredient)
        assertEquals("2", details.insuranceList?.code)
        assertEquals("film-coated tablet", details.pharmaceuticalForm?.description)
        assertTrue(details.hasSmpc)
        assertEquals(listOf("pregnancy", "hepatic", "renal", "breastfeeding"), details.smpcExtractionsSummary?.map { it.category })

        assertEquals(404, drugs.getBasicDrugInfoAndSmpc("no-such-drug").code())
    }
}
