/*
 * Gives MigrationManager everything it is constructed with: the application context,
 * SharedPreferences, the database helper wrapper, and the drug and tool repositories. It also
 * passes the tool and ICD favorite managers, the concrete ICD-10 repository and the IO-qualified
 * dispatcher.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences
import com.fenritra.drugs.app.MigrationManager
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.utils.IcdFavoriteManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object MigrationManagerModule {
    /**
     * Unscoped, so every class that injects MigrationManager gets its own instance, and state in
     * its fields is not shared between them. Unlike the favorites use cases, it receives no
     * FavoriteDrugsManager.
     */
    @Provides
    fun provideMigrationManager(
        @ApplicationContext appContext: Context,
        preferences: SharedPreferences,
        databaseHelperWrapper: DatabaseHelperWrapper,
        drugRepository: DrugRepository,
        toolRepository: ToolRepository,
        favoriteToolsManger: FavoriteToolsManger,
        favoriteIcdManager: IcdFavoriteManager,
        icdRepository: Icd10RepositoryImpl,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): MigrationManager {
        return MigrationManager(
            appContext,
            preferences,
            databaseHelperWrapper,
            drugRepository,
            toolRepository,
            favoriteToolsManger,
            favoriteIcdManager,
            icdRepository,
            ioDispatcher,
        )
    }
}
