/*
 * Keeps a recently viewed list in recent_drugs with at most MAX_DRUS_IN_RECENTS rows. insert is
 * the bounded entry point: in one transaction it evicts by timestamp and stamps the new row with
 * the current time. The remaining methods are plain Room reads and writes, and getAllAsFlow
 * re-emits after every change.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.fenritra.drugs.data.entity.RecentDrugInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface RecentDrugsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrug(drug: RecentDrugInfo)

    /**
     * Has no conflict strategy, so Room's default abort applies: a row that clashes with an
     * existing key makes the call fail instead of replacing it.
     */
    @Insert
    suspend fun insertAll(vararg drugs: RecentDrugInfo)

    @Update
    suspend fun updateDrug(drug: RecentDrugInfo)

    @Update
    suspend fun updateAll(vararg drugs: RecentDrugInfo)

    @Delete
    suspend fun delete(drug: RecentDrugInfo)

    @Query("select * from recent_drugs")
    fun getAllAsFlow(): Flow<List<RecentDrugInfo>>

    @Query("select * from recent_drugs")
    suspend fun getAll(): List<RecentDrugInfo> = getAllAsFlow().first()

    @Query("select * from recent_drugs where drug_id=:id")
    suspend fun getById(id: String): RecentDrugInfo

    @Query("DELETE FROM recent_drugs")
    suspend fun deleteAll()

    @Delete
    suspend fun deleteDrugs(vararg drugsToDelete: RecentDrugInfo)

    @Query("SELECT COUNT(*) FROM recent_drugs")
    suspend fun getRowCount(): Int

    /**
     * Deletes the count rows with the smallest timestamps. With count 1 only the oldest row goes,
     * and count 0 deletes nothing.
     */
    @Query(
        value = "DELETE FROM recent_drugs WHERE drug_id IN (SELECT drug_id FROM recent_drugs ORDER BY timestamp ASC LIMIT :count)",
    )
    suspend fun deleteOldestRows(count: Int)

    /**
     * Runs as one transaction, so the count, the eviction and the insert cannot interleave with
     * other writes. With 20 rows, one is evicted and the new row brings the table back to 20. The
     * eviction happens even when the drug is already listed, so re-adding it then leaves 19 rows.
     */
    @Transaction
    suspend fun insert(drug: RecentDrugInfo) {
        if (getRowCount() >= MAX_DRUS_IN_RECENTS) {
            deleteOldestRows(1)
        }

        val drugToInsert = drug.copy(timestamp = System.currentTimeMillis())
        insertDrug(drugToInsert)
    }

    /**
     * Gives the drug's index in the list from getAll, or -1 when it is absent.
     */
    suspend fun getRecentIndexPositionByDrugId(drugId: String): Int {
        return getAll().indexOfFirst { it.drugId == drugId }
    }

    companion object {
        const val MAX_DRUS_IN_RECENTS = 20
    }
}
