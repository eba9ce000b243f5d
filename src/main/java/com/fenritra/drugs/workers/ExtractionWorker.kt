/*
 * Decompresses a gzip file into an output file as WorkManager background work, and accepts the
 * result only if its length equals the expected size and MessageDigestUtil.md5 of it equals the
 * expected checksum. Callers build requests with createWorker, enqueue them elsewhere, and watch
 * them through getState, observeExtractionProgress and observeExtractionErrors, all keyed by a
 * unique work name that defaults to EXTRACTION_WORKER. doWork reads and validates the input data,
 * then expandDatabases streams the data, checks it and chooses success, retry or failure. While
 * streaming, publishProgress updates both the ongoing notification and WorkManager progress data,
 * throttled by previousProgressTimestamp, and clearNotification removes the notification on
 * success and final failure.
 */
package com.fenritra.drugs.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.MessageDigestUtil
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.IOException
import java.io.InvalidObjectException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Takes a NotificationManagerCompat besides the usual Context and WorkerParameters; it is used
 * only to create the notification channel, while posting and cancelling go through
 * NotificationManagerCompat.from(context).
 */
class ExtractionWorker(
    val notificationManager: NotificationManagerCompat,
    val context: Context,
    val workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    companion object {
        private const val DELAY_DURATION = 1L
        /**
         * Default tag for built requests and default unique work name for the lookup and observer
         * functions; tags and unique names are separate in WorkManager, so the lookups find the
         * work only if it was enqueued under this name.
         */
        const val EXTRACTION_WORKER = "extraction_worker"
        const val INPUT_FILE_PATH = "input_file_path"
        const val OUTPUT_FILE_PATH = "output_file_path"
        const val FULL_FILE_SIZE = "full_file_size"
        const val RESULT_FILE_CHECKSUM = "result_file_checksum"
        const val FAILURE_CAUSE = "failure_cause"
        const val NOTIFICATION_CHANNEL_ID = "fenritra_notification_channel_02"
        /**
         * Shared id for the foreground notification and every progress notification, so each
         * notify replaces the same entry and clearNotification removes it.
         */
        const val ONGOING_EXTRACT_NOTIFICATION = 13
        const val WORK_DATA_EXTRACT_BYTES_DONE: String = "work_data_extract_bytes_done"
        const val WORK_DATA_EXTRACT_TOTAL_BYTES: String = "work_data_extract_total_bytes"
        const val WORK_DATA_EXTRACT_PROGRESS: String = "work_data_extract_progress"
        /**
         * Minimum gap in milliseconds between unforced progress updates.
         */
        const val UPDATE_PROGRESS_DELAY = 1000L
        const val RESULT_FILE_PATH_INPUT = "result_file_path_input"
        const val RESULT_FILE_PATH_OUTPUT = "result_file_path_output"
        /**
         * Also read back from the input as a fallback size, so a request whose input carries a
         * previous success output can run without FULL_FILE_SIZE.
         */
        const val RESULT_FULL_FILE_SIZE = "result_full_file_size"
        /**
         * Failing attempts 1 through 7 return retry and attempt 8 fails for good, so a request
         * whose every attempt fails runs at most 8 times.
         */
        const val RETRY_COUNT = 7

        /**
         * The calling thread waits on the WorkManager future until the query finishes; the result
         * is the state of the first work info under the name, or null when there is none.
         */
        fun getState(
            context: Context,
            uniqueWorkName: String? = null,
        ): WorkInfo.State? {
            val workInfo =
                WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(uniqueWorkName ?: EXTRACTION_WORKER).get()
            return workInfo?.getOrNull(0)?.state
        }

        fun cancelWorker(
            context: Context,
            uniqueWorkName: String? = null,
        ) {
            WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName ?: EXTRACTION_WORKER)
        }

        /**
         * Builds a request without INPUT_FILE_PATH, so doWork must find the input path under the
         * literal key result_file_path, for example in the output of a prerequisite request merged
         * into this request's input.
         */
        fun createWorker(
            outputFilePath: String,
            fileCheckSum: String,
            fileSize: Long,
            uniqueWorkName: String? = null,
        ): OneTimeWorkRequest =
            with(
                OneTimeWorkRequest.Builder(ExtractionWorker::class.java)
            ) {
                addTag(uniqueWorkName ?: EXTRACTION_WORKER)
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                )
                // On a key clash between merged inputs one value replaces the other instead of
                // both being kept as an array.
                setInputMerger(OverwritingInputMerger::class.java)
                setInputData(
                    Data.Builder()
                        .putAll(
                            mapOf(
                                OUTPUT_FILE_PATH to outputFilePath,
                                FULL_FILE_SIZE to fileSize,
                                RESULT_FILE_CHECKSUM to fileCheckSum,
                            )
                        )
                        .build()
                )
                // Retry delays start at 30 seconds and double each time, e.g. 30, 60, then 120
                // seconds.
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                // When the app's expedited quota is used up, the request runs as ordinary work
                // instead of being rejected.
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                build()
            }

        /**
         * Same as the overload above but passes the input path explicitly, which doWork prefers
         * over the fallback key.
         */
        fun createWorker(
            inputFilePath: String,
            outputFilePath: String,
            fileCheckSum: String,
            fileSize: Long,
            uniqueWorkName: String? = null,
        ): OneTimeWorkRequest =
            with(
                OneTimeWorkRequest.Builder(ExtractionWorker::class.java)
            ) {
                addTag(uniqueWorkName ?: EXTRACTION_WORKER)
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                        .build()
                )
                setInputMerger(OverwritingInputMerger::class.java)
                setInputData(
                    Data.Builder()
                        .putAll(
                            mapOf(
                                INPUT_FILE_PATH to inputFilePath,
                                OUTPUT_FILE_PATH to outputFilePath,
                                FULL_FILE_SIZE to fileSize,
                                RESULT_FILE_CHECKSUM to fileCheckSum,
                            )
                        )
                        .build()
                )
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                build()
            }

        fun observeExtractionProgress(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            progressCallbackMethod: (Int, Long, Long, WorkInfo) -> Unit,
            uniqueWorkName: String? = null,
        ) {
            val liveData =
                WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWorkLiveData(uniqueWorkName ?: EXTRACTION_WORKER)

            // The observer is bound to lifecycleOwner, so callbacks stop when that lifecycle is
            // destroyed; progressCallbackMethod is handed in through the closure built around it.
            liveData.observe(
                lifecycleOwner,
                ExtractionWorkerSamAndroidxLifecycleObserverClosure0(
                    ExtractionWorkerCompanionObserveExtractionProgressClosure(progressCallbackMethod)
                )
            )
        }

        /**
         * Returns the observer so a caller that passes no lifecycleOwner, whose observer is
         * registered with observeForever, can remove it later; otherwise it stays registered.
         */
        fun observeExtractionErrors(
            context: Context,
            errorCallbackMethod: (failureCause: String?) -> Unit,
            uniqueWorkName: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            val liveData =
                WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWorkLiveData(uniqueWorkName ?: EXTRACTION_WORKER)
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) return@Observer

                // Every FAILED entry triggers the callback on each emission of the list, so the
                // same failure can be reported more than once.
                listOfWorkInfo.forEach { workInfo ->
                    if (WorkInfo.State.FAILED == workInfo.state) {
                        // The cause is null when the work failed without writing FAILURE_CAUSE.
                        errorCallbackMethod(workInfo.outputData.getString(FAILURE_CAUSE))
                    }
                }
            }

            lifecycleOwner?.also { liveData.observe(it, observer) } ?: liveData.observeForever(
                observer
            )

            return observer
        }
    }

    /**
     * Time of the last published progress; starting at 0 lets the first publishProgress call
     * always pass the throttle.
     */
    private var previousProgressTimestamp = 0L

    override fun doWork(): Result {

        CrashAnalytics.log("ExtractionWorker at doWork")

        // An explicit INPUT_FILE_PATH wins, then the literal key result_file_path; without either
        // the work fails at once, with no retry.
        val inputFilePath = inputData.getString(INPUT_FILE_PATH)
            ?: inputData.getString("result_file_path")
            ?: return Result.failure(workDataOf(FAILURE_CAUSE to "Input file path missing"))

        val outputFilePath = inputData.getString(OUTPUT_FILE_PATH)
            ?: return Result.failure(workDataOf(FAILURE_CAUSE to "Output file path missing"))

        // FULL_FILE_SIZE is read with RESULT_FULL_FILE_SIZE as its default and -1 as the last
        // default, which marks the size as missing; e.g. only RESULT_FULL_FILE_SIZE = 5000 gives
        // 5000. Zero and other negative values pass.
        val fullFileSize = inputData.getLong(
            FULL_FILE_SIZE,
            inputData.getLong(RESULT_FULL_FILE_SIZE, -1),
        ).takeIf {
            it != -1L
        } ?: return Result.failure(workDataOf(FAILURE_CAUSE to "File size is missing"))

        val fileCheckSum = inputData.getString(RESULT_FILE_CHECKSUM)
            ?: return Result.failure(workDataOf(FAILURE_CAUSE to "Checksum missing"))

        /**
         * Perform the long-running database extraction here
         */
        val inputFile = File(inputFilePath)
        val outputFile = File(outputFilePath)

        // Exceptions escaping expandDatabases, such as failing to open the input or output file or
        // to create the gzip stream, end as failure without retry, unlike errors while streaming.
        return try {
            expandDatabases(
                inputFile,
                outputFile,
                fileCheckSum,
                fullFileSize,
            )
        } catch (exception: Exception) {
            // toString keeps the exception class name along with its message.
            val failureCause = exception.toString()
            Result.failure(workDataOf(FAILURE_CAUSE to failureCause))
        }
    }

    private fun expandDatabases(
        inputFile: File,
        outputFile: File,
        inputHashWithSalt: String,
        fullFileSize: Long,
    ): Result {
        val fileName = outputFile.name
        // runAttemptCount starts at 0, so the first run is attempt 1; with RETRY_COUNT 7, attempt
        // 8 is the first to fail permanently.
        val runAttemptNumber = runAttemptCount + 1

        // An existing output whose digest already equals the expected checksum is accepted without
        // extracting or publishing progress; any other existing file, such as a partial one left
        // by cancellation or a mismatched one kept by the checksum branch, is deleted before
        // extracting again.
        if (outputFile.exists()) {
            if (MessageDigestUtil.md5(outputFile).equals(inputHashWithSalt)) {
                val outputData =
                    workDataOf(
                        RESULT_FILE_PATH_OUTPUT to outputFile.toString(),
                        RESULT_FILE_PATH_INPUT to inputFile.toString(),
                        RESULT_FULL_FILE_SIZE to outputFile.length(),
                    )
                return Result.success(outputData)
            }
            FileUtils.deleteQuietly(outputFile)
        }

        val startTime = System.currentTimeMillis()

        // These streams are opened before the try, so failures here skip the retry logic and reach
        // doWork's catch.
        val inputStream = inputFile.inputStream()
        val zipInputStream = GzipCompressorInputStream(inputStream)
        val outputStream = FileUtils.openOutputStream(outputFile)

        try {
            Log.i("ExtractionWorker", "Extracting $fileName")
            // 64 KiB chunks; the stop check and the progress call run once per chunk.
            val buffer = ByteArray(65536)
            var totalBytesRead = 0L
            var count: Int

            while (-1 != zipInputStream.read(buffer).also { count = it }) {
                // Cancellation is checked between chunks; the partial output is not deleted here,
                // and a later run removes it through the existing-file check.
                if (isStopped) {
                    logPermanentFailure(
                        runAttemptNumber,
                        CancellationException("Worker was cancelled."),
                    )
                    val outputData =
                        workDataOf(
                            FAILURE_CAUSE to "Worker was cancelled.",
                        )
                    return Result.failure(outputData)
                }
                outputStream.write(buffer, 0, count)
                totalBytesRead += count.toLong()
                // Unforced, so at most about one update per second gets through.
                publishProgress(totalBytesRead, fullFileSize)
            }
        } catch (e: Exception) {
            // Streaming errors delete the partial output and retry until the attempt number
            // exceeds RETRY_COUNT.
            FileUtils.deleteQuietly(outputFile)
            logException(
                runAttemptNumber,
                e,
            )
            return if (runAttemptNumber <= RETRY_COUNT) {
                Result.retry()
            } else {
                // A final failure still shows 100 percent and then schedules the notification
                // removal.
                publishProgress(fullFileSize, fullFileSize, true)
                clearNotification(ONGOING_EXTRACT_NOTIFICATION)
                val failureCause = e.message ?: "Db expand permanently failed."
                logPermanentFailure(
                    runAttemptNumber,
                    IOException(failureCause),
                )
                Result.failure(
                    workDataOf(FAILURE_CAUSE to failureCause)
                )
            }
        } finally {
            // Runs on every exit from the try, including the early returns, so the streams are
            // closed before the size check reads the file.
            inputStream.close()
            zipInputStream.close()
            outputStream.close()
        }

        // Check internal full file size
        if (outputFile.length() != fullFileSize) {
            // E.g. 900 bytes written but 1000 expected: the file is deleted, attempts 1 to 7
            // retry, attempt 8 fails with both numbers in FAILURE_CAUSE.
            val actualFileSize = outputFile.length()
            val failureCause =
                "Extracted database's size doesn't match database size: " +
                    "$actualFileSize expected size: $fullFileSize"
            FileUtils.deleteQuietly(outputFile)
            logException(runAttemptNumber, InvalidObjectException(failureCause))
            return if (runAttemptNumber <= RETRY_COUNT) {
                Result.retry()
            } else {
                publishProgress(fullFileSize, fullFileSize, true)
                clearNotification(ONGOING_EXTRACT_NOTIFICATION)
                val message = "File size mismatch. Expected: $fullFileSize, " +
                    "actual: $actualFileSize"
                logPermanentFailure(
                    runAttemptNumber,
                    Exception(message),
                )
                Result.failure(
                    workDataOf(FAILURE_CAUSE to message)
                )
            }
        }

        // Check internal full file hash
        val outputHashWithSalt =
            MessageDigestUtil.md5(outputFile)

        // Unlike the size branch, the mismatched file is kept; the next attempt hashes it again in
        // the existing-file check and deletes it.
        if (!outputHashWithSalt.equals(inputHashWithSalt)) {
            return if (runAttemptNumber <= RETRY_COUNT) {
                Result.retry()
            } else {
                publishProgress(fullFileSize, fullFileSize, true)
                clearNotification(ONGOING_EXTRACT_NOTIFICATION)

                val message =
                    "Database checksum mismatch. Calculated: $outputHashWithSalt, " +
                        "Received: $inputHashWithSalt"
                logPermanentFailure(runAttemptNumber, Exception(message))
                Result.failure(workDataOf(FAILURE_CAUSE to message))
            }
        }

        val endTime = System.currentTimeMillis()

        // Make sure full extraction progress will be published
        publishProgress(fullFileSize, fullFileSize, true)
        // The cancel runs one second later, after the forced 100 percent post above.
        clearNotification(ONGOING_EXTRACT_NOTIFICATION)

        val outputData =
            workDataOf(
                RESULT_FILE_PATH_OUTPUT to outputFile.toString(),
                RESULT_FILE_PATH_INPUT to inputFile.toString(),
                RESULT_FULL_FILE_SIZE to outputFile.length(),
            )
        return Result.success(outputData)
    }

    /**
     * Posting can throw SecurityException, for instance when the app may not post notifications;
     * it is logged so extraction goes on without a visible notification.
     */
    private fun createProgressInfo(
        id: Int,
        progress: Int,
    ) {
        try {
            NotificationManagerCompat.from(context).notify(
                id,
                createNotification(progress),
            )
        } catch (securityException: SecurityException) {
            CrashAnalytics.logException(securityException)
        }
    }

    /**
     * WorkManager asks for this when it runs the request in the foreground, such as expedited work
     * on older Android versions; it starts at 0 percent under the id that the progress updates
     * reuse.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        val notification = ForegroundInfo(ONGOING_EXTRACT_NOTIFICATION, createNotification(0))

        return Futures.immediateFuture(notification)
    }

    /**
     * Registers the low-importance channel on every call before building; registering an existing
     * channel id again does not add a duplicate.
     */
    private fun createNotification(progress: Int): Notification {

        val builder =
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
                setSmallIcon(com.fenritra.drugs.R.drawable.fenritra_notification_icon)
                setContentTitle(context.getString(com.fenritra.drugs.R.string.sync_important_notice))
                // Maximum 100 with progress given as a percent, shown as a determinate bar.
                setProgress(100, progress, false)
                setOngoing(true)
                setCategory(NotificationCompat.CATEGORY_PROGRESS)
                priority = NotificationCompat.PRIORITY_LOW
                setColor(ContextCompat.getColor(context, com.fenritra.drugs.R.color.color_important))
            }

        /**
         * Create a Notification channel
         */
        val channel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.getString(com.fenritra.drugs.R.string.sync_important_notice),
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                enableLights(false)
                enableVibration(false)
            }

        notificationManager.createNotificationChannel(channel)

        return builder.build()
    }

    /**
     * Posts the notification and sets WorkManager progress data only when forced or when more than
     * UPDATE_PROGRESS_DELAY ms have passed since the last update. Example: 32768 of 131072 bytes
     * gives 25. With bytesTotal 0 the division gives NaN or infinity, which toInt turns into 0 or
     * Int.MAX_VALUE.
     */
    private fun publishProgress(
        bytesDone: Long,
        bytesTotal: Long,
        force: Boolean = false,
    ) {
        val currentTimestamp = System.currentTimeMillis()

        if (force || currentTimestamp - previousProgressTimestamp > UPDATE_PROGRESS_DELAY) {
            val progress = ((bytesDone.toDouble() / bytesTotal.toDouble()) * 100).toInt()
            createProgressInfo(ONGOING_EXTRACT_NOTIFICATION, progress)

            val data =
                workDataOf(
                    WORK_DATA_EXTRACT_BYTES_DONE to bytesDone,
                    WORK_DATA_EXTRACT_TOTAL_BYTES to bytesTotal,
                    WORK_DATA_EXTRACT_PROGRESS to progress,
                )
            // Progress data becomes visible to WorkInfo observers, such as the one set up by
            // observeExtractionProgress.
            setProgressAsync(data)

            previousProgressTimestamp = currentTimestamp
        }
    }

    /**
     * Schedules the cancel 1000 ms later on a new Timer thread instead of cancelling right away.
     */
    private fun clearNotification(id: Int) {
        Timer().schedule(
            object : TimerTask() {
                override fun run() {
                    NotificationManagerCompat.from(context).cancel(id)
                }
            },
            1000,
        )
    }

    /**
     * Records the attempt as, e.g., 3 / 7 before logging the exception; used for errors that may
     * still be retried.
     */
    private fun logException(runAttemptNumber: Int, exception: Exception) {
        CrashAnalytics.setValue("Retries count: ", "$runAttemptNumber / $RETRY_COUNT")
        CrashAnalytics.logException(exception)
    }

    /**
     * Records the same attempt value as logException; used on the cancellation and final-failure
     * paths.
     */
    private fun logPermanentFailure(runAttemptNumber: Int, exception: Exception) {
        CrashAnalytics.setValue("Retries count: ", "$runAttemptNumber / $RETRY_COUNT")
        CrashAnalytics.logException(exception)
    }
}
