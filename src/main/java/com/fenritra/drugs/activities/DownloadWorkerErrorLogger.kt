/*
 * Reports a download worker error in three ways, each tagged with the worker name: as a crash-log
 * line, as a logged exception, and as a general error set on the shared database error subject.
 * Null messages are ignored.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.rx_subjects.DatabaseError
import com.fenritra.drugs.app.rx_subjects.DatabaseErrorSubject

internal object DownloadWorkerErrorLogger : Function1<String?, Unit> {

    override fun invoke(msg: String?) {
        msg?.let {
            "DownloadWorker: $it".let { error ->
                CrashAnalytics.log(error)
                CrashAnalytics.logException(error)
                DatabaseErrorSubject.setError(DatabaseError.GeneralError(Exception(error)))
            }
        }
    }
}
