/*
 * Pairs a progress value with a download or extraction type; the two factory methods choose the
 * matching type constant.
 */
package com.fenritra.drugs.app.events

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class ProgressEvent(@ProgressType val type: Int, val progress: Int) {
    companion object {
        const val DOWNLOADING = 0
        const val EXTRACTING = 1

        fun createDownloadEvent(progress: Int): ProgressEvent {
            return ProgressEvent(DOWNLOADING, progress)
        }

        fun createExtractionEvent(progress: Int): ProgressEvent {
            return ProgressEvent(EXTRACTING, progress)
        }
    }

    /**
     * Only progress is printed, so download and extraction events look the same in logs.
     */
    override fun toString(): String = "Expand progress: $progress"

    /**
     * This marker is kept only in source, and the constructor still accepts any Int.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProgressType
}
