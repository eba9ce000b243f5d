/*
 * Builds the app's state as a finished database download leaves it, then starts MainActivity step
 * by step so that the hot-fix path runs on session start. It then checks the changed row in the
 * drug database file, the stored last-hotfix name and the toast. The release info comes from the
 * test backend through the real repository, and the database file is copied from the server's
 * data, so every expected value rests on that server's fixtures.
 */
package com.fenritra.drugs.activities

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.data.AppBackend
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** A new session applies the database hot-fixes published since the last one and tells the user. */
@RunWith(RobolectricTestRunner::class)
class DbHotfixTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)

    @After
    fun stop() = server.close()

    @Test
    fun aNewSessionAppliesThePublishedHotfixToTheDrugDatabase() {
        val context = backend.context
        backend.pointTheAppAtTheServer()
        // the drug database as the app's download and extraction workers leave it (DatabaseDownloadTest)
        val release = runBlocking {
            // body()!! turns a failed or empty response into a NullPointerException here.
            DatabaseInfoRepository(backend.databaseDownloadApi).getDatabaseInfo(null, ApiUtil.getAppID(context), DatabaseApiBody("0")).body()!!
        }
        val database = File(context.filesDir, release.database.fileName)
        server.drugs().databaseFile().toFile().copyTo(database)
        DatabaseManager.persistCurrentDatabaseInfo(context, release)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // With FIRST_LAUNCH false, the start is that of an app that has run before.
        preferences.edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()

        // create() alone, so the helper reset and the readiness flag below fall between onCreate
        // and onStart.
        val start = Robolectric.buildActivity(MainActivity::class.java).create()
        // and as the extraction clean-up worker leaves the app: the helper reopened on it, the database ready
        start.get().databaseHelperWrapper.reset()
        Fenritra.setIsDrugsDatabseReady(true)
        start.start().postCreate(null).resume().visible()
        // Twenty rounds of 100 ms looper time plus 50 ms real sleep give the background hot-fix
        // work time to finish and post its toast.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT license_due_date FROM drugs WHERE id = ?", arrayOf("3f2a6c1e-0b7d-4c1a-9a51-0d1e2f3a4b06")).use {
                it.moveToFirst()
                assertEquals("2030-06-30", it.getString(0))
            }
        }
        assertEquals("hotfix-2024-05-20", preferences.getString(DatabaseStorageUtil.LAST_DB_HOTFIX, null))
        // The date is formatted in the default locale's medium style, so the expected toast text
        // is built the same way rather than written out.
        val date = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()).format(LocalDate.of(2024, 5, 20))
        assertEquals(context.getString(R.string.db_hotfix_has_been_applied) + " ($date)", ShadowToast.getTextOfLatestToast())
        // the next session asks for the fixes after this one
        assertEquals("hotfix-2024-05-20", DatabaseStorageUtil.getLastDbName(context))
    }
}
