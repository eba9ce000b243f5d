/*
 * Manages a user's favorite and recent drug lists by delegating every call to a DrugRepository,
 * and keeps no state of its own. Favorite reads, both one-shot and as a Flow, pass each stored
 * item through the DrugInfo constructor, while recent reads are returned as the repository gives
 * them. The updateAndRemove methods sync a stored list against a given set of drugs, matching them
 * by drugId.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavoriteRecentManager(private val drugRepository: DrugRepository) {

    // --- Favorite Management ---
    suspend fun setFavorite(drugInfo: DrugInfo) {
        drugRepository.setFavoriteDrug(drugInfo)
    }

    suspend fun removeFavorite(drugInfo: DrugInfo) {
        drugRepository.removeFavoriteDrug(drugInfo)
    }

    suspend fun getFavoriteDrugs(): List<DrugInfo> {
        // Each stored favorite is rebuilt through DrugInfo(it), unlike getRecentDrugs, which
        // returns the repository list directly.
        return drugRepository.getFavoriteDrugs().map { DrugInfo(it) }
    }

    suspend fun removeAllFavorites() {
        drugRepository.deleteAllFavoriteDrugs()
    }


    // --- Recent Drugs Management ---
    suspend fun setRecent(drugInfo: DrugInfo) {
        drugRepository.setRecentDrug(drugInfo)
    }

    suspend fun removeRecent(drugInfo: DrugInfo) {
        drugRepository.removeRecentDrug(drugInfo)
    }

    suspend fun getRecentDrugs(): List<DrugInfo> {
        return drugRepository.getRecentDrugs()
    }

    suspend fun removeAllRecents() {
        drugRepository.deleteAllRecentDrugs()
    }

    // --- Observe Favorite and Recent Drugs ---
    fun getFavoriteDrugsAsFlow(): Flow<List<DrugInfo>> {
        // Every list the repository emits is converted the same way as in getFavoriteDrugs.
        return drugRepository.getFavoriteDrugsAsFlow().map { favorites -> favorites.map { DrugInfo(it) } }
    }

    fun getRecentDrugsAsFlow(): Flow<List<DrugInfo>> {
        return drugRepository.getRecentDrugsAsFlow()
    }

    // --- Clear All Drugs ---
    suspend fun deleteAllFavoriteDrugs() {
        drugRepository.deleteAllFavoriteDrugs()
    }

    suspend fun deleteAllRecentDrugs() {
        drugRepository.deleteAllRecentDrugs()
    }

    suspend fun isFavorite(drugId: String): Boolean {
        // Membership depends only on whether the drugId lookup returns non-null.
        return drugRepository.getFavoriteDrug(drugId) != null
    }

    suspend fun isRecent(drugId: String): Boolean {
        return drugRepository.getRecentDrug(drugId) != null
    }

    suspend fun getRecentIndexPositionByDrugId(drugId: String): Int {
        return drugRepository.getRecentIndexPositionByDrugId(drugId)
    }

    suspend fun updateAndRemoveFavorites(vararg drugInfoList: DrugInfo) {

        val favoriteDrugs = drugRepository.getFavoriteDrugs()

        // Splits stored favorites by whether any passed drug shares their drugId; for example,
        // stored A, B, C with passed A, D gives update [A] and remove [B, C].
        val (drugsToUpdate, drugsToRemove) = favoriteDrugs.partition { favorite ->
            drugInfoList.any { it.drugId == favorite.drugId }
        }

        drugRepository.removeFavoriteDrugs(*drugsToRemove.toTypedArray())

        // Writes the passed versions, not the stored ones, and only for drugIds already stored, so
        // D above is neither updated nor added.
        drugRepository.updateFavoriteDrugs(*drugInfoList.filter { info -> drugsToUpdate.any { it.drugId == info.drugId } }.toTypedArray())
    }

    suspend fun updateAndRemoveRecents(vararg drugInfoList: DrugInfo) {
        val recentDrugs = drugRepository.getRecentDrugs()

        // Same drugId split as for favorites, applied to the recent list.
        val (drugsToUpdate, drugsToRemove) = recentDrugs.partition { recent ->
            drugInfoList.any { it.drugId == recent.drugId }
        }

        drugRepository.removeRecentDrugs(*drugsToRemove.toTypedArray())

        drugRepository.updateRecentDrugs(*drugInfoList.filter { info -> drugsToUpdate.any { it.drugId == info.drugId } }.toTypedArray())
    }

    suspend fun toggleFavorite(drugInfo: DrugInfo): Boolean {
        val existing = drugRepository.getFavoriteDrug(drugInfo.drugId)
        return if (existing != null) {
            // The result reports the new state: false after removal, and true after adding.
            drugRepository.removeFavoriteDrugs(drugInfo)
            false
        } else {
            drugRepository.setFavoriteDrug(drugInfo)
            true
        }
    }

}
