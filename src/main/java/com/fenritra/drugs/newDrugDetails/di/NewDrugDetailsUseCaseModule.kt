/*
 * Builds the four drug details use cases, each from the same DrugRepository and ConfigCatWrapper
 * passed straight to its constructor. The class holds no state, so its methods can be called in
 * any order, and every call returns a new instance.
 */
package com.fenritra.drugs.newDrugDetails.di

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase

class NewDrugDetailsUseCaseModule {
    /**
     * The return type is inferred from the constructor call, so callers get the concrete
     * GetBasicDrugInfoAndSmpcUseCase type and not an interface, and the same holds for the three
     * methods below.
     */
    fun provideBasicDrugInfoAndSmpcRemoteUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper
    ) = GetBasicDrugInfoAndSmpcUseCase(drugRepository, configCatWrapper)

    fun provideParallelsRemoteUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper
    ) = GetRemoteParallelsUseCase(drugRepository, configCatWrapper)

    fun providePackagingsRemoteUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper
    ) = GetRemotePackagingsUseCase(drugRepository, configCatWrapper)

    fun provideRestrictionsOfUseDetailsUseCase(
        drugRepository: DrugRepository,
        configCatWrapper: ConfigCatWrapper
    ) = GetRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper)

}
