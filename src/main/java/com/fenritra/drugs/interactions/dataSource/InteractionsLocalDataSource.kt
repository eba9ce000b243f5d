/*
 * Stores, looks up, lists and deletes saved interaction results through the interactions DAO, with
 * each method forwarding to one DAO call. Only two methods choose a dispatcher. The saved-results
 * flow is moved onto the IO dispatcher with flowOn, and the count runs inside withContext on it.
 * The other suspend calls run on the caller's context.
 */
package com.fenritra.drugs.interactions.dataSource

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionsDrugsDao
import com.fenritra.drugs.interactions.di.IoDispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import kotlinx.coroutines.flow.flowOn

class InteractionsLocalDataSource(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val interactionsDrugsDao: InteractionsDrugsDao,
) {

    suspend fun saveInteractionsResult(object_: InteractionBase) {
        interactionsDrugsDao.insert(object_)
    }

    suspend fun removeInteractionsResult(object_: InteractionBase) {
        interactionsDrugsDao.delete(object_)
    }

    suspend fun isIxIdSaved(ixId: String): Boolean {
        // A result counts as saved when the DAO lookup returns a non-null entry, so this check
        // runs a full lookup.
        return interactionsDrugsDao.findByIxId(ixId) != null
    }

    suspend fun findByIxId(ixId: String): InteractionBase? = interactionsDrugsDao.findByIxId(ixId)

    suspend fun deleteByIxId(ixId: Array<String>) {
        interactionsDrugsDao.deleteByIxId(*ixId)
    }

    fun getSavedInteractionResults() = interactionsDrugsDao.getAllAsFlow().flowOn(ioDispatcher)

    suspend fun getSavedDrugs(): List<InteractionBase> {
        return interactionsDrugsDao.getAllDrugs()
    }

    suspend fun getSavedActiveIngredients(): List<InteractionBase> {
        return interactionsDrugsDao.getAllActiveIngredients()
    }

    suspend fun removeAllSavedResults() {
        interactionsDrugsDao.deleteAll()
    }

    suspend fun getNumOfSavedResults(): Int = withContext(ioDispatcher) {
        interactionsDrugsDao.count()
    }
}
