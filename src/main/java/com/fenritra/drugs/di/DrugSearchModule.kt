/*
 * Provides one DrugRepository for the whole application, assembled from eight dependencies that
 * Hilt resolves from other modules, such as the DAOs and DatabaseHelperWrapper from
 * DatabaseModule.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dao.FavoriteDrugsDao
import com.fenritra.drugs.data.dao.RecentDrugsDao
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.DrugsApiDataSource
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.newDrugDetails.drugLists.dataSource.DrugsLocalDataSource
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DrugSearchModule {

    /**
     * Each argument has a distinct type, so reordering DrugRepository's constructor parameters
     * without updating this call fails to compile instead of silently swapping dependencies.
     */
    @Provides
    @Singleton
    fun provideDrugSearchApi(
        @ApplicationContext context: Context,
        analyticsUtil: AnalyticsUtil,
        drugsApiDataSource: DrugsApiDataSource,
        drugsLocalDataSource: DrugsLocalDataSource,
        atcLocalDataSource: AtcLocalDataSource,
        databaseHelperWrapper: DatabaseHelperWrapper,
        favoriteDrugsDao: FavoriteDrugsDao,
        recentDrugsDao: RecentDrugsDao,
    ): DrugRepository =
        DrugRepository(
            context,
            analyticsUtil,
            drugsApiDataSource,
            drugsLocalDataSource,
            atcLocalDataSource,
            databaseHelperWrapper,
            favoriteDrugsDao,
            recentDrugsDao,
        )
}
