/*
 * Builds DrugDetailsAddToIcxViewModel from four interaction use cases and AnalyticsUtil, letting
 * Dagger resolve each dependency.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module()
object DrugDetailsAddToIcxViewModelModule {

    /**
     * Singleton scope makes every injection point receive the same view model, so any state it
     * holds carries over between consumers instead of starting fresh.
     */
    @Provides
    @Singleton
    fun providesDrugDetailsAddToIcxViewModel(
        saveIxDrugUseCase: SaveIxDrugUseCase,
        removeDrugByIxIdUseCase: RemoveDrugByIxIdUseCase,
        getInteractionDrugFromRemoteByIxIdUseCase: GetInteractionDrugFromRemoteByIxIdUseCase,
        isInteractionDrugSavedUseCase: IsInteractionDrugSavedUseCase,
        analyticsUtil: AnalyticsUtil,
    ) :DrugDetailsAddToIcxViewModel {
        // Arguments are positional and follow the constructor's parameter order: save, remove,
        // remote lookup by id, saved check, analytics.
        return DrugDetailsAddToIcxViewModel(
            saveIxDrugUseCase,
            removeDrugByIxIdUseCase,
            getInteractionDrugFromRemoteByIxIdUseCase,
            isInteractionDrugSavedUseCase,
            analyticsUtil
        )
    }
}
