/*
 * Decompresses a gzip asset into a file on disk inside a WorkManager worker that runs in the
 * foreground and shows a progress notification. The companion's createWorker builds the request
 * and passes the asset path, the output path and the expected uncompressed size as input data.
 * doWork reads these values and hands them to expandDatabases, which streams the bytes, reports
 * throttled progress through publishProgress and checks the final length. Results are returned as
 * output data under the companion's keys, and the observe helpers turn WorkInfo updates for a tag
 * into progress and error callbacks. The throttle timestamp lives in the companion, so all worker
 * instances in the process share it.
 */
package com.fenritra.drugs.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics

import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream
import org.apache.commons.io.FileUtils

import java.io.File
import java.io.IOException
import java.io.InvalidObjectException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * The notification manager is a constructor argument next to the context and parameters, so
 * instances must come from a WorkerFactory that supplies it; the default factory only passes a
 * Context and WorkerParameters.
 */
class InputStreamExtractorWorker(
    val notificationManager: NotificationManagerCompat,
    val context: Context,
    val workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    /**
     * Builds an ongoing notification whose bar is out of 100, and registers its channel on every
     * call, so the channel exists before the notification is posted.
     */
    private fun createProgressForegroundInfo(progress: Int): ForegroundInfo {
        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_icon_fenritra)
            .setContentTitle(context.getString(R.string.work_notification_progress_default_title))
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setGroup("progress")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setColor(ContextCompat.getColor(context, R.color.color_selected_text))

        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.work_notification_progress_default_title),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            enableLights(false)
            enableVibration(false)
        }
        notificationManager.createNotificationChannel(channel)
        // From Android Q onward the foreground service type is declared as data sync; older
        // versions pass 0 as the type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                ONGOING_EXTRACT_NOTIFICATION,
                notification.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        } else {
            ForegroundInfo(
                ONGOING_EXTRACT_NOTIFICATION,
                notification.build(),
                0,
            )
        }
    }

    /**
     * Copies the decompressed asset to outputFilePathName in 64 KiB chunks and returns success,
     * retry or failure. Every failure result carries RESULT_FILE_NAME so that
     * observeExtractionErrors can say which file failed.
     */
    private fun expandDatabases(
        inputStreamPathName: String,
        outputFilePathName: String,
        fileSize: Long,
    ): Result {
        val file = File(outputFilePathName)
        val resultFileName = file.name
        val startTime = System.currentTimeMillis()
        // runAttemptCount starts at 0, so the first run counts as attempt 1.
        val attemptNumber = runAttemptCount + 1

        // Removes any file left by an earlier interrupted or cancelled attempt, so the output
        // starts empty.
        if (file.exists()) {
            FileUtils.deleteQuietly(file)
        }

        // Both streams are opened before the try, so a failure to open either one escapes to the
        // catch in doWork and ends as a failure without retry.
        val inputStream = GzipCompressorInputStream(context.assets.open(inputStreamPathName))
        val outputStream = FileUtils.openOutputStream(file)
        try {
            Log.i("InputStreamExtractorWorker", "Extracting $resultFileName")
            var readFileSize = 0L
            val buffer = ByteArray(64 * 1024)
            var bytes: Int
            // read returns how many bytes it put into the buffer, at most 65,536, or -1 at end of
            // stream; only those bytes are written.
            while (-1 != inputStream.read(buffer).also { bytes = it }) {
                // The stop flag is checked once per chunk. On cancellation the partial file stays
                // on disk until a later run with the same output path deletes it.
                if (isStopped) {
                    logPermanentFailure(attemptNumber, CancellationException("Worker was cancelled."))
                    return Result.failure(
                        workDataOf(
                            FAILURE_CAUSE to "Worker was cancelled.",
                            RESULT_FILE_NAME to resultFileName,
                        ),
                    )
                }
                outputStream.write(buffer, 0, bytes)
                readFileSize += bytes
                // Called for every chunk; publishProgress itself limits how often updates go out.
                publishProgress(readFileSize, fileSize)
            }
        } catch (e: IOException) {
            // Partial output is deleted whether the worker retries or gives up.
            FileUtils.deleteQuietly(file)
            logException(attemptNumber, e)
            // With RETRY_COUNT at 7, attempts 1 to 7 return retry and attempt 8 fails for good, so
            // the work runs at most 8 times, with exponential backoff starting at 30 seconds as
            // set in createWorker.
            if (attemptNumber <= RETRY_COUNT) {
                return Result.retry()
            } else {
                // Forces the bar to 100 before giving up, so listeners are not left showing a
                // partial value.
                publishProgress(fileSize, fileSize, true)
                val message = e.message ?: "Db expand permanently failed."
                logPermanentFailure(attemptNumber, IOException(message))
                return Result.failure(
                    workDataOf(
                        FAILURE_CAUSE to message,
                        RESULT_FILE_NAME to resultFileName,
                    ),
                )
            }
        } finally {
            // Runs on every exit from the try, including the cancel, retry and failure returns, so
            // both streams are always closed.
            outputStream.close()
            inputStream.close()
        }

        // Catches a truncated stream or a wrong expected size. For example, expecting 10,485,760
        // bytes and writing 10,000,000 deletes the file and retries until attempt 8.
        if (file.length() != fileSize) {
            val message =
                "Extracted database's size doesn't match database size: ${file.length()} " +
                        "expected size: $fileSize"
            FileUtils.deleteQuietly(file)
            val exception = InvalidObjectException(message)
            logException(attemptNumber, exception)
            if (attemptNumber <= RETRY_COUNT) {
                return Result.retry()
            } else {
                publishProgress(fileSize, fileSize, true)
                val failureMessage = "File size mismatch. Expected: $fileSize, actual: ${file.length()}"
                logPermanentFailure(attemptNumber, IOException(failureMessage))
                return Result.failure(
                    workDataOf(
                        FAILURE_CAUSE to failureMessage,
                        RESULT_FILE_NAME to resultFileName,
                    ),
                )
            }
        }
        val stopTime = System.currentTimeMillis()

        // Forced so the final 100 gets past the 500 ms throttle.
        publishProgress(fileSize, fileSize, true)

        // The path, name and length go back as output data for callers that read the finished
        // WorkInfo.
        return Result.success(
            workDataOf(
                RESULT_FILE_PATH to file.toString(),
                RESULT_FILE_NAME to resultFileName,
                RESULT_FILE_SIZE to file.length(),
            ),
        )
    }

    /**
     * Stores the attempt against RETRY_COUNT, for example "3 / 7", as a crash-report value before
     * logging the exception, so each report shows how far the retries had got.
     */
    private fun logException(attemptNumber: Int, e: Exception) {
        CrashAnalytics.setValue(
            "Retries count: ",
            "$attemptNumber / $RETRY_COUNT",
        )
        CrashAnalytics.logException(e)
    }

    /**
     * Takes the same steps as logException; it is called where the worker stops for good or is
     * cancelled.
     */
    private fun logPermanentFailure(attemptNumber: Int, e: Exception) {
        CrashAnalytics.setValue(
            "Retries count: ",
            "$attemptNumber / $RETRY_COUNT",
        )
        CrashAnalytics.logException(e)
    }

    /**
     * Sends nothing if the last update went out less than UPDATE_PROGRESS_DELAY (500 ms) ago,
     * unless force is set. The percent is the byte ratio truncated, so 33,554,432 of 134,217,728
     * bytes gives 25. Each update that goes out refreshes the foreground notification and sets the
     * progress data that observeExtractionProgress reads.
     */
    private fun publishProgress(
        completedBytes: Long,
        totalBytes: Long,
        force: Boolean = false,
    ) {
        val currentTimestamp = System.currentTimeMillis()
        if (force || (currentTimestamp - previousProgressTimestamp > UPDATE_PROGRESS_DELAY)) {
            val percent = ((completedBytes.toDouble() / totalBytes) * 100).toInt()

            setForegroundAsync(createProgressForegroundInfo(percent))

            setProgressAsync(
                workDataOf(
                    WORK_DATA_EXTRACT_BYTES_DONE to completedBytes,
                    WORK_DATA_EXTRACT_TOTAL_BYTES to totalBytes,
                    WORK_DATA_EXTRACT_PROGRESS to percent,

                ),
            )

            // The timestamp only moves when an update is actually sent, so skipped calls don't
            // push the window forward.
            previousProgressTimestamp = currentTimestamp
        }
    }

    /**
     * Checks the input, shows the notification at 0 and then hands the work to expandDatabases.
     */
    override fun doWork(): Result {
        CrashAnalytics.log("InputStreamExtractionWorker at doWork")
        // A missing path fails at once, with no retry and no RESULT_FILE_NAME, so the error
        // callback receives a null file name.
        val sourcePathName = inputData.getString(INPUT_STREAM_PATH) ?: return Result.failure(
            workDataOf(
                FAILURE_CAUSE to "Input stream file path missing",
            ),
        )
        val destinationPathName = inputData.getString(OUTPUT_FILE_PATH) ?: return Result.failure(
            workDataOf(
                FAILURE_CAUSE to "Output stream file path missing",
            ),
        )
        // A missing size reads as 0, and the length check after extraction compares against that
        // value.
        val fileSize = inputData.getLong(FULL_FILE_SIZE, 0L)
        setForegroundAsync(createProgressForegroundInfo(0))
        // Any exception that expandDatabases does not catch, such as one from opening a stream,
        // ends the work as failed with the exception's string as the cause.
        return try {
            expandDatabases(
                sourcePathName,
                destinationPathName,
                fileSize,
            )
        } catch (e: Exception) {
            Result.failure(
                workDataOf(
                    FAILURE_CAUSE to e.toString(),
                ),
            )
        }
    }

    /**
     * Supplies the notification WorkManager shows when it runs the expedited request as a
     * foreground service, with the bar at 0.
     */
    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        val notificationInfo = createProgressForegroundInfo(0)
        return Futures.immediateFuture(notificationInfo)
    }

    companion object {
        /* Progress */
        const val UPDATE_PROGRESS_DELAY = 500L
        /**
         * Lives in the companion, so the throttle window is shared by every instance in the
         * process rather than kept per worker.
         */
        private var previousProgressTimestamp = 0L

        /* Tag */
        const val INPUT_STREAM_EXTRACTION_WORKER = "input_stream_extraction_worker"

        /* Result data */
        const val RESULT_FILE_NAME = "result_file_name"
        const val RESULT_FILE_PATH = "result_file_path"
        const val RESULT_FILE_SIZE = "result_file_size"

        /* In data */
        const val INPUT_STREAM_PATH = "input_stream_path"
        const val OUTPUT_FILE_PATH = "output_file_path"
        const val FULL_FILE_SIZE = "full_file_size"

        /* Progress data */
        const val WORK_DATA_EXTRACT_BYTES_DONE = "work_data_extract_bytes_done"
        const val WORK_DATA_EXTRACT_TOTAL_BYTES = "work_data_extract_total_bytes"
        const val WORK_DATA_EXTRACT_PROGRESS = "work_data_extract_progress"

        /**
         * The output key for the failure text in every failure result, read by
         * observeExtractionErrors.
         */
        const val FAILURE_CAUSE = "failure_cause"

        private const val DELAY_DURATION = 1L

        /* Notification */
        const val NOTIFICATION_CHANNEL_ID = "fenritra_notification_channel_02"
        /**
         * Every instance uses the same notification id, so workers running at the same time update
         * one notification.
         */
        const val ONGOING_EXTRACT_NOTIFICATION = 14

        const val RETRY_COUNT = 7

        /**
         * Builds the request without enqueuing it. The tag defaults to
         * INPUT_STREAM_EXTRACTION_WORKER, and passing filename lets getState and the observe
         * helpers tell requests apart. If the expedited quota is used up, the request runs as
         * normal work.
         */
        fun createWorker(
            sourceFilePath: String,
            destinationFilePath: String,
            dbInflatedLength: Long,
            filename: String? = null,
        ): OneTimeWorkRequest {
            val constraints = Constraints(
                requiredNetworkType = NetworkType.NOT_REQUIRED,
            )
            val inputData = workDataOf(
                INPUT_STREAM_PATH to sourceFilePath,
                OUTPUT_FILE_PATH to destinationFilePath,
                FULL_FILE_SIZE to dbInflatedLength,
            )
            return OneTimeWorkRequest.Builder(InputStreamExtractorWorker::class.java)
                .addTag(filename ?: INPUT_STREAM_EXTRACTION_WORKER)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        }

        /**
         * get() blocks the calling thread until WorkManager answers. Returns the state of the
         * first WorkInfo listed for the tag, or null when there is none.
         */
        fun getState(
            context: Context,
            workerTag: String,
        ): WorkInfo.State? {
            val listOfWorkInfo = WorkManager.getInstance(context)
                .getWorkInfosByTag(workerTag).get()
            if (listOfWorkInfo != null) {
                val workInfo = listOfWorkInfo.getOrNull(0)
                if (workInfo != null) {
                    return workInfo.state
                }
            }
            return null
        }

        /**
         * For each RUNNING entry it calls back with the stored percent (0 if none has been set
         * yet), and with 100 for each SUCCEEDED entry; other states are ignored. Without a
         * lifecycle owner the observer stays registered until the caller removes the returned
         * observer; with an owner it is removed when the owner is destroyed.
         */
        fun observeExtractionProgress(
            context: Context,
            progressCallbackMethod: (Int, WorkInfo.State) -> Unit,
            tag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            val workManager = WorkManager.getInstance(context)
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) {
                    return@Observer
                }
                for (extractWorkInfo in listOfWorkInfo) {
                    if (extractWorkInfo.state == WorkInfo.State.RUNNING) {
                        val progress = extractWorkInfo.progress.getInt(WORK_DATA_EXTRACT_PROGRESS, 0)
                        progressCallbackMethod.invoke(progress, extractWorkInfo.state)
                    }
                    if (extractWorkInfo.state == WorkInfo.State.SUCCEEDED) {
                        progressCallbackMethod.invoke(100, extractWorkInfo.state)
                    }
                }
            }
            if (lifecycleOwner == null) {
                workManager
                    .getWorkInfosByTagLiveData(tag ?: INPUT_STREAM_EXTRACTION_WORKER)
                    .observeForever(observer)
            } else {
                workManager
                    .getWorkInfosByTagLiveData(tag ?: INPUT_STREAM_EXTRACTION_WORKER)
                    .observe(lifecycleOwner, observer)
            }
            return observer
        }

        /**
         * For each FAILED entry it calls back with RESULT_FILE_NAME and FAILURE_CAUSE, and either
         * may be null. LiveData delivers the whole list on every change, so a failed entry is
         * reported again on each later update for the tag.
         */
        fun observeExtractionErrors(
            context: Context,
            errorCallbackMethod: (String?, String?) -> Unit,
            tag: String? = null,
            lifecycleOwner: LifecycleOwner? = null,
        ): Observer<List<WorkInfo>> {
            val workManager = WorkManager.getInstance(context)
            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) {
                    return@Observer
                }
                for (extractWorkInfo in listOfWorkInfo) {
                    if (WorkInfo.State.FAILED == extractWorkInfo.state) {
                        val failureCause = extractWorkInfo.outputData.getString(FAILURE_CAUSE)
                        val resultFileName = extractWorkInfo.outputData.getString(RESULT_FILE_NAME)
                        errorCallbackMethod.invoke(resultFileName, failureCause)
                    }
                }
            }
            // Registration works as in observeExtractionProgress: with no owner the caller must
            // remove the returned observer itself.
            if (lifecycleOwner == null) {
                workManager
                    .getWorkInfosByTagLiveData(tag ?: INPUT_STREAM_EXTRACTION_WORKER)
                    .observeForever(observer)
            } else {
                workManager
                    .getWorkInfosByTagLiveData(tag ?: INPUT_STREAM_EXTRACTION_WORKER)
                    .observe(lifecycleOwner, observer)
            }
            return observer
        }
    }
}
