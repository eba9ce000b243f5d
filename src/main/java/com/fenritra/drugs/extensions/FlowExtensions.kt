/*
 * Turns a string preference into a Flow that emits its current value, then each later value
 * written to that key.
 */
package com.fenritra.drugs.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The value of a string preference, then every new value it is given. */
fun SharedPreferences.getStringFlowForKey(key: String, defaultValue: String?): Flow<String?> =
    callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                trySend(preferences.getString(key, defaultValue))
            }
        }
        // The listener is registered before the first read, so a change made in between is still
        // emitted. awaitClose unregisters it when collection ends.
        registerOnSharedPreferenceChangeListener(listener)
        send(getString(key, defaultValue))
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
