package com.fenritra.drugs.useCases

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.network.entity.DrugsFTSApiResponse

// Maps the fetched drugs to DrugInfo and refreshes the stored favorites with them.
internal class GetFavoritesUseCaseInsertDrugsClosure4(
    private val getFavoritesUseCase: GetFavoritesUseCase,
) : suspend (DrugsFTSApiResponse) -> Unit {
    override suspend fun invoke(drugsData: DrugsFTSApiResponse) {
        val drugsInfo: List<DrugInfo> = drugsData.data.map { DrugInfo(it) }
        // The list is spread into the vararg, so an empty data list still calls
        // updateAndRemoveFavorites, with no arguments.
        getFavoritesUseCase.favoriteDrugsManager.updateAndRemoveFavorites(*drugsInfo.toTypedArray())
    }
}
