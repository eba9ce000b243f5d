/*
 * Each method fetches the Crashlytics instance on every call, so the object keeps no state of its
 * own and needs no setup order.
 */
package com.fenritra.drugs.app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Hands crash reports, breadcrumbs and keys on to Firebase Crashlytics. */
object CrashAnalytics {

    @JvmStatic
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    @JvmStatic
    fun logException(message: String) {
        // A bare message is wrapped in a plain Exception created here, so the report's stack trace
        // points at this line rather than at the failure.
        FirebaseCrashlytics.getInstance().recordException(Exception(message))
    }

    @JvmStatic
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    @JvmStatic
    fun setValue(message: String, value: String?) {
        // A null value is stored as an empty string, so the key is still set and overwrites any
        // earlier value.
        FirebaseCrashlytics.getInstance().setCustomKey(message, value ?: "")
    }

    @JvmStatic
    fun setValue(key: String, value: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    @JvmStatic
    fun setValue(key: String, value: Int) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
