/*
 * Collects stateless Android extension and helper functions for string checks and cleanup,
 * Parcelable and Serializable extras that work across SDK levels, system-service lookups, network
 * and permission checks, date parsing and formatting, logging, activity launch and
 * SharedPreferences writes. No function keeps state between calls. The Fragment network check
 * reuses the Context one, and the activity-launch helper must configure the intent before starting
 * it and finishing the caller.
 */
package com.fenritra.drugs.extensions

import androidx.core.content.ContextCompat
import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.WindowManager
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * Only the first character changes, and only if it is lowercase: "hello" becomes "Hello" and
 * "Hello" stays as it is. The empty check avoids indexing [0] on "", which is returned unchanged.
 */
fun String.capitalise(locale: Locale = Locale.getDefault()): String {
    return if (this.isNotEmpty())
        buildString {
            append(this@capitalise[0].run { if (isLowerCase()) titlecase(locale) else toString() })
            append(this@capitalise.substring(1))
        } else this
}

/**
 * On Android 13 and later the type-checked overload is given T's class, which is why T is reified.
 * Older releases use the deprecated untyped getter. A missing key gives null.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

/**
 * The older path casts with as?, so a stored value of another type yields null instead of
 * throwing.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

inline fun <reified T: Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
}

inline fun <reified T: Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

/**
 * ContextCompat returns null when the service is unavailable, so callers must handle null.
 */
val Context.windowManager: WindowManager?
    get() = ContextCompat.getSystemService(this, WindowManager::class.java)

/**
 * "clipboard" is only the clip's label. Nothing is copied when the clipboard service is missing.
 */
fun String.copyToClipboard(context: Context) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("clipboard", this)
    clipboard?.setPrimaryClip(clip)
}

/**
 * Each pattern allows zero characters, so "" passes all three checks. A new Regex is compiled on
 * every call.
 */
fun String.isAlphabeticOnly(): Boolean = matches(Regex("^[a-zA-Z]*$"))
fun String.isDigitOnly(): Boolean = matches(Regex("^\\d*$"))
fun String.isAlphanumericOnly(): Boolean = matches(Regex("^[a-zA-Z\\d]*$"))

/**
 * "a  b\tc" becomes "abc".
 */
fun String.removeAllWhitespaces(): String {
    return this.replace("\\s+".toRegex(), "")
}

/**
 * "a  b\tc" becomes "a b c". Leading and trailing runs become one space and are not trimmed.
 */
fun String.removeDuplicateWhitespaces(): String {
    return this.replace("\\s+".toRegex(), " ")
}

val Context.notificationManager: NotificationManager?
    get() = ContextCompat.getSystemService(this, NotificationManager::class.java)

val Context.connectivityManager: ConnectivityManager?
    get() = ContextCompat.getSystemService(this, ConnectivityManager::class.java)

val Context.downloadManager: DownloadManager?
    get() = ContextCompat.getSystemService(this, DownloadManager::class.java)

/**
 * Returns a copy of this map without the entries whose value is null.
 */
fun <K, V> HashMap<out K, V?>.filterNullValueEntries(): HashMap<K, V> =
    hashMapOf(*mapNotNull { (key, value) -> value?.let { key to it } }.toTypedArray())

/**
 * The first constant whose name matches ignoring case wins, so "red" finds RED. If none matches,
 * default is returned, which is null unless given.
 */
inline fun <reified E : Enum<E>> enumByNameIgnoreCase(input: String, default: E? = null): E? =
    enumValues<E>().find { it.name.equals(input, ignoreCase = true) } ?: default

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // Null capabilities, as when there is no active network, give false. Otherwise the result is
    // true only for a cellular, Wi-Fi or Ethernet transport. Actual internet reachability is not
    // tested.
    return if (networkCapabilities != null) {
        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    } else {
        false
    }
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.isNetworkAvailable() = requireContext().isNetworkAvailable()

/**
 * A new ICU formatter is built per call using the default locale. The default pattern is a 24-hour
 * date-time.
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? {
    val parser = SimpleDateFormat(format, Locale.getDefault())
    return parser.parse(this)
}

fun Date.toStringFormat(format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(this)
}

fun printToLog(value: Any?, tag: String) {
    Log.d(tag, value.toString())
}

fun printToLogError(value: Any?, tag: String) {
    Log.e(tag, value.toString())
}

/**
 * action runs on the intent before launch, for example to add extras. By default the current
 * activity finishes after starting the new one.
 */
fun Activity.startActivity(cls: Class<*>, finishAfter: Boolean = true, action: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, cls)
    action?.invoke(intent)
    startActivity(intent)
    if (finishAfter) finish()
}

//region SharedPrefs write extensions
fun SharedPreferences.putBooleanWithCommit(key: String, value: Boolean) {
    // commit writes synchronously. Its success flag is discarded here and in the other commit
    // variants.
    edit().putBoolean(key, value).commit()
}

fun SharedPreferences.putFloatWithCommit(key: String, value: Float) {
    edit().putFloat(key, value).commit()
}

fun SharedPreferences.putIntWithCommit(key: String, value: Int) {
    edit().putInt(key, value).commit()
}

fun SharedPreferences.putLongWithCommit(key: String, value: Long) {
    edit().putLong(key, value).commit()
}

/**
 * A null value removes the key.
 */
fun SharedPreferences.putStringWithCommit(key: String, value: String?) {
    edit().putString(key, value).commit()
}

fun SharedPreferences.putBooleanWithApply(key: String, value: Boolean) {
    // apply updates memory at once and writes to disk in the background, so no result is reported.
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.putFloatWithApply(key: String, value: Float) {
    edit().putFloat(key, value).apply()
}

fun SharedPreferences.putIntWithApply(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.putLongWithApply(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.putStringWithApply(key: String, value: String?) {
    edit().putString(key, value).apply()
}
//endregion SharedPrefs write extensions

//region Boolean checkers
fun isTrue(value: Boolean?) = value == true

/**
 * Null gives false here; only an explicit false returns true.
 */
fun isFalse(value: Boolean?) = value == false

fun getOrFalse(value: Boolean?): Boolean {
    return value ?: false
}

fun getOrTrue(value: Boolean?): Boolean {
    return value ?: true
}

//endregion Boolean checkers

//region Null checkers
fun Any?.isNull() = this == null
/**
 * Being inline, block may return from the caller. It runs only when value is null.
 */
inline fun ifNull(value: Any?, block: () -> Unit) {
    if (value == null) block()
}

fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
//endregion Null checkers
