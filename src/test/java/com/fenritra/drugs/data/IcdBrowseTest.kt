/*
 * Before each test, extracts the ICD-10 database bundled in the app's assets using the app's
 * extraction worker. It then reads that database through the ICD repository: chapters, the sets
 * inside a chapter, the codes inside a set, and a lookup of codes by their code. The repository is
 * built on the application context, the country is persisted before extraction, and the database
 * is closed after each test.
 */
package com.fenritra.drugs.data

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestWorkerBuilder
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.Executors

/** The bundled ICD-10 database is extracted by the app's worker and browsed chapter → set → code. */
@RunWith(RobolectricTestRunner::class)
class IcdBrowseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = Icd10RepositoryImpl(context)

    @Before
    fun extractTheBundledDatabase() {
        CountryManager(context).persistCountry(Country.PL)
        // The asset's name comes from a string resource. The same name without ".gz" names the
        // extracted file in filesDir, so "x.db.gz" would become "x.db".
        val asset = context.getString(R.string.database_expanded)
        // The worker reads the asset by its path under databases/ and is given the expanded size
        // from an integer resource, widened from Int to Long.
        val extraction = TestWorkerBuilder<InputStreamExtractorWorker>(context, Executors.newSingleThreadExecutor())
            .setInputData(
                InputStreamExtractorWorker.createWorker(
                    "databases/$asset",
                    File(context.filesDir, asset.replace(".gz", "")).path,
                    context.resources.getInteger(R.integer.icd10_database_expanded_size).toLong(),
                ).workSpec.input,
            )
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    InputStreamExtractorWorker(NotificationManagerCompat.from(appContext), appContext, workerParameters)
            })
            .build()
        // Asserting here makes every test fail early if the database could not be extracted.
        assertTrue(extraction.doWork() is ListenableWorker.Result.Success)
    }

    /**
     * Closes the repository's database after each test, since each test builds a new repository.
     */
    @After
    fun close() = repository.closeDatabase()

    @Test
    fun browsesChaptersSetsAndCodes() {
        // Repository rows are cast to the entity types; single fails if no chapter, or more than
        // one, carries the range E00-E90.
        val chapter = repository.getChapters().map { it as Chapter }.single { it.set == "E00-E90" }
        assertEquals("Endocrine, nutritional and metabolic diseases", chapter.name)

        // getSets takes the chapter found above, and getCodes takes the set plus the context; the
        // codes are sorted before comparing, so row order does not matter.
        val set = repository.getSets(chapter).map { it as Set }.single { it.set == "E70-E90" }
        val codes = repository.getCodes(context, set).map { it as Icd10 }
        assertEquals(listOf("E78.0", "E84"), codes.map { it.code!! }.sorted())
        // Only E84 is checked for the rare-disease flag; comparing against true also fails when
        // the flag is null.
        assertEquals(true, codes.single { it.code == "E84" }.rareDisease)
    }

    @Test
    fun findsFavouriteCodesByCodeAndNothingForUnknownOnes() {
        // With true and two known codes, both names come back; they are sorted here, so the order
        // the repository returns them in is not checked.
        val icds = repository.getListOfIcdsByCode(arrayListOf("I48", "R52"), true)!!.map { it as Icd10 }
        assertEquals(listOf("Atrial fibrillation and flutter", "Pain, not elsewhere classified"), icds.map { it.name!! }.sorted())
        // A list with no known code yields null, not an empty list.
        assertNull(repository.getListOfIcdsByCode(arrayListOf("Z99.9"), true))
    }
}
