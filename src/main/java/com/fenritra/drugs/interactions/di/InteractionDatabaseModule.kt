/*
 * Tells Hilt how to build the app-wide Room database of saved interaction drugs and how to hand
 * out its DAO, which is drawn from that database.
 */
package com.fenritra.drugs.interactions.di

import android.content.Context
import androidx.room.Room
import com.fenritra.drugs.interactions.InteractionsDrugsDao
import com.fenritra.drugs.interactions.InteractionsDrugsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InteractionDatabaseModule {

    /**
     * Scoped to SingletonComponent, so injections within that component share one database on the
     * named file; the application context keeps it from holding a screen.
     */
    @Provides
    @Singleton
    fun provideInteractionsDrugsDatabase(@ApplicationContext context: Context): InteractionsDrugsDatabase =
        Room.databaseBuilder(context, InteractionsDrugsDatabase::class.java, "interactions_drugs_database").build()

    /**
     * Unscoped: each injection asks the shared database for its DAO again.
     */
    @Provides
    fun provideInteractionsDrugsDao(database: InteractionsDrugsDatabase): InteractionsDrugsDao =
        database.interactionsDrugsDao()
}
