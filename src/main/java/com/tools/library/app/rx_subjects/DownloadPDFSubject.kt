package com.tools.library.app.rx_subjects

import android.net.Uri
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when a PDF link of a tool item is to be downloaded.
 */
class DownloadPDFSubject private constructor() {
    private val subject: PublishSubject<Uri> = PublishSubject.create()

    val observable: Observable<Uri>
        get() = subject

    fun send(event: Uri) {
        subject.onNext(event)
    }

    companion object {
        private val instance = DownloadPDFSubject()

        @JvmStatic
        fun getInstance(): DownloadPDFSubject = instance
    }
}
