/*
 * Exposes the user's favorite ICD entries by passing each call straight to FavoriteIcdDao, with no
 * caching or extra logic. One-shot reads and writes are suspend functions, and
 * getFavoriteIcdsAsFlow returns the DAO's Flow for observing the list as it changes.
 */
package com.fenritra.drugs.data.repository.icdRepository

import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.entity.FavoriteIcd
import kotlinx.coroutines.flow.Flow

class IcdFavoriteRepository(private val icdDao: FavoriteIcdDao) {

    suspend fun getFavoriteIcds(): List<FavoriteIcd> {
        return icdDao.getAll()
    }

    fun getFavoriteIcdsAsFlow(): Flow<List<FavoriteIcd>> {
        return icdDao.getAllAsFlow()
    }

    suspend fun getFavoriteIcd(icdCode: String): FavoriteIcd? {
        return icdDao.getByCode(icdCode)
    }

    /**
     * Returns the FavoriteIcd produced by insertAndReturn rather than the argument.
     */
    suspend fun setFavoriteIcd(icd: FavoriteIcd): FavoriteIcd {
        return icdDao.insertAndReturn(icd)
    }

    /**
     * Each array method spreads its argument into the DAO's vararg insert, delete or update, so
     * one call covers the whole batch.
     */
    suspend fun setFavoriteIcds(icds: Array<FavoriteIcd>) {
        return icdDao.insert(*icds)
    }

    suspend fun removeFavoriteIcd(icd: FavoriteIcd) {
        return icdDao.delete(icd)
    }

    suspend fun removeFavoriteIcdByCode(icdCode: String) {
        return icdDao.deleteByCode(icdCode)
    }

    suspend fun removeFavoriteIcds(icds: Array<FavoriteIcd>) {
        return icdDao.delete(*icds)
    }

    suspend fun updateFavoriteIcds(icds: Array<FavoriteIcd>) {
        return icdDao.update(*icds)
    }

    suspend fun deleteAllFavoriteIcds() {
        return icdDao.deleteAll()
    }
}
