/*
 * Tells Hilt, in the application-wide component, how to build one ToolsManager and one
 * FavoriteToolsManger. Both are @Singleton, so the component builds each once and shares it. The
 * FavoriteToolsManger passed into providesToolsManager is the one from
 * providesToolFavoriteManager. ToolsManager and any other class injected with it therefore work on
 * the same instance.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ToolManagerModule {

    @Singleton
    @Provides
    fun providesToolsManager(
        @ApplicationContext context: Context,
        toolRepository: ToolRepository,
        fenritraAnalyticsDataSource: FenritraAnalyticsDataSource,
        analyticsUtil: AnalyticsUtil,
        favoriteToolsManger: FavoriteToolsManger,
        addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): ToolsManager {
        // @ApplicationContext binds the application Context, which outlives any Activity, to this
        // singleton. The arguments are passed in the constructor's own parameter order.
        return ToolsManager(
            context,
            toolRepository,
            fenritraAnalyticsDataSource,
            analyticsUtil,
            favoriteToolsManger,
            addRemoveFavoritesUseCase,
            ioDispatcher,
        )
    }

    @Singleton
    @Provides
    fun providesToolFavoriteManager(toolRepository: ToolRepository): FavoriteToolsManger {
        return FavoriteToolsManger(toolRepository)
    }
}
