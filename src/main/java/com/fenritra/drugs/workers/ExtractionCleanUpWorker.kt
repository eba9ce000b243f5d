/*
 * Runs as a coroutine WorkManager job after a database extraction to switch the app over to the
 * new database. It swaps the stored current and old database records, then deletes the old
 * database's file or a mismatched extracted one. Next it removes the downloaded input and the
 * leftover temp output and renames the extracted file. Finally it resets the database helper and
 * the stored hotfix state, flips the ready flags back on, starts a hotfix check and sends one
 * analytics event. The companion builds the request and lets callers read the state of, observe,
 * or cancel work under one tag, with EXTRACTION_CLEANUP_WORKER as the default tag.
 */
package com.fenritra.drugs.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.utils.NetworkUtil

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Only a WorkerFactory that supplies these extra arguments can build this worker, because
 * WorkManager's default factory expects just a Context and WorkerParameters.
 */
class ExtractionCleanUpWorker(
    val notificationManager: NotificationManagerCompat,
    val sharedPreferences: SharedPreferences,
    val analyticsUtil: AnalyticsUtil,
    val databaseHelperWrapper: DatabaseHelperWrapper,
    val context: Context,
    val parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    val TAG = "ExtractionCleanUpWorker"

    companion object {
        /**
         * This is the notification id handed to ForegroundInfo while the worker runs in the
         * foreground.
         */
        const val EXTRACTION_CLEANUP_NOTIFICATION: Int = 18

        fun createWorker(
            resultFilePath: String? = null,
            tag: String? = null,
        ): OneTimeWorkRequest {
            val requestBuilder = OneTimeWorkRequest.Builder(ExtractionCleanUpWorker::class.java)
            requestBuilder.addTag(tag ?: EXTRACTION_CLEANUP_WORKER)
            // Constraints and input data are written straight into the work spec
            requestBuilder.setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build())
            // When several parent works feed this one, OverwritingInputMerger lets a later value
            // replace an earlier value for the same key.
            requestBuilder.setInputMerger(OverwritingInputMerger::class.java)
            requestBuilder.setInputData(Data.Builder()
                .putString("result_file_path", resultFilePath)
                .build())
            // Retries wait 30 s and then double, giving 30, 60, 120 s, up to WorkManager's own
            // maximum.
            requestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            // The request asks to run expedited, and it falls back to ordinary queued work when
            // the app's expedited quota is used up.
            requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            return requestBuilder.build()
        }

        /**
         * This blocks the calling thread until the query finishes, so it must not run on the main
         * thread. It returns the state of the first matching work only, or null when no work
         * carries the tag.
         */
        fun getState(context: Context, threadTag: String? = null): WorkInfo.State? {
            val workManager = WorkManager.getInstance(context)
            val workInfos = workManager.getWorkInfosByTag(threadTag ?: EXTRACTION_CLEANUP_WORKER).get()
            val status = workInfos?.getOrNull(0)?.state
            return status
        }

        /**
         * Every emission passes every work info to the callback, whatever its state. With a
         * lifecycle owner the observation stops on its own. Without one, observeForever keeps it
         * alive until the caller removes the returned observer.
         */
        fun observeProgress(
            context: Context,
            cleanupCallbackMethod: (workInfo: WorkInfo) -> Unit,
            threadTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            val workManager = WorkManager.getInstance(context)
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) return@Observer
                for (workInfo in listOfWorkInfo) {
                    cleanupCallbackMethod.invoke(workInfo)
                }
            }
            lifecycleOwner?.let {
                workManager.getWorkInfosByTagLiveData(threadTag ?: EXTRACTION_CLEANUP_WORKER).observe(it, observer)
            } ?: run {
                workManager.getWorkInfosByTagLiveData(threadTag ?: EXTRACTION_CLEANUP_WORKER).observeForever(observer)
            }
            return observer
        }

        /**
         * Only FAILED entries reach the callback, along with the FAILURE_CAUSE text that doWork
         * puts in its failure output.
         */
        fun observeErrors(
            context: Context,
            errorCallbackMethod: (failureCause: String?) -> Unit,
            threadTag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            val workManager = WorkManager.getInstance(context)
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) return@Observer
                for (workInfo in listOfWorkInfo) {
                    if (WorkInfo.State.FAILED == workInfo.state) {
                        errorCallbackMethod.invoke(workInfo.outputData.getString(FAILURE_CAUSE))
                    }
                }
            }
            lifecycleOwner?.let {
                workManager.getWorkInfosByTagLiveData(threadTag ?: EXTRACTION_CLEANUP_WORKER).observe(it, observer)
            } ?: run {
                workManager.getWorkInfosByTagLiveData(threadTag ?: EXTRACTION_CLEANUP_WORKER).observeForever(observer)
            }
            return observer
        }

        /**
         * Cancels every piece of work under the tag, not only the newest.
         */
        fun cancelWorker(context: Context, threadTag: String? = null) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(threadTag ?: EXTRACTION_CLEANUP_WORKER)
        }

        const val EXTRACTION_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID = "extraction_cleanup_status_notification_channel_id"
        const val FAILURE_CAUSE = "failure_cause"
        const val EXTRACTION_CLEANUP_WORKER = "extraction_cleanup_worker"
        const val RETRY_COUNT = 7
    }

    /**
     * A fresh low-importance channel is created on every call; re-registering an existing channel
     * id does not add a duplicate. Priority -1 matches NotificationCompat.PRIORITY_LOW.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Notification shown while the worker runs in the foreground
        val notificationBuilder = NotificationCompat.Builder(context, EXTRACTION_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID)
        notificationBuilder.setContentTitle(context.getString(R.string.cleaning_up_files))
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download)
        notificationBuilder.setOngoing(false)
        notificationBuilder.setCategory("progress")
        notificationBuilder.setPriority(-1)
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.base_accent))
        val channel = NotificationChannel(
            EXTRACTION_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID, context.getString(R.string.cleaning_up_files),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            enableLights(false)
            enableVibration(false)
        }
        notificationManager.createNotificationChannel(channel)
        return ForegroundInfo(
            EXTRACTION_CLEANUP_NOTIFICATION,
            notificationBuilder.build(),
            0
        )
    }

    /**
     * Missing input paths make the work fail at once with a readable cause. Any exception from
     * cleanupWork also becomes a failure carrying the exception text, so no path here returns
     * Result.retry().
     */
    override suspend fun doWork(): Result {
        val outputFilePath = inputData.getString("result_file_path_output") ?: run {
            return Result.failure(workDataOf(FAILURE_CAUSE to "Result file path is missing"))
        }
        val inputFilePath = inputData.getString("result_file_path_input") ?: run {
            return Result.failure(workDataOf(FAILURE_CAUSE to "Downloaded file path is missing"))
        }
        try {
            return cleanupWork(outputFilePath, inputFilePath)
        } catch (e: Exception) {
            return Result.failure(
                workDataOf(
                    FAILURE_CAUSE to e.toString(),
                ),
            )
        }
    }

    private fun cleanupWork(
        outputFilePath: String,
        inputFilePath: String
    ): Result {
        // This records whether a database existed before the swap, and it later decides between
        // the "updated" and "downloaded" analytics events.
        val previousDbInfo = DatabaseManager.isDatabaseAvailable(context)
        val newDbInfo = DatabaseManager.getNewDatabaseInfo(context)
        val currentDbInfo = DatabaseManager.getCurrentDatabaseInfo(context)
        // Both records are read before either write, so the old record gets the current record
        // from before the swap and not the new one.
        DatabaseManager.persistCurrentDatabaseInfo(context, newDbInfo)
        DatabaseManager.persistOldDatabaseInfo(context, currentDbInfo)
        // The ready flags go false before any file is touched. They return to true only after the
        // preferences are committed, so an exception in between leaves them false.
        Fenritra.setIsDrugsDatabseReady(false)
        DbExtractStatusSubject.getInstance().setIsComplete(false)
        // Delete stale files when they are not part of database info
        val currentlyActiveDatabase = DatabaseManager.getCurrentDatabaseInfo(context)
        val oldDatabase = DatabaseManager.getOldDatabaseInfo(context)
        var deleted = false
        // When there is no old record, as on a first download, or it equals the active one, the
        // else branch deletes the extracted main database instead. That happens only if its name
        // differs from the new database's file name.
        if (oldDatabase != null && oldDatabase != currentlyActiveDatabase) {
            deleted = DatabaseStorageUtil.deleteDatabase(
                context,
                oldDatabase.database.fileName,
            )
        } else {
            val existingMainDatabaseDir = DatabaseStorageUtil.getCurrentlyExtractedMainDatabaseName(
                context,
            )
            if (newDbInfo?.database?.fileName != existingMainDatabaseDir) {
                deleted = DatabaseStorageUtil.deleteDatabase(context, existingMainDatabaseDir)
            }
        }

        // Cleanups
        val inputFile = File(inputFilePath)
        // The variable holds the input path when deleting it failed, and null when it was deleted
        // or never existed.
        val inputFileDeleted = if (inputFile.exists()) {
            if (!inputFile.deleteRecursively()) {
                inputFilePath
            } else {
                null
            }
        } else {
            null
        }

        // Delete a leftover temp file
        val outputTempFile = File("${outputFilePath}.temp")
        // The variable holds the temp file's name when deleting it failed, and null otherwise.
        val outputFileDeleted = if (outputTempFile.exists()) {
            if (!outputTempFile.deleteRecursively()) {
                "${outputTempFile.name}"
            } else {
                null
            }
        } else {
            null
        }

        // Move the extracted .temp file to the database's own name
        File(outputFilePath).renameTo(File(outputFilePath.removeSuffix(".temp")))

        // Reset the database helper and the stored hotfix state
        databaseHelperWrapper.reset()

        // commit() writes synchronously, so the hotfix keys are gone and the update time is stored
        // before the ready flags turn on and before the hotfix check below reads them.
        sharedPreferences.edit()
            .remove("db_hotfix_json")
            .remove("db_last_hotfix")
            .putLong("db_update_time", java.lang.System.currentTimeMillis())
            .putString("db_last_hotfix_date", "")
            .commit()

        Fenritra.setIsDrugsDatabseReady(true)
        DbExtractStatusSubject.getInstance().setIsComplete(true)

        // The hotfix check runs against the freshly reset helper and the cleared hotfix
        // preferences.
        BaseActivity.checkForDbHotfixes(context, databaseHelperWrapper.databaseHelper)
        // Both events send the same two parameters: whether the device is on a cellular connection
        // at this moment, and the temp file's name as version metadata.
        if (previousDbInfo) {
            analyticsUtil.sendEvent(
                context.getString(R.string.analytics_database_updated),
                hashMapOf(
                    context.getString(R.string.analytics_auto_download) to
                        if (NetworkUtil.isConnectedToCellular(context)) {
                            context.getString(R.string.analytics_only_on_cellular)
                        } else {
                            context.getString(R.string.analytics_on_all_networks)
                        },
                    context.getString(R.string.analytics_version_metadata) to outputTempFile.name,
                ),
            )
        } else {
            analyticsUtil.sendEvent(
                context.getString(R.string.analytics_database_downloaded),
                hashMapOf(
                    context.getString(R.string.analytics_auto_download) to
                        if (NetworkUtil.isConnectedToCellular(context)) {
                            context.getString(R.string.analytics_only_on_cellular)
                        } else {
                            context.getString(R.string.analytics_on_all_networks)
                        },
                    context.getString(R.string.analytics_version_metadata) to outputTempFile.name,
                ),
            )
        }

        return Result.success()
    }
}
