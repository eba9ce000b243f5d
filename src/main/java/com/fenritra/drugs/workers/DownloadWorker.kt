/*
 * Downloads a file from a URL into a given path as background work, resumes an interrupted
 * transfer where possible, and checks the finished file against an expected MD5 checksum. The
 * companion builds the work request, which carries the URL, path and checksum as input data, and
 * offers helpers that cancel, query or observe that work by tag. When the work runs, doWork reads
 * the input, moves to the foreground with a progress notification and hands off to download.
 * download decides whether to reuse, discard or resume the local file, streams the response into
 * it, and maps each outcome to success, retry or failure. The byte offset and the path being
 * fetched are kept in SharedPreferences between runs, so resuming depends on those keys surviving
 * from one attempt to the next.
 */
package com.fenritra.drugs.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.repository.DatabaseInfoRepository
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.MessageDigestUtil

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its collaborators arrive through the constructor, so WorkManager needs a WorkerFactory that can
 * supply them; the default factory passes only a Context and WorkerParameters.
 */
class DownloadWorker(
    val databaseInfoRepository: DatabaseInfoRepository,
    val notificationManager: NotificationManagerCompat,
    val sharedPreferences: SharedPreferences,
    val workManager: WorkManager,
    val analyticsUtil: AnalyticsUtil,
    val context: Context,
    val parameters: WorkerParameters
) :
    CoroutineWorker(context, parameters) {

    companion object {
        /**
         * With needInternet false the work waits for an unmetered network such as Wi-Fi, and with
         * true any connected network will do. The tag defaults to DOWNLOAD_WORKER, which is also
         * the default in cancelWorker, getState and observeDownloadErrors, so those helpers find
         * this request. Retries back off exponentially from 30 seconds. The request asks to be
         * expedited and runs as ordinary work once the expedited quota is used up.
         */
        fun createWorker(
            downloadUrl: String,
            filePath: String,
            zippedCheckSum: String,
            needInternet: Boolean = false,
            tag: String? = null
        ): OneTimeWorkRequest {
            val constraints = Constraints.Builder().apply {
                when {
                    needInternet -> setRequiredNetworkType(NetworkType.CONNECTED)
                    else -> setRequiredNetworkType(NetworkType.UNMETERED)
                }
            }.build()
            // doWork reads these three keys back, and a missing key ends the work as a failure
            // without a retry.
            val data = Data.Builder().apply {
                putString(RESULT_FILE_URL, downloadUrl)
                putString(RESULT_FILE_PATH, filePath)
                putString(RESULT_FILE_CHECKSUM, zippedCheckSum)
            }.build()
            val workRequestBuilder = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            workRequestBuilder.addTag(tag ?: DOWNLOAD_WORKER)
            workRequestBuilder.setInputData(data)
            workRequestBuilder.setConstraints(constraints)
            workRequestBuilder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            workRequestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            return workRequestBuilder.build()
        }

        /**
         * A running worker notices the cancellation through isStopped inside its read loop and
         * returns a failure.
         */
        fun cancelWorker(
            context: Context,
            tag: String? = null
        ) {
            WorkManager.getInstance(context).cancelAllWorkByTag(tag ?: DOWNLOAD_WORKER)
        }

        /**
         * get() blocks the calling thread until the query finishes. Only the first matching
         * WorkInfo is checked, and the result is null when no work carries the tag.
         */
        fun getState(context: Context, tag: String? = null): WorkInfo.State? {
            return WorkManager.getInstance(context).getWorkInfosByTag(tag ?: DOWNLOAD_WORKER)
                .let { it.get()?.getOrNull(0)?.state }
        }

        /**
         * Without a lifecycleOwner the observer is attached with observeForever and stays attached
         * until the caller removes it, which is why it is returned. The callback runs for every
         * FAILED entry each time the list changes, so the same failure can be reported more than
         * once. The cause is null when the output has no FAILURE_CAUSE.
         */
        fun observeDownloadErrors(
            context: Context,
            errorCallbackMethod: (String?) -> Unit,
            tag: String? = null,
            lifecycleOwner: LifecycleOwner? = null
        ): Observer<List<WorkInfo>> {
            val workerManager = WorkManager.getInstance(context)

            // Reports the failure cause of every failed worker
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) return@Observer

                listOfWorkInfo.forEach { workInfo ->
                    if (WorkInfo.State.FAILED == workInfo.state) {
                        errorCallbackMethod(workInfo.outputData.getString(FAILURE_CAUSE))
                    }
                }
            }
            workerManager.getWorkInfosByTagLiveData(tag ?: DOWNLOAD_WORKER).apply {
                lifecycleOwner?.let {
                    observe(lifecycleOwner, observer)
                } ?: kotlin.run {
                    observeForever(observer)
                }
            }
            return observer
        }

        fun observeDownloadProgress(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            progressCallbackMethod: (Int, Long, Long, WorkInfo) -> Unit,
            tag: String? = null
        ) {
            val workerManager = WorkManager.getInstance(context)
            // This watches the unique work named DATABASE_WORKERS, not the tag; the tag and the
            // callback are passed to DownloadWorkerCompanionObserveDownloadProgressClosure.
            val workInfos =
                workerManager.getWorkInfosForUniqueWorkLiveData(DATABASE_WORKERS)
            val observer = DownloadWorkerCompanionObserveDownloadProgressClosure(tag, progressCallbackMethod)
            workInfos.observe(lifecycleOwner, DownloadWorkerSamAndroidxLifecycleObserverClosure0(observer))
        }

        const val DATABASE_WORKERS = "database_workers"
        /**
         * Has the same string value as WORK_DATA_DOWNLOAD_BYTES_DONE, so both names refer to one
         * key.
         */
        const val DOWNLOAD_BYTES_DONE = "download_bytes_done"
        const val DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID =
            "download_status_notification_channel_id"
        const val DOWNLOAD_WORKER = "download_worker"
        const val FAILURE_CAUSE = "failure_cause"
        /**
         * The notification id used by every ForegroundInfo this worker creates, so each progress
         * update replaces the same notification.
         */
        const val ONGOING_DOWNLOADING_NOTIFICATION = 16
        /**
         * This preferences key holds the path of the download in progress, which lets a later run
         * tell whether the partial file belongs to it.
         */
        const val PREVIOUSLY_STARTED_DOWNLOAD = "previously_started_download"
        const val RESULT_FILE_CHECKSUM = "result_file_checksum"
        const val RESULT_FILE_NAME = "result_file_name"
        const val RESULT_FILE_PATH = "result_file_path"
        const val RESULT_FILE_URL = "result_file_url"
        const val RESULT_FULL_FILE_SIZE = "result_full_file_size"
        const val WORK_DATA_DOWNLOAD_BYTES_DONE = "download_bytes_done"
        const val WORK_DATA_DOWNLOAD_PROGRESS = "download_progress"
        const val WORK_DATA_DOWNLOAD_TOTAL_BYTES = "download_total_bytes"
        /**
         * attempt is runAttemptCount + 1, so the first run is attempt 1. Runs 1 to 7 may return
         * retry, and run 8 (attempt 8 > 7) turns any error into a failure.
         */
        const val RETRY_COUNT = 7
        /**
         * The stored offset and the published progress are refreshed at most once per this many
         * milliseconds.
         */
        const val UPDATE_PROGRESS_DELAY = 1000L
    }

    /**
     * WorkManager calls this when it needs a notification before doWork has called setForeground,
     * for example for expedited work on older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createProgressForegroundInfo(0)
    }

    /**
     * Set in doWork before download is called, and download reads it throughout, so download must
     * not run first.
     */
    private lateinit var tempFile: File

    /**
     * Starting at 0 means the first chunk read always publishes progress.
     */
    private var previousProgressTimestamp: Long = 0

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            CrashAnalytics.log("DownloadWorker at doWork")

            val fileUrl = inputData.getString(RESULT_FILE_URL)
                ?: return@withContext Result.failure(workDataOf(
                    FAILURE_CAUSE to "Download url is missing"))

            val filePath = inputData.getString(RESULT_FILE_PATH)
                ?: return@withContext Result.failure(workDataOf(
                    FAILURE_CAUSE to "File name is missing"))

            val fileCheckSum = inputData.getString(RESULT_FILE_CHECKSUM)
                ?: return@withContext Result.failure(workDataOf(
                    FAILURE_CAUSE to "Zipped checksum is missing"))

            tempFile = File(filePath)

            // Foreground status is requested before any network or file work begins, starting at
            // 0%.
            setForeground(createProgressForegroundInfo(0))

            // The timing event's name depends on whether a database is already present, so an
            // update and a first download are timed separately.
            if (DatabaseManager.isDatabaseAvailable(context)) {
                analyticsUtil.startTimingEvent(context.getString(R.string.update_database))
            } else {
                analyticsUtil.startTimingEvent(context.getString(R.string.download_database))
            }

            // An exception that escapes download, for example from the request itself, ends the
            // work as a failure, not a retry.
            try {
                return@withContext download(fileUrl, filePath, fileCheckSum)
            } catch (e: Exception) {
                return@withContext Result.failure(workDataOf(
                    FAILURE_CAUSE to e.toString()))
            }
        }
    }

    /**
     * fileName receives the path that doWork read from the input, and that path is what gets
     * stored and compared under PREVIOUSLY_STARTED_DOWNLOAD.
     */
    private suspend fun download(fileUrl: String, fileName: String, checkSum: String): Result {
        return withContext(Dispatchers.IO) {
            val previouslyStarted = sharedPreferences.getString(
                PREVIOUSLY_STARTED_DOWNLOAD, null
            )

            val attempt = runAttemptCount + 1

            // There are three cases. If the stored path differs, the offset and the file are
            // discarded. If nothing is stored, an existing file whose MD5 matches completes the
            // work at once and any other existing file is deleted. If the stored path equals this
            // one, the file and offset are kept so the download can resume.
            if (!TextUtils.isEmpty(previouslyStarted) && fileName != previouslyStarted) {
                sharedPreferences.edit()
                    .remove(WORK_DATA_DOWNLOAD_BYTES_DONE)
                    .commit()
                tempFile.deleteRecursively()
            } else if (TextUtils.isEmpty(previouslyStarted)) {
                if (tempFile.exists()) {
                    if (MessageDigestUtil.md5(tempFile).equals(checkSum, ignoreCase = false)) {
                        // Passing 100 of 100 reports 100% without any network traffic.
                        publishProgress(100, 100)
                        return@withContext Result.success(workDataOf(
                            RESULT_FILE_PATH to tempFile.path,
                            RESULT_FILE_NAME to fileName
                        ))
                    } else {
                        tempFile.deleteRecursively()
                    }
                }
            }

            if (!tempFile.exists()) {
                tempFile.createNewFile()
            }

            // The path is recorded before any bytes arrive, so an interrupted run leaves a marker
            // that the next run recognises as its own. commit writes it synchronously.
            sharedPreferences.edit()
                .putString(PREVIOUSLY_STARTED_DOWNLOAD, fileName)
                .commit()

            // Resume from the stored offset of an interrupted download
            var bytesDownloaded: Long? =
                sharedPreferences.getLong(WORK_DATA_DOWNLOAD_BYTES_DONE, -1)
                    .takeIf { it != -1L }

            // For example, a stored offset of 5000 produces "bytes=5000-". With no offset, the
            // value is null and the whole file is requested.
            var byteRange = bytesDownloaded?.let { "bytes=$it-" }

            val fileSize = tempFile.length()
            // If the file on disk is shorter than the stored offset, say 3000 bytes against 5000,
            // resuming would leave a gap, so the offset and range are dropped and the transfer
            // starts from zero.
            if (bytesDownloaded != null &&
                fileSize <= bytesDownloaded &&
                fileSize < bytesDownloaded) {
                bytesDownloaded = null
                byteRange = null
            }

            val response = databaseInfoRepository.downloadDatabaseZip(fileUrl, byteRange)
            val body = response.body()

            when {
                response.isSuccessful && body != null -> {
                    body.byteStream().use { inputStream ->
                        val startTime = System.currentTimeMillis()

                        RandomAccessFile(tempFile, "rw").use { output ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var downloadedBytes: Long = bytesDownloaded ?: 0L
                            // The total is the resume offset plus the remaining body length, so
                            // 5000 already saved plus 15000 in the body gives 20000.
                            val fullDatabaseFileSize = (bytesDownloaded ?: 0L) + body.contentLength()

                            if (bytesDownloaded != null) {
                                // Seeking puts the new bytes straight after the ones already
                                // saved; a fresh download writes from position 0.
                                output.seek(bytesDownloaded)
                            }

                            try {
                                var bytesRead: Int
                                // read returns -1 at the end of the stream, which ends the loop.
                                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                                    // Cancellation is checked once per buffer. A cancelled run
                                    // fails, but the offset it last saved stays in preferences.
                                    if (isStopped) {
                                        logPermanentFailure(
                                            attempt,
                                            CancellationException("Worker was cancelled.")
                                        )
                                        return@withContext Result.failure(
                                            workDataOf(
                                                FAILURE_CAUSE to "Worker was cancelled."
                                            )
                                        )
                                    }

                                    output.write(buffer, 0, bytesRead)
                                    downloadedBytes += bytesRead

                                    val currentTime = System.currentTimeMillis()
                                    if (currentTime - previousProgressTimestamp > UPDATE_PROGRESS_DELAY) {
                                        // The offset is saved asynchronously about once per
                                        // second, so a later run resumes near this point. Bytes
                                        // received after the last save are fetched again and
                                        // overwrite the same positions.
                                        sharedPreferences.edit()
                                            .putLong(
                                                WORK_DATA_DOWNLOAD_BYTES_DONE,
                                                downloadedBytes
                                            )
                                            .apply()
                                        publishProgress(
                                            downloadedBytes,
                                            fullDatabaseFileSize
                                        )
                                        previousProgressTimestamp = currentTime
                                    }
                                }
                            } catch (e: Exception) {
                                logException(attempt, e)

                                // Until the retry limit is reached, the file and the stored offset
                                // are kept, so the retry resumes with a Range header. Past the
                                // limit, the progress shows 100% and the work fails with the
                                // exception text.
                                if (attempt > RETRY_COUNT) {
                                    publishProgress(fullDatabaseFileSize, fullDatabaseFileSize)
                                    logPermanentFailure(attempt, e)
                                    return@withContext Result.failure(
                                        workDataOf(
                                            FAILURE_CAUSE to e.toString()
                                        )
                                    )
                                }
                                return@withContext Result.retry()
                            }

                            (System.currentTimeMillis() - startTime).toString()

                            publishProgress(fullDatabaseFileSize, fullDatabaseFileSize)
                        }
                    }

                    // Both keys are cleared before the checksum is checked. After a mismatch, the
                    // retried run therefore finds no stored path, sees that the existing file's
                    // MD5 does not match, deletes the file and downloads it again in full.
                    sharedPreferences.edit()
                        .remove(WORK_DATA_DOWNLOAD_BYTES_DONE)
                        .remove(PREVIOUSLY_STARTED_DOWNLOAD)
                        .commit()

                    val md5Hash = MessageDigestUtil.md5(tempFile)

                    // The comparison is case-sensitive, so the expected checksum must use the same
                    // letter case as MessageDigestUtil.md5.
                    if (!md5Hash.equals(checkSum, ignoreCase = false)) {
                        if (attempt > RETRY_COUNT) {
                            val message =
                                "File checksum mismatch. Calculated: $md5Hash, Received: $checkSum"
                            logPermanentFailure(attempt, Exception(message))
                            return@withContext Result.failure(workDataOf(FAILURE_CAUSE to message))
                        }
                        return@withContext Result.retry()
                    }

                    Result.success(
                        workDataOf(
                            RESULT_FILE_PATH to tempFile.path,
                            RESULT_FILE_NAME to fileName
                        )
                    )
                }

                else -> {
                    // An unsuccessful response or a missing body is retried until the limit, with
                    // the stored offset and path left as they were.
                    if (attempt > RETRY_COUNT) {
                        logPermanentFailure(attempt, Exception("Missing body"))
                        Result.failure(
                            workDataOf(
                                FAILURE_CAUSE to "Missing body"
                            )
                        )
                    } else {
                        Result.retry()
                    }
                }
            }
        }
    }

    private fun publishProgress(downloadedBytes: Long, fullDatabaseFileSize: Long) {
        // For example, 5000 of 20000 bytes gives 25. The same value drives both the notification
        // bar and the progress data that observers read.
        val progress = (downloadedBytes.toDouble() / fullDatabaseFileSize * 100).toInt()
        setForegroundAsync(createProgressForegroundInfo(progress))

        val progressData = workDataOf(
            WORK_DATA_DOWNLOAD_BYTES_DONE to downloadedBytes,
            WORK_DATA_DOWNLOAD_TOTAL_BYTES to fullDatabaseFileSize,
            WORK_DATA_DOWNLOAD_PROGRESS to progress
        )
        setProgressAsync(progressData)
    }

    private fun logException(attempt: Int, e: Exception) {
        // Tags the crash report with the attempt against the limit, such as "3 / 7", before
        // logging the exception.
        CrashAnalytics.setValue("Retries count: ", "$attempt / $RETRY_COUNT")
        CrashAnalytics.logException(e)
    }

    private fun logPermanentFailure(attempt: Int, e: Exception) {
        // Records the same "attempt / limit" value as logException, then logs the exception that
        // ended the work.
        CrashAnalytics.setValue("Retries count: ", "$attempt / $RETRY_COUNT")
        CrashAnalytics.logException(e)
    }

    private fun createProgressForegroundInfo(progress: Int): ForegroundInfo {
        // The Cancel action fires WorkManager's cancel intent for this worker's id, which stops
        // the work and is then seen as isStopped in the read loop.
        val cancelIntent = workManager.createCancelPendingIntent(id)

        val builder = NotificationCompat.Builder(
            context,
            DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(context.getString(R.string.download))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .addAction(
                R.drawable.ic_close,
                context.getString(android.R.string.cancel),
                cancelIntent
            )
            .setColor(ContextCompat.getColor(context, R.color.web_sign_notification_color_accent))

        // The channel is built and registered on every call; registering an existing channel id
        // again does not create a second channel. Its low importance, with lights and vibration
        // off, keeps the frequent updates quiet.
        val channel = NotificationChannel(
            DOWNLOAD_STATUS_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.download),
            NotificationManager.IMPORTANCE_LOW
        )

        channel.apply {
            enableLights(false)
            enableVibration(false)
        }

        notificationManager.createNotificationChannel(channel)

        return when {
            // From Android Q onward the foreground service type is passed in and declared as data
            // sync; earlier versions use the constructor without a type.
            SDK_INT >= Q -> {
                ForegroundInfo(
                    ONGOING_DOWNLOADING_NOTIFICATION,
                    builder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            }

            else -> {
                ForegroundInfo(
                    ONGOING_DOWNLOADING_NOTIFICATION,
                    builder.build())
            }
        }
    }
}
