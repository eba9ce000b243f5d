package com.fenritra.drugs.data

import androidx.preference.PreferenceManager
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.newDrugDetails.DrugScreen
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.DatabaseManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import java.io.File

/** The app with the drug database downloaded: in place and ready as the app's download and extraction workers leave it (DbHotfixTest). */
object DownloadedDrugDatabase {
    /** Starts the app from its launcher with the database in place; returns when its workers have extracted the bundled ICD database too. */
    fun startTheApp(backend: AppBackend): MainActivity {
        val context = backend.context
        // Clears helpers and ready flags left by an earlier test before this start sets them
        // again.
        forget(backend) // a new process
        backend.pointTheAppAtTheServer()
        val release = runBlocking {
            DatabaseInfoRepository(backend.databaseDownloadApi).getDatabaseInfo(null, ApiUtil.getAppID(context), DatabaseApiBody("0")).body()!!
        }
        // copyTo without overwrite throws if the file is already there, so the files directory
        // must not hold this database yet.
        backend.server.drugs().databaseFile().toFile().copyTo(File(context.filesDir, release.database.fileName))
        DatabaseManager.persistCurrentDatabaseInfo(context, release)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(MainActivity.FIRST_LAUNCH, false).commit()
        val start = Robolectric.buildActivity(MainActivity::class.java).create()
        // as the extraction clean-up worker leaves the app: the helper reopened on the database, the database ready
        start.get().databaseHelperWrapper.reset()
        Fenritra.setIsDrugsDatabseReady(true)
        start.start().postCreate(null).resume().visible()
        // waitFor keeps waiting while the lambda gives null; takeIf turns false into null and lets
        // true through.
        DrugScreen.waitFor { Fenritra.isIcdDatabaseReady().takeIf { it } }
        return start.get()
    }

    /** The database helpers and the ready flags are process-wide: a new process starts without them. */
    fun forget(backend: AppBackend) {
        DatabaseHelper.getHelper(backend.context).reset()
        Fenritra.setIsDrugsDatabseReady(false)
        DatabaseHelperIcd.getHelper(backend.context).reset()
        Fenritra.setIsIcdDatabseReady(false)
    }
}
