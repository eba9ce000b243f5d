/*
 * Keeps three Gson-encoded database records (current, new, old) in the default shared preferences
 * and uses them to decide whether a database is present or current and to schedule WorkManager
 * chains that fetch and unpack it. On the remote path, getLatestDatabaseInfoFromApi validates the
 * API answer and stores it as the new record, and startDatabaseWorkers then picks a directory with
 * enough space and enqueues download, extraction and clean-up as one unique chain. On the bundled
 * path, extractLocalDatabases clears stale expanded databases and enqueues one extractor per
 * bundled file, followed by a clean-up step. A space shortfall is reported through
 * DatabaseErrorSubject and CrashAnalytics, not thrown, and switchCountry cancels running work and
 * resets the stored version so the next API query starts from "0".
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import androidx.collection.ArraySet
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionCleanUpWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.fenritra.drugs.workers.InputStreamExtractorCleanUpWorker
import com.fenritra.drugs.workers.InputStreamExtractorWorker
import java.io.File
import java.io.IOException

object DatabaseManager {

    /**
     * Preference keys; each value is one DatabaseApiResponse serialized as JSON.
     */
    const val KEY_CURRENT_DATABASE_INFO = "key_current_database_info"
    const val KEY_NEW_DATABASE_INFO = "key_new_database_info"
    const val KEY_OLD_DATABASE_INFO = "key_old_database_info"
    /**
     * Unique work name for bundled extraction, so a later call replaces extraction work still
     * queued under it.
     */
    const val EXTRACTION_WORK_NAME = "extraction_work_name"

    /**
     * A missing key and an empty string both give null; otherwise the stored JSON is decoded into
     * a new object on every call.
     */
    fun getCurrentDatabaseInfo(context: Context): DatabaseApiResponse? {
        val gson = Gson()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val dataStr = sp.getString(KEY_CURRENT_DATABASE_INFO, "")
        return if (!TextUtils.isEmpty(dataStr)) {
            gson.fromJson(dataStr, DatabaseApiResponse::class.java)
        } else null
    }

    /**
     * The new record is what the API last returned; the one-argument startDatabaseWorkers and
     * databaseTotalBytesRequired(context) read it and assume it is present.
     */
    fun getNewDatabaseInfo(context: Context): DatabaseApiResponse? {
        val gson = Gson()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val dataStr = sp.getString(KEY_NEW_DATABASE_INFO, "")
        return if (!TextUtils.isEmpty(dataStr)) {
            gson.fromJson(dataStr, DatabaseApiResponse::class.java)
        } else null
    }

    fun getOldDatabaseInfo(context: Context): DatabaseApiResponse? {
        val gson = Gson()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val dataStr = sp.getString(KEY_OLD_DATABASE_INFO, "")
        return if (!TextUtils.isEmpty(dataStr)) {
            gson.fromJson(dataStr, DatabaseApiResponse::class.java)
        } else null
    }

    /**
     * A null record is ignored, so the stored value stays; commit() writes synchronously, so a
     * read right after sees the new value.
     */
    fun persistCurrentDatabaseInfo(context: Context, databaseApiResponse: DatabaseApiResponse?) {
        if (databaseApiResponse == null) return
        val gson = Gson()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putString(KEY_CURRENT_DATABASE_INFO, gson.toJson(databaseApiResponse)).commit()
    }

    fun persistNewDatabaseInfo(context: Context, databaseApiResponse: DatabaseApiResponse?) {
        if (databaseApiResponse == null) return
        val gson = Gson()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putString(KEY_NEW_DATABASE_INFO, gson.toJson(databaseApiResponse)).commit()
    }

    fun persistOldDatabaseInfo(context: Context, databaseApiResponse: DatabaseApiResponse?) {
        if (databaseApiResponse == null) return
        val gson = Gson()
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit().putString(KEY_OLD_DATABASE_INFO, gson.toJson(databaseApiResponse)).commit()
    }

    /**
     * Prefers the file name from the current record and, without one, falls back to the name of
     * the locally extracted main database; available means getReadableDbPath finds a path for that
     * name.
     */
    fun isDatabaseAvailable(context: Context): Boolean {
        val currentDatabaseInfo = getCurrentDatabaseInfo(context)
        val databaseFileName: String? = if (currentDatabaseInfo == null) {
            DatabaseStorageUtil.getCurrentlyExtractedMainDatabaseName(context)
        } else {
            currentDatabaseInfo.database.fileName
        }
        val readableDbPath = DatabaseStorageUtil.getReadableDbPath(context, databaseFileName!!)
        return readableDbPath != null
    }

    /**
     * False whenever either record is missing, e.g. on a fresh install with no current record;
     * otherwise the two decoded records are compared with equals.
     */
    fun isDatabaseUpToDate(context: Context): Boolean {
        val latestInfo = getNewDatabaseInfo(context)
        val currentInfo = getCurrentDatabaseInfo(context)
        return if (latestInfo == null || currentInfo == null) false
        else latestInfo == currentInfo
    }

    /**
     * Expects getLatestDatabaseInfoFromApi to have stored a new record first.
     */
    fun startDatabaseWorkers(context: Context) = startDatabaseWorkers(context, getNewDatabaseInfo(context)!!)


    /**
     * Sizes the job, reserves a directory, then chains download, extraction and clean-up; nothing
     * is enqueued when no directory has room.
     */
    fun startDatabaseWorkers(context: Context, databseInfo: DatabaseApiResponse, isForced: Boolean = true) {
        val fileName = databseInfo.database.fileName
        // Needs the unzipped size plus a third, e.g. 900 bytes gives 900 + 300 = 1200.
        val totalBytes = DatabaseManager.databaseTotalBytesRequired(
            databseInfo
        )

        val availableDir = DatabaseStorageUtil.getAvailableDirForDb(context, totalBytes)
        // No space: the error is published and logged, and the method returns without scheduling
        // any work.
        if (availableDir == null) {
            val ex = IOException(
                "Not enough space on device for " + fileName +
                        " database with size " + totalBytes
            )
            DatabaseErrorSubject.setError(DatabaseError.NoSpaceError(totalBytes, ex))
            CrashAnalytics.logException(ex)
            return
        }
        // Creates the directory before the workers write into it.
        availableDir.mkdirs()

        val workManager = WorkManager.getInstance(context)

        // Download Worker
        val dataDownloadFilePath = File(
            availableDir.absoluteFile,
            fileName + ".download"
        ).absolutePath

        // The download lands next to the final file as "<fileName>.download" and is verified
        // against the zipped checksum.
        val downloadWorker = DownloadWorker.createWorker(
            databseInfo.database.downloadUrl,
            dataDownloadFilePath,
            databseInfo.database.zippedCheckSum,
            isForced
        )

        // Extraction Worker
        val destinationFilePath = File(
            availableDir.absoluteFile,
            fileName
        ).absolutePath + ".temp"

        // Extraction writes to "<fileName>.temp" and is checked against the unzipped checksum and
        // size.
        val extractionWorker = ExtractionWorker.createWorker(
            destinationFilePath,
            databseInfo.database.unzippedCheckSum,
            databseInfo.database.unzippedSizeInBytes
        )

        // Clean Up Worker
        val cleanUpWorker = ExtractionCleanUpWorker.createWorker()

        //Here Run Sequentially
        workManager.beginUniqueWork(
            "database_workers",
            ExistingWorkPolicy.REPLACE, listOf(downloadWorker)
        ).then(extractionWorker)
            .then(cleanUpWorker)
            .enqueue()
    }


    /**
     * Start extracting the local databases bundled with the app
     */
    fun extractLocalDatabases(context: Context) {
        // Clears stale expanded databases, then enqueues one extractor per bundled database
        // followed by a single clean-up worker.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val databasesToUpdate = DatabaseStorageUtil.getDatabasesToUpdate(context)
        // Copied into a mutable set so the instance returned by the preferences is not changed in
        // place.
        val expandedDatabases = sharedPreferences.getStringSet("expanded_databases", ArraySet())!!.toMutableSet()
        val workManager = WorkManager.getInstance(context)

        // Remove expanded databases when there are databases to update
        if (databasesToUpdate.isNotEmpty() && expandedDatabases.isNotEmpty()) {
            expandedDatabases.forEach {
                DatabaseStorageUtil.deleteDatabase(context, it)
            }
        }
        // An update of the collection database also drops the stored hotfix data.
        if (databasesToUpdate.contains(context.getString(R.string.text_current_collection_database))) {
            sharedPreferences.edit()
                .remove("db_hotfix_json")
                .remove("db_last_hotfix")
                .commit()
        }
        val latestDatabases = DatabaseStorageUtil.getLatestDatabases(context)
        // Keeps only names still among the latest bundled databases before the set is saved.
        expandedDatabases.removeIf { it !in latestDatabases }

        sharedPreferences.edit()
            .putStringSet("expanded_databases", expandedDatabases)
            .commit()

        val workers = mutableListOf<OneTimeWorkRequest>()
        // Each file is sized and placed on its own, so files can end up in different directories.
        for (dbFile in latestDatabases) {
            val uncompressedSize = DatabaseStorageUtil.getDbSizeFor(dbFile, context)
            val availableDir = DatabaseStorageUtil.getAvailableDirForDb(context, uncompressedSize)

            // Check if there is enough space on device to start the extraction for databases stored locally
            if (availableDir == null) {
                val ex = IOException(
                    "Not enough space on device for $dbFile database with size $uncompressedSize")
                DatabaseErrorSubject.setError(DatabaseError.NoSpaceError(uncompressedSize, ex))
                CrashAnalytics.logException(ex)
                return
            }
            availableDir.mkdirs()
            // The destination strips ".gz", e.g. "main.db.gz" is written as "main.db".
            val extractionWorker = InputStreamExtractorWorker.createWorker(
                sourceFilePath = "databases/$dbFile",
                destinationFilePath = File(
                    availableDir.absoluteFile,
                    dbFile.replace(".gz", "")
                ).absolutePath,
                dbInflatedLength = uncompressedSize,
                filename = dbFile
            )
            workers.add(extractionWorker)
        }
        // With no bundled databases nothing is enqueued and existing extraction work is left
        // alone.
        if (workers.isEmpty()) return

        // The extractors in the list start together, and the clean-up worker runs only after all
        // of them succeed.
        workManager.beginUniqueWork(
            EXTRACTION_WORK_NAME,
            ExistingWorkPolicy.REPLACE, workers)
            .then(InputStreamExtractorCleanUpWorker.createWorker())
            .enqueue()
    }


    /**
     * Asks the API for database info and reports (current, new) through onInfo; errors end in
     * onInfo(null, null) instead of propagating.
     */
    suspend fun getLatestDatabaseInfoFromApi(
        context: Context,
        databaseRepository: DatabaseInfoRepository,
        onInfo: (old: DatabaseApiResponse?, new: DatabaseApiResponse?) -> Unit
    ) {
        val currentDbInfo = getCurrentDatabaseInfo(context)
        val newDbInfo = getNewDatabaseInfo(context)
        // Without a current record the version "0" is sent.
        val currentDbVersion = currentDbInfo?.database?.databaseVersion ?: "0"
        var accessToken : String? = UserUtil.getAccessToken(context)
        // An empty token is sent as null.
        accessToken = if(TextUtils.isEmpty(accessToken)) null else accessToken
        try {
            val appId = ApiUtil.getAppID(context)
            val body = DatabaseApiBody(currentDbVersion)
            val response = databaseRepository.getDatabaseInfo(accessToken, appId, body)
            if (response.isSuccessful) {
                val info = response.body()
                if (info != null) {
                    // The first failing check decides the message, e.g. a size of 999 bytes is
                    // rejected as too small.
                    val ex = when {
                        TextUtils.isEmpty(info.database.fileName) ->
                            Exception("Database file name is empty")
                        TextUtils.isEmpty(info.database.unzippedCheckSum) ->
                            Exception("Database unzipped checksum is empty")
                        TextUtils.isEmpty(info.database.zippedCheckSum) ->
                            Exception("Database zipped checksum is empty")
                        TextUtils.isEmpty(info.database.downloadUrl) ->
                            Exception("Database url is empty")
                        TextUtils.isEmpty(info.database.databaseVersion) ->
                            Exception("Database version is empty")
                        info.database.unzippedSizeInBytes < 1000 ->
                            Exception("Database size is empty or too small")
                        else -> null
                    }
                    // The thrown exception is caught below, so it is logged twice and onInfo
                    // receives (null, null).
                    if (ex != null) {
                        CrashAnalytics.logException(ex)
                        throw ex
                    }
                    // Skipped only when the answer equals both the new and the current record; in
                    // that case, and when the body is null, onInfo is not called.
                    if (info != newDbInfo || info != currentDbInfo) {
                        persistNewDatabaseInfo(context, info)
                        onInfo(currentDbInfo, info)
                    }
                }
            } else {
                // An unsuccessful HTTP status still reports the current record, with null as the
                // new one.
                onInfo(currentDbInfo, null)
            }
        } catch (ex: Exception) {
            onInfo(null, null)
            CrashAnalytics.logException(ex)
        }
    }

    /**
     * Only the RUNNING state counts; enqueued or blocked download and extraction work gives false,
     * and clean-up is not checked.
     */
    fun isDatabaseUpdateRunning(context: Context): Boolean {
        val extractionWorkState = ExtractionWorker.getState(context)
        val downloadWorkState = DownloadWorker.getState(context)

        return extractionWorkState == WorkInfo.State.RUNNING ||
                downloadWorkState == WorkInfo.State.RUNNING
    }

    fun requireDatabaseDownload(context: Context): Boolean {
        return !isDatabaseAvailable(context)
    }

    fun databaseTotalBytesRequired(context: Context): Long {
        val newDatabaseInfo = getNewDatabaseInfo(context)!!
        return databaseTotalBytesRequired(newDatabaseInfo)
    }

    /**
     * E.g. 3000 unzipped bytes gives 3000 + 1000 = 4000; integer division drops remainders, so
     * 1000 gives 1333.
     */
    fun databaseTotalBytesRequired(dataBaseInfo: DatabaseApiResponse): Long {
        val dbSize = dataBaseInfo.database.unzippedSizeInBytes
        return dbSize + dbSize / 3 // plus a third of the extracted size
    }

    /**
     * Empty string when no current record exists.
     */
    fun getDatabaseVersion(context: Context): String {
        val dbInfo = getCurrentDatabaseInfo(context)
        return dbInfo?.database?.databaseVersion ?: ""
    }

    /**
     * Stops the remote database workers, removes a partial download and its progress keys, and
     * resets the current version.
     */
    fun switchCountry(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Cancels download, extraction and clean-up only if download or extraction is running at
        // that moment.
        if (isDatabaseUpdateRunning(context)) {
            DownloadWorker.cancelWorker(context)
            ExtractionWorker.cancelWorker(context)
            ExtractionCleanUpWorker.cancelWorker(context)
        }
        val previouslyStartedDownload = sharedPreferences.getString("previously_started_download", null)
        if (!previouslyStartedDownload.isNullOrEmpty()) {
            // The stored name is resolved inside the external cache directory; deleteRecursively
            // also removes a directory.
            val file = File(context.externalCacheDir, previouslyStartedDownload)
            if (file.exists()) {
                file.deleteRecursively()
            }
        }

        sharedPreferences.edit()
            .remove("download_bytes_done")
            .remove("previously_started_download")
            .commit()

        val dbInfo = getCurrentDatabaseInfo(context)
        if (dbInfo != null) {
            // The version "0" is what getLatestDatabaseInfoFromApi sends when no current record
            // exists, so the next query is made as if nothing were installed.
            dbInfo.database.databaseVersion = "0" // reset db version
            persistCurrentDatabaseInfo(context, dbInfo)
        }
    }
}
