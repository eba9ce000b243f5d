/*
 * Declares the Cme contract: deletes, plain and LiveData reads, and a LiveData read filtered by a
 * search query. Suspend refreshes cover one course or all courses and return either a Throwable or
 * the resulting list.
 */
package com.fenritra.drugs.data.repository

import androidx.lifecycle.LiveData

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme

interface CmeRepository {

	fun clear(cmeCourse: Cme)

	fun clearAll()

	fun get(id: String): Cme?

	fun getAll(): List<Cme>

	fun getAllLiveData(): LiveData<List<Cme>>

	fun getFilteredLiveData(searchQuery: String): LiveData<List<Cme>>

	suspend fun update(id: String, locale: String, apiSecret: String?): Either<Throwable, List<Cme>>

	suspend fun updateAll(locale: String, userId: String?): Either<Throwable, List<Cme>>
}
