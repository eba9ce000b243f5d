package com.tools.library.app.rx_subjects

import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Tells its subscribers when the user asks for the PDF report of the tool.
 */
class CreatePDFReportSubject private constructor() {
    private val subject: PublishSubject<CreatePDFReport> = PublishSubject.create()

    val observable: Observable<CreatePDFReport>
        get() = subject

    fun send(event: CreatePDFReport) {
        subject.onNext(event)
    }

    companion object {
        private val instance = CreatePDFReportSubject()

        @JvmStatic
        fun getInstance(): CreatePDFReportSubject = instance
    }
}
