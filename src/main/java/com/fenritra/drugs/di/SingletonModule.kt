/*
 * Hilt module for app-wide Android services and two views. It re-exposes the application context
 * as a plain Context, hands out the default SharedPreferences that other modules' providers depend
 * on, and builds WorkManager, NotificationManagerCompat and the database prompt and progress
 * views. DatabaseProgressNextView needs the context, those preferences and AnalyticsUtil, so Hilt
 * resolves them before creating it.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.work.WorkManager

import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {

    /**
     * Lets requests for an unqualified Context resolve to the application context.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * Unscoped, so PreferenceManager is called on each injection; it returns the default
     * preferences file each time.
     */
    @Provides
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context) : SharedPreferences{
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Singleton
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }

    /**
     * Unscoped: each injection gets a fresh DatabasePromptNextView, unlike the singleton progress
     * view below.
     */
    @Provides
    fun provideDatabasePromptNextView(): DatabasePromptNextView {
        return DatabasePromptNextView()
    }

    @Singleton
    @Provides
    fun provideDatabaseProgressNextView(
        @ApplicationContext context: Context,
        preferences: SharedPreferences,
        analyticsUtil: AnalyticsUtil
    ): DatabaseProgressNextView {
        return DatabaseProgressNextView(context, preferences, analyticsUtil)
    }

}
