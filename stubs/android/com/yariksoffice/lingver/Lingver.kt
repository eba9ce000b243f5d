/*
 * Stands in for com.yariksoffice.lingver.Lingver of Lingver (com.yariksoffice:lingver, not served by the
 * registry). Like the real one it keeps the app's chosen locale (in its own preferences, the default locale
 * until one is set) and applies it as the default locale and to the resources of the app and of the context
 * it is set from. Only the members the code calls.
 */
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import java.util.Locale

class Lingver private constructor(private val application: Application, private val defaultLocale: Locale) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val locale: Locale
        get() = preferences.getString(KEY_LANGUAGE_TAG, null)?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    fun setLocale(context: Context, locale: Locale) {
        preferences.edit().putString(KEY_LANGUAGE_TAG, locale.toLanguageTag()).apply()
        apply(context, locale)
        apply(application, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver_preferences"
        private const val KEY_LANGUAGE_TAG = "language_tag"
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            val lingver = Lingver(application, defaultLocale)
            lingver.apply(application, lingver.locale)
            instance = lingver
            return lingver
        }

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver should be initialized first")
    }
}
