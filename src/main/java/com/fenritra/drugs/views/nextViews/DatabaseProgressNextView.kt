/*
 * Shows and controls the two-stage database download as a data-binding list item: a download
 * worker runs first, then an extraction worker. Download progress is scaled into 0–80 and
 * extraction progress into 80–100, so one bar covers both stages. Each setter notifies the binding
 * through its BR id. The progress and its text are saved to SharedPreferences on each update and
 * read back in init, so a newly built item shows the last saved state. onButtonClicked either
 * starts both workers or cancels both, and swaps the play and pause icon to match.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.work.WorkInfo
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionWorker

class DatabaseProgressNextView(
    val context: Context,
    val preferences: SharedPreferences,
    val analyticsUtil: AnalyticsUtil,
) : BaseObservable(), RoundedCornerItem {

    /**
     * Overall progress on the 0–100 bar; the setter notifies the binding so the layout redraws on
     * every assignment.
     */
    @get:Bindable
    var progress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progress)
        }

    @get:Bindable
    var progressText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressText)
        }

    @get:Bindable
    var startStopDownloadIcon: Int = R.drawable.ic_pause_circle
        set(value) {
            field = value
            notifyPropertyChanged(BR.startStopDownloadIcon)
        }

    override lateinit var roundedCorners: CornerStyle

    init {
        // Restores the values saved by the progress setters; with nothing saved they are 0 and
        // empty text.
        progress = preferences.getInt(DATABASE_DOWNLOAD_CURRENT_PROGRESS, 0)
        progressText = preferences.getString(DATABASE_DOWNLOAD_CURRENT_PROGRESS_TEXT, "")!!

        // Pause is shown only while either worker is RUNNING; every other state, including no work
        // at all, shows play.
        startStopDownloadIcon =
            if (
                DownloadWorker.getState(context) == WorkInfo.State.RUNNING ||
                ExtractionWorker.getState(context) == WorkInfo.State.RUNNING
            ) {
                R.drawable.ic_pause_circle
            } else {
                R.drawable.ic_play_circle
            }
        // Assigning here satisfies the lateinit before any caller can read it.
        roundedCorners = CornerStyle.NO_BACKGROUND
    }

    /**
     * Both return true for any pair, so any two instances count as the same item with equal
     * contents; later changes reach the view only through the bindable setters.
     */
    fun compareContents(databaseProgressNextView: DatabaseProgressNextView) = true
    fun compareItems(databaseProgressNextView: DatabaseProgressNextView) = true

    /**
     * Stop or play download of the database.
     *
     * @param view [View] view to get [Context] from.
     */
    fun onButtonClicked(view: View) {
        val context = view.context

        // Checked before anything else, so without a connection neither a start nor a pause
        // happens; only the toast shows.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            return
        }

        // In the test lab environment the click does nothing at all.
        if (Fenritra.isAppInTestLab(context)) {
            return
        }

        // A null state (no work recorded) counts as not running, as do finished states; ENQUEUED
        // and RUNNING are not finished, so they lead to the pause branch.
        val isNotDownloadWorkRunning = DownloadWorker.getState(context)?.isFinished ?: true

        // The extraction state is only queried when no download is running.
        if (isNotDownloadWorkRunning && (ExtractionWorker.getState(context)?.isFinished ?: true)) {
            // Start branch: both workers are idle or finished.
            analyticsUtil.sendEvent(
                context.getString(R.string.event_download_database_screen),
                hashMapOf(context.getString(R.string.screen_name) to context.getString(R.string.event_start_clicked)),
            )
            DatabaseManager.startDatabaseWorkers(context)
            CrashAnalytics.log("Start database workers in progress")
            startStopDownloadIcon = R.drawable.ic_pause_circle
        } else {
            // Pause branch: both workers are cancelled, whichever of them is active.
            analyticsUtil.sendEvent(
                context.getString(R.string.event_download_database_screen),
                hashMapOf(context.getString(R.string.screen_name) to context.getString(R.string.event_pause_clicked)),
            )
            CrashAnalytics.log("User clicked pause download in progress")
            DownloadWorker.cancelWorker(context)
            ExtractionWorker.cancelWorker(context)
            startStopDownloadIcon = R.drawable.ic_play_circle
        }
    }

    /**
     * Update download UI values.
     *
     * @param weightedDownloadProgress The progress of the download from [0-100], weighted to [0-80].
     * @param downloadedSizeBytes The size of the downloaded data.
     * @param totalSizeBytes The total size of the data.
     */
    fun setDownloadProgress(weightedDownloadProgress: Int, downloadedSizeBytes: Long, totalSizeBytes: Long, workInfoState: WorkInfo.State) {
        // Updates are skipped unless the worker is RUNNING, and a raw value of 100 is skipped too.
        // The input is on 0–100 and scaled here: 50 gives 40, and 99 gives 79.2, which truncates
        // to 79.
        if (workInfoState != WorkInfo.State.RUNNING || weightedDownloadProgress == 100) return

        // -1 means the progress is unknown; the bar keeps its value, but the size text below can
        // still update.
        if (weightedDownloadProgress != -1) {
            progress = (weightedDownloadProgress * 0.8).toInt()
            preferences.edit().putInt(DATABASE_DOWNLOAD_CURRENT_PROGRESS, progress).apply()

            startStopDownloadIcon = R.drawable.ic_pause_circle
        }

        // -1 for either size means it is unknown, and the text is left unchanged.
        if (downloadedSizeBytes != -1L && totalSizeBytes != -1L) {
            progressText = context.getString(
                R.string.database_download_progress_description_download,
                StringUtil.humanReadableByteCountSI(downloadedSizeBytes),
                StringUtil.humanReadableByteCountSI(totalSizeBytes),
            )
            preferences.edit().putString(DATABASE_DOWNLOAD_CURRENT_PROGRESS_TEXT, progressText).apply()
        }
    }

    /**
     * Update extraction progress UI values.
     *
     * @param weightedExtractionProgress The progress of the extraction from [0-100], weighted to [80-100].
     */
    fun setExtractionProgress(weightedExtractionProgress: Int, workInfoState: WorkInfo.State) {
        when {
            // A value of -1 leaves everything unchanged. Otherwise 50 gives 80 + 10 = 90, and 99
            // gives 99.8, which truncates to 99. A value of 100 falls through to the other
            // branches.
            workInfoState == WorkInfo.State.RUNNING && weightedExtractionProgress != 100 ->
                if (weightedExtractionProgress != -1) {
                    progress = (80 + weightedExtractionProgress * 0.2).toInt()
                    preferences.edit().putInt(DATABASE_DOWNLOAD_CURRENT_PROGRESS, progress).apply()

                    progressText = context.getString(R.string.database_download_progress_description_extraction)
                    preferences.edit().putString(DATABASE_DOWNLOAD_CURRENT_PROGRESS_TEXT, progressText).apply()

                    startStopDownloadIcon = R.drawable.ic_pause_circle
                }

            // Only the in-memory progress is reset, and the saved values stay as last written.
            // FAILED and CANCELLED match no branch and change nothing.
            workInfoState == WorkInfo.State.SUCCEEDED ->

                // When the extraction finishes, reset the progress.
                progress = 0
        }
    }

    companion object {
        /**
         * These keys are shared by init and both progress setters.
         */
        const val DATABASE_DOWNLOAD_CURRENT_PROGRESS = "database_download_current_progress"
        const val DATABASE_DOWNLOAD_CURRENT_PROGRESS_TEXT = "database_download_current_progress_text"

        fun getLayout(): Int {
            return R.layout.item_database_download_progress
        }
    }
}
