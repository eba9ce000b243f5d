/*
 * Turns a WorkManager work-info list into download progress callbacks. The list is skipped when it
 * is null or empty, and only entries carrying the worker tag are used; that tag is
 * "download_worker" when none is given. Finished, failed and cancelled work reports 100 with -1
 * byte counts. Running work passes on the stored progress values, which are -1 when missing.
 * Enqueued and blocked work is ignored.
 */
package com.fenritra.drugs.workers

import androidx.work.WorkInfo

internal class DownloadWorkerCompanionObserveDownloadProgressClosure(
    private val workerTag: String?,
    private val progressCallbackMethod: (Int, Long, Long, WorkInfo) -> Unit,
) : (List<WorkInfo>?) -> Unit {
    override fun invoke(workInfos: List<WorkInfo>?) {
        if (!workInfos.isNullOrEmpty()) {
            for (workInfo in workInfos) {
                // The tag fallback is worked out again for every entry, so a null workerTag always
                // matches "download_worker".
                if (workInfo.tags.contains(workerTag ?: "download_worker")) {
                    when (workInfo.state) {
                        // Every end state maps to 100 percent, so a caller has to read
                        // workInfo.state to tell success from failure.
                        WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                            progressCallbackMethod.invoke(100, -1L, -1L, workInfo)
                        }

                        WorkInfo.State.RUNNING -> {
                            // Each key falls back to -1 when the worker has not yet published it,
                            // for example on the first RUNNING update.
                            val progress = workInfo.progress.getInt(
                                "download_progress",
                                -1,
                            )
                            val bytesDone = workInfo.progress.getLong(
                                "download_bytes_done",
                                -1,
                            )
                            val totalBytes = workInfo.progress.getLong(
                                "download_total_bytes",
                                -1,
                            )
                            progressCallbackMethod.invoke(
                                progress,
                                bytesDone,
                                totalBytes,
                                workInfo,
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }
}
