/*
 * Implements the favorites contract for drug entries by forwarding each call to the injected
 * repository, so storage lives there. Only toggleFavorite and updateAndRemoveFavorites add logic
 * of their own: the first checks the current state before choosing removal or insertion, and the
 * second clears the store before writing the given entries.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository

/**
 * A Favorite Drugs Manager
 */
class FavoriteDrugsManager(
	private val drugRepository: DrugRepository
) : IFavoritesManager<DrugInfo, FavoriteDrugInfo> {

	override suspend fun getFavorite(id: String): FavoriteDrugInfo? {
		return drugRepository.getFavoriteDrug(id)
	}

	override suspend fun getFavorites(): List<FavoriteDrugInfo> {
		return drugRepository.getFavoriteDrugs()
	}

	override fun getFavoritesAsFlow() = drugRepository.getFavoriteDrugsAsFlow()

	override suspend fun isFavorite(id: String): Boolean {
		return drugRepository.getFavoriteDrug(id) != null
	}

	override suspend fun removeAll() {
		drugRepository.deleteAllFavoriteDrugs()
	}

	override suspend fun removeFavorite(info: DrugInfo) {
		drugRepository.removeFavoriteDrug(info)
	}

	override suspend fun removeFavorite(id: String) {
		drugRepository.removeFavoriteDrug(id)
	}

	override suspend fun setFavorite(info: DrugInfo): FavoriteDrugInfo? {
		return drugRepository.setFavoriteDrug(info)
	}

	// return value indicates whether the drug is a favorite after toggling
	override suspend fun toggleFavorite(info: DrugInfo): Boolean {
		// The lookup uses info.drugId, so the current state depends on the id alone and not on the
		// other fields of info.
		val isFavorite = drugRepository.getFavoriteDrug(info.drugId) != null
		return if (isFavorite) {
			drugRepository.removeFavoriteDrugs(info)
			false
		} else {
			drugRepository.setFavoriteDrug(info)
			true
		}
	}

	override suspend fun updateAndRemoveFavorites(vararg infos: DrugInfo) {
		// Clearing first leaves exactly infos stored; called with no arguments, it returns after
		// the clear and no favorites remain.
		drugRepository.deleteAllFavoriteDrugs()
		if (infos.isEmpty()) return
		drugRepository.setFavoriteDrug(*infos)
	}
}
