/*
 * Turns WorkManager status lists into progress callbacks. Each RUNNING entry reports the three
 * values read from its progress data. Each finished entry reports 100, with both byte counts set
 * to -1.
 */
package com.fenritra.drugs.workers

import androidx.work.WorkInfo

internal class ExtractionWorkerCompanionObserveExtractionProgressClosure(private val progressCallbackMethod: (progressValue: Int, bytesExtracted: Long, totalBytes: Long, workInfo: WorkInfo) -> Unit) : (List<WorkInfo>?) -> Unit {
    override fun invoke(listOfWorkInfo: List<WorkInfo>?) {
        if (!listOfWorkInfo.isNullOrEmpty()) {
            for (workInfo in listOfWorkInfo) {
                when (workInfo.state) {
                    WorkInfo.State.RUNNING -> {
                        // A missing key yields -1, so callers may see -1 for any of these three
                        // values while the work is still running.
                        val progress = workInfo.progress.getInt("work_data_extract_progress", -1)
                        val bytesExtracted = workInfo.progress.getLong("work_data_extract_bytes_done", -1)
                        val totalBytes = workInfo.progress.getLong("work_data_extract_total_bytes", -1)

                        progressCallbackMethod.invoke(progress,
                            bytesExtracted,
                            totalBytes,
                            workInfo)
                    }
                    // Failure and cancellation also report 100; only workInfo.state tells them
                    // apart from success.
                    WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        progressCallbackMethod.invoke(100, -1, -1, workInfo)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
