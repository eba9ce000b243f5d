/*
 * Supplies a RegistrationModel by parsing, with Gson, the JSON stored under saved_user_data in the
 * default shared preferences, or an empty model when nothing is stored.
 */
package com.fenritra.drugs.di

import android.content.Context

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.fenritra.drugs.data.model.RegistrationModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RegistrationModule {
    /**
     * Unscoped, so preferences are reread and parsed on every injection, and data saved after one
     * injection appears in the next.
     */
    @Provides
    fun providesRegistrationModule(@ApplicationContext context: Context): RegistrationModel {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val saved = preferences.getString("saved_user_data", null)

        return if (!saved.isNullOrEmpty()) {
            // Malformed stored JSON makes Gson throw here, which fails the injection.
            Gson().fromJson(saved, RegistrationModel::class.java)
        } else {
            RegistrationModel()
        }
    }
}
