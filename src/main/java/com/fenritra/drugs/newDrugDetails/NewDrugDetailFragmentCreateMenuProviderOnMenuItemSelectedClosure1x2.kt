package com.fenritra.drugs.newDrugDetails

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import kotlinx.coroutines.CoroutineScope

// Removes the drug from favorites if it is one, otherwise adds a copy of it.
internal class NewDrugDetailFragmentCreateMenuProviderOnMenuItemSelectedClosure1x2(
    private val fragment: NewDrugDetailFragment,
    private val accessToken: String?,
    private val favDrug: DrugInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without an account the favorite is kept on the device only; the backend needs the token
        if (accessToken == null) {
            fragment.favoriteDrugsManager.toggleFavorite(favDrug)
            return
        }
        // Branches on the fragment's isFavorite field rather than asking the manager, so that
        // field must be current before this runs.
        if(fragment.isFavorite)
        {
            val params = AddRemoveFavoritesUseCase.Params(
                accessToken,
                FavoritesAction.REMOVE,
                AddRemoveFavoritesUseCase.Params.Data.Drug(favDrug)
            )
            fragment.addRemoveFavoritesUseCase.run(params)
        }
        else
        {
            // Adding sends a new DrugInfo built from favDrug, while removing sends favDrug itself.
            val params = AddRemoveFavoritesUseCase.Params(
                accessToken,
                FavoritesAction.ADD,
                AddRemoveFavoritesUseCase.Params.Data.Drug(DrugInfo(favDrug))
            )
            fragment.addRemoveFavoritesUseCase.run(params)
        }
    }
}
