/*
 * Runs after database extraction to mark the unpacked databases as ready, and its companion
 * builds, cancels and observes that work. doWork reads the extracted file names from its input
 * data and adds each recognised drugs or ICD name to the shared "expanded_databases" preference
 * set. For each such name it resets that database's helper and sets its ready flag and completion
 * subject. It then runs the hotfix check. The same tag string serves as both the request tag and
 * the unique work name used for cancelling and observing.
 */
package com.fenritra.drugs.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences

import androidx.collection.ArraySet
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.ArrayCreatingInputMerger
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.rx_subjects.IcdDbExtractStatusSubject
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.DatabaseHelperWrapper

import java.util.concurrent.TimeUnit

class InputStreamExtractorCleanUpWorker(val notificationManager: NotificationManagerCompat, val sharedPreferences: SharedPreferences, val databaseHelperWrapper: DatabaseHelperWrapper, val context: Context, val parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    

    companion object {
        const val FAILURE_CAUSE = "failure_cause"

        /**
         * cancelUniqueWork matches by unique name, not by tag, so this reaches the work only if it
         * was enqueued as unique work under this name.
         */
        fun cancelWorker(context: Context, workerMainTag: String? = null) {
            WorkManager.getInstance(context).cancelUniqueWork(workerMainTag ?: INPUT_STREAM_EXTRACTION_CLEANUP_WORKER)
        }

        fun createWorker(workerMainTag: String? = null): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(InputStreamExtractorCleanUpWorker::class.java).run {
                addTag(workerMainTag ?: INPUT_STREAM_EXTRACTION_CLEANUP_WORKER)

                val constraints = Constraints(
                    requiredNetworkType = NetworkType.NOT_REQUIRED, requiresBatteryNotLow = false,
                    requiresCharging = false, requiresDeviceIdle = false,
                    requiresStorageNotLow = false, contentTriggerUpdateDelayMillis = -1,
                    contentTriggerMaxDelayMillis = -1, contentUriTriggers = emptySet()
                )
                setConstraints(constraints)
                // ArrayCreatingInputMerger turns every key from prerequisite outputs into an
                // array, even for a single value, which is why doWork casts result_file_name to an
                // Array.
                setInputMerger(ArrayCreatingInputMerger::class.java)
                setInputData(Data.Builder().build())

                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                build()
            }
        }

        /**
         * Without an owner the observer is registered with observeForever, so the caller must
         * remove the returned observer itself; with an owner, LiveData drops it when that
         * lifecycle is destroyed.
         */
        fun observeProgress(context: Context, cleanupCallbackMethod: (WorkInfo.State) -> Unit, workerMainTag: String? = null, owner: LifecycleOwner? = null): Observer<List<WorkInfo>> {
            val workManager = WorkManager.getInstance(context)

            val observer = Observer<List<WorkInfo>> { listOfWorkInfo ->
                if (listOfWorkInfo.isEmpty()) return@Observer

                // The callback gets each entry's state, once per entry on every LiveData update.
                for (workInfo in listOfWorkInfo) {
                    cleanupCallbackMethod(workInfo.state)
                }
            }

            val workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(workerMainTag ?: INPUT_STREAM_EXTRACTION_CLEANUP_WORKER)

            if (owner == null) {
                workInfoLiveData.observeForever(observer)
            } else {
                workInfoLiveData.observe(owner, observer)
            }

            return observer
        }


        const val RETRY_COUNT = 7

        const val INPUT_STREAM_EXTRACTION_CLEANUP_WORKER =
            "input_stream_extraction_cleanup_worker"

        const val INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION = 17
        const val INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID =
            "input_stream_cleanup_status_notification_channel_id"
    }

    val TAG = "InputStreamExtractorCleanUpWorker"

    override suspend fun doWork(): Result {
        // This is null when the key is absent or not a string array; then no database is marked
        // and only the hotfix check runs.
        val dbNamesFromInputFileName = inputData.keyValueMap["result_file_name"] as? Array<String?>
        // The stored set is copied into a mutable set before names are added, since the set
        // returned by getStringSet must not be modified in place.
        var expandedDatabases = sharedPreferences.getStringSet("expanded_databases", ArraySet<String>())!!.toMutableSet()

        dbNamesFromInputFileName?.forEach { databaseName ->
            if (databaseName == context.getString(R.string.drugs_database_name)) {
                // commit writes synchronously, so the update time and cleared hotfix date are
                // stored before the helper is reset.
                sharedPreferences.edit().putLong("db_update_time", System.currentTimeMillis()).putString("db_last_hotfix_date", "").commit()
                expandedDatabases.add(databaseName!!)
                sharedPreferences.edit().putStringSet("expanded_databases", expandedDatabases).commit()
                databaseHelperWrapper.reset()
                Fenritra.setIsDrugsDatabseReady(true)
                com.fenritra.drugs.app.rx_subjects.DbExtractStatusSubject.getInstance().setIsComplete(true)
            }
            // A name matching neither resource is skipped, and a null name never equals either
            // string, so the !! calls cannot fail.
            if (databaseName == context.getString(R.string.icd_database_name)){
                expandedDatabases.add(databaseName!!)
                sharedPreferences.edit().putStringSet("expanded_databases", expandedDatabases).commit()
                DatabaseHelperIcd.getHelper(context).reset()
                Fenritra.setIsIcdDatabseReady(true)
                IcdDbExtractStatusSubject.getInstance().setIsComplete(true)
            }
        }
        // This runs once after the loop, even when no name matched.
        BaseActivity.checkForDbHotfixes(context, databaseHelperWrapper.databaseHelper)

        return Result.success()
    }

    /**
     * Used when the work runs in the foreground; it creates the low-importance channel before
     * returning notification id 17.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val builder = NotificationCompat.Builder(context, INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.cleaning_up_cache))
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setOngoing(false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setColor(ContextCompat.getColor(context, R.color.fenritra_green))

        val notificationChannel: NotificationChannel = NotificationChannel(INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.cleaning_up_cache),
            NotificationManager.IMPORTANCE_LOW)
        notificationChannel.enableLights(false)
        notificationChannel.enableVibration(false)
        // Recreating a channel with an existing id does not add a second channel.
        notificationManager.createNotificationChannel(notificationChannel)

        return ForegroundInfo(
            INPUT_STREAM_CLEANUP_STATUS_NOTIFICATION,
            builder.build()
        )
    }
}
