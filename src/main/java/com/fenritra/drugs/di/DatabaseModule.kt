/*
 * Registers the app's Room databases and their DAOs with Hilt's application-wide component. Each
 * database provider is @Singleton and builds from the application context under its own file name,
 * and each unscoped DAO provider asks the matching database for its DAO, so all DAOs of one store
 * share one database object. The tools, news and CME stores allow main-thread queries; the
 * favourite and recent stores do not. DatabaseHelperWrapper, which is not a Room database, is also
 * provided here as a singleton.
 */
package com.fenritra.drugs.di

import android.content.Context
import androidx.room.Room
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.NewsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.database.CmeDatabase
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase
import com.fenritra.drugs.data.database.FavoriteToolsDatabase
import com.fenritra.drugs.data.database.NewsDatabase
import com.fenritra.drugs.data.database.RecentDrugsDatabase
import com.fenritra.drugs.data.database.ToolsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The file name string identifies the on-device database; changing it opens a new, empty file
     * instead of the existing data.
     */
    @Provides
    @Singleton
    fun provideFavoriteDrugsDatabase(@ApplicationContext context: Context): FavoriteDrugsDatabase =
        Room.databaseBuilder(context, FavoriteDrugsDatabase::class.java, "favorite_drugs_database").build()

    /**
     * Unscoped, so Hilt calls this at each injection; the DAO still comes from the one
     * FavoriteDrugsDatabase instance.
     */
    @Provides
    fun provideFavoriteDrugsDao(database: FavoriteDrugsDatabase): FavoriteDrugsDao = database.favoriteDrugsDao()

    /**
     * Without allowMainThreadQueries, blocking queries on this store's DAO from the main thread
     * make Room throw IllegalStateException.
     */
    @Provides
    @Singleton
    fun provideRecentDrugsDatabase(@ApplicationContext context: Context): RecentDrugsDatabase =
        Room.databaseBuilder(context, RecentDrugsDatabase::class.java, "recent_drugs_database").build()

    @Provides
    fun provideRecentDrugsDao(database: RecentDrugsDatabase): RecentDrugsDao = database.recentDrugsDao()

    @Provides
    @Singleton
    fun provideFavoriteIcdsDatabase(@ApplicationContext context: Context): FavoriteIcdsDatabase =
        Room.databaseBuilder(context, FavoriteIcdsDatabase::class.java, "favorite_icds_database").build()

    @Provides
    fun provideFavoriteIcdsDao(database: FavoriteIcdsDatabase): FavoriteIcdDao = database.favoriteIcdDao()

    @Provides
    @Singleton
    fun provideFavoritetoolsDatabase(@ApplicationContext context: Context): FavoriteToolsDatabase =
        Room.databaseBuilder(context, FavoriteToolsDatabase::class.java, "favorite_tools_database").build()

    // The tools' specs are read with blocking DAO calls (IToolsManager.getToolJson)
    @Provides
    @Singleton
    fun provideToolDatabase(@ApplicationContext context: Context): ToolsDatabase =
        Room.databaseBuilder(context, ToolsDatabase::class.java, "tools_database").allowMainThreadQueries().build()

    @Provides
    fun provideToolDao(database: ToolsDatabase): ToolDao = database.toolDao()

    @Provides
    fun provideFavoriteToolsDao(database: FavoriteToolsDatabase): FavoriteToolDao = database.favoriteToolDao()

    @Provides
    @Singleton
    fun provideDrugsDatabaseHelper(@ApplicationContext context: Context): DatabaseHelperWrapper = DatabaseHelperWrapper(context)

    // The news and CME stores are read with blocking DAO calls
    @Provides
    @Singleton
    fun provideNewsDatabase(@ApplicationContext context: Context): NewsDatabase =
        Room.databaseBuilder(context, NewsDatabase::class.java, "news_database").allowMainThreadQueries().build()

    @Provides
    fun provideNewsDao(database: NewsDatabase): NewsDao = database.newsDao()

    /**
     * Like the news store, this one allows main-thread queries; without that, the blocking CME
     * reads would make Room throw IllegalStateException.
     */
    @Provides
    @Singleton
    fun provideCmeDatabase(@ApplicationContext context: Context): CmeDatabase =
        Room.databaseBuilder(context, CmeDatabase::class.java, "cme_database").allowMainThreadQueries().build()

    @Provides
    fun provideCmeDao(database: CmeDatabase): CmeDao = database.cmeDao()
}
