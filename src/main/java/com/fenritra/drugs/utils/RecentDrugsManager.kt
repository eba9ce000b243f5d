/*
 * Wraps the recent-drug operations of DrugRepository for callers outside the data layer,
 * forwarding each call unchanged and returning the repository's result. Only
 * updateAndRemoveRecents combines two repository calls.
 */
package com.fenritra.drugs.utils

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import kotlinx.coroutines.flow.Flow

class RecentDrugsManager(private val drugRepository: DrugRepository) {

    suspend fun getRecentDrugs(): List<DrugInfo> {
        return drugRepository.getRecentDrugs()
    }

    fun getRecentDrugsAsFlow(): Flow<List<DrugInfo>> {
        return drugRepository.getRecentDrugsAsFlow()
    }

    /**
     * Replaces the whole stored list: every existing recent is deleted first, then the given array
     * is written. An empty array therefore leaves no recents, and the insert call is skipped.
     */
    suspend fun updateAndRemoveRecents(recents: Array<DrugInfo>) {
        drugRepository.deleteAllRecentDrugs()
        if (recents.isNotEmpty()) {
            drugRepository.setRecentDrugs(*recents)
        }
    }

    suspend fun setRecent(drugInfo: DrugInfo) {
        drugRepository.setRecentDrug(drugInfo)
    }

    suspend fun isRecent(drugId: String): Boolean {
        // A drug counts as recent exactly when the repository lookup by id returns a non-null row.
        return drugRepository.getRecentDrug(drugId) != null
    }

    suspend fun getRecentIndexPositionByDrugId(id: String): Int {
        return drugRepository.getRecentIndexPositionByDrugId(id)
    }

    suspend fun removeRecent(drugInfo: DrugInfo) {
        drugRepository.removeRecentDrug(drugInfo)
    }

    suspend fun deleteAllRecentDrugs() {
        drugRepository.deleteAllRecentDrugs()
    }

    /**
     * Does the same single repository delete as deleteAllRecentDrugs.
     */
    suspend fun removeAllRecents() {
        drugRepository.deleteAllRecentDrugs()
    }
}
