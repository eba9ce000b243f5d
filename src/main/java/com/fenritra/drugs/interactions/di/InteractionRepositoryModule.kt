/*
 * Builds the InteractionsRepository from the IO dispatcher, a context, the analytics helper and
 * both interaction data sources. It returns an InteractionsRepositoryImpl behind the interface.
 * Each call creates a new instance, and nothing is cached here.
 */
package com.fenritra.drugs.interactions.di

import android.content.Context

import com.fenritra.drugs.interactions.InteractionsRepositoryImpl
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource
import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.utils.AnalyticsUtil

import kotlinx.coroutines.CoroutineDispatcher

object InteractionRepositoryModule {

    fun provideInteractionsRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        context: Context,
        analyticsUtil: AnalyticsUtil,
        interactionsOnlineDataSource: InteractionsOnlineDataSource,
        interactionsLocalDataSource: InteractionsLocalDataSource,
    ): InteractionsRepository {
        // The arguments are positional, so their order must match the InteractionsRepositoryImpl
        // constructor parameters.
        return InteractionsRepositoryImpl(
            ioDispatcher,
            context,
            analyticsUtil,
            interactionsOnlineDataSource,
            interactionsLocalDataSource,
        )
    }
}
