package com.fenritra.drugs.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's default preferences. */
fun Context.getPrefInstance(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
