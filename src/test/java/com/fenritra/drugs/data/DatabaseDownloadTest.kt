/*
 * Drives one resumed download from start to finish against the stub backend. The release's
 * metadata is fetched through the repository, and a partial file and its saved progress are
 * planted in preferences. The download worker then completes the file, and the extraction worker
 * unpacks it into the file the test queries with SQLite. Both workers come from test builders
 * whose factories hand in the test's own repository and preferences, so the download worker reads
 * the same resume state the test wrote. Extraction must run after the download, because it reads
 * the downloaded file's path.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.TestWorkerBuilder
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer
import java.io.File
import java.util.concurrent.Executors

/** Fetch the latest drug database release, download it with resume and extract it with the app's workers. */
@RunWith(RobolectricTestRunner::class)
class DatabaseDownloadTest {
    /**
     * A fresh stub server for each test instance; JUnit creates one instance per test method, and
     * stop() closes it afterwards.
     */
    private val server = BackendServer.start()
    /**
     * The repository's API and the context both come from this wrapper around the server.
     */
    private val backend = AppBackend(server)
    private val context = backend.context

    @After
    fun stop() = server.close()

    @Test
    fun downloadsResumesAndExtractsTheLatestRelease() = runBlocking {
        val repository = DatabaseInfoRepository(backend.databaseDownloadApi)
        // The installed version sent is "0" and the app ID is read from the context; the body is
        // asserted non-null, so a failed request throws here rather than later.
        val release = repository.getDatabaseInfo(null, ApiUtil.getAppID(context), DatabaseApiBody("0")).body()!!.database
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The download target carries a ".download" suffix, which keeps it apart from the
        // extracted file that takes the bare file name.
        val downloaded = File(context.filesDir, release.fileName + ".download")

        // an interrupted download left its first 1000 bytes: the worker asks for the rest
        val zipped = server.drugs().releaseFile().toFile().readBytes()
        // copyOf(1000) keeps the first 1000 bytes; if the release were shorter, copyOf would pad
        // with zero bytes and the later byte comparison would fail.
        downloaded.writeBytes(zipped.copyOf(1000))
        // The saved path and byte count must agree with the partial file: 1000 bytes done matches
        // the 1000 written. commit() writes synchronously, so the worker sees both values when it
        // starts.
        preferences.edit()
            .putString(DownloadWorker.PREVIOUSLY_STARTED_DOWNLOAD, downloaded.path)
            .putLong(DownloadWorker.WORK_DATA_DOWNLOAD_BYTES_DONE, 1000)
            .commit()

        // The input data is taken from the WorkRequest that createWorker builds, so the worker
        // gets the same keys the app would enqueue.
        val download = TestListenableWorkerBuilder<DownloadWorker>(context)
            .setInputData(DownloadWorker.createWorker(release.downloadUrl, downloaded.path, release.zippedCheckSum).workSpec.input)
            .setWorkerFactory(object : WorkerFactory() {
                // The factory ignores the class name and always builds the download worker with
                // the test's repository and preferences.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    DownloadWorker(
                        repository,
                        NotificationManagerCompat.from(appContext),
                        preferences,
                        WorkManager.getInstance(appContext),
                        AnalyticsUtil(appContext),
                        appContext,
                        workerParameters,
                    )
            })
            .build()
        // doWork is called directly, with no WorkManager scheduling. The byte comparison that
        // follows shows the first 1000 bytes were kept and the rest appended, matching the release
        // exactly.
        assertTrue(download.doWork() is ListenableWorker.Result.Success)
        assertTrue(zipped.contentEquals(downloaded.readBytes()))

        val extracted = File(context.filesDir, release.fileName)
        // TestWorkerBuilder needs an executor to run this worker on, unlike the download worker
        // built above without one; extraction is given the release's unzipped checksum and size.
        val extraction = TestWorkerBuilder<ExtractionWorker>(context, Executors.newSingleThreadExecutor())
            .setInputData(
                ExtractionWorker.createWorker(downloaded.path, extracted.path, release.unzippedCheckSum, release.unzippedSizeInBytes)
                    .workSpec.input,
            )
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    ExtractionWorker(NotificationManagerCompat.from(appContext), appContext, workerParameters)
            })
            .build()
        assertTrue(extraction.doWork() is ListenableWorker.Result.Success)

        // Opening the file read-only and running a prefix query on the full-text table shows the
        // extracted file is a usable SQLite database; the first matching row's registered_name is
        // checked.
        SQLiteDatabase.openDatabase(extracted.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT registered_name FROM drugs_fts WHERE name_and_ingredient MATCH 'warf*'", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("Warfin 5 mg tabletki", it.getString(0))
            }
        }
    }
}
