/*
 * Keeps the local Cme table in step with the remote course service. update fetches one course and
 * writes it through the DAO, while updateAll replaces the stored set with the fetched list. Both
 * store any non-empty response ETag in preferences under CME_ETAG. A shared Mutex lets one refresh
 * run at a time, and a second caller gets a Left at once instead of waiting. Reads and deletes go
 * straight to CmeDao.
 */
package com.fenritra.drugs.data.repository

import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.ApiUtil

import kotlinx.coroutines.sync.Mutex

class CmeRepositoryImpl(
	val preferences: SharedPreferences,
	val cmeDao: CmeDao,
	val cmeDataSource: CmeDataSource,
) : CmeRepository {

	companion object {

		const val CME_ETAG = "cme_etag"

	}

	private val cmeUpdateLock = Mutex()

	override fun clear(cmeCourse: Cme) = cmeDao.delete(cmeCourse)

	override fun clearAll() = cmeDao.deleteAll()

	override suspend fun update(id: String, locale: String, apiSecret: String?): Either<Throwable, List<Cme>> {

		// A held lock gives an immediate Left rather than suspending until the running refresh
		// ends; finally releases the lock on every path.
		if (cmeUpdateLock.isLocked) {
			return Either.Left(Exception("Cme is locked"))
		}

		cmeUpdateLock.lock()

		try {
			val response = cmeDataSource.getCourse(apiSecret, id, locale)

			if (response.isSuccessful) {
				val cme = response.body()

				if (cme != null) {
					val eTag = ApiUtil.getETag(response)

					if (!TextUtils.isEmpty(eTag)) {
						preferences.edit()
							.putString(CME_ETAG, eTag)
							.commit()
					}

					cmeDao.update(cme)

					// Returns the whole stored list after the write, not just the fetched course.
					return Either.Right(cmeDao.getAllCme())
				}
			}
		} catch (throwable: Throwable) {
			CrashAnalytics.logException(throwable)

			return Either.Left(throwable)
		} finally {
			cmeUpdateLock.unlock()
		}

		// Reached when the response was unsuccessful or its body was null.
		return Either.Left(Exception("Cme is locked"))
	}

	override suspend fun updateAll(
		locale: String,
		userId: String?,
	): Either<Throwable, List<Cme>> {

		val totalUpdatedCmeTypeList: MutableList<Cme> = ArrayList()

		if (cmeUpdateLock.isLocked) return Either.Left(Exception("Cme is locked"))
		cmeUpdateLock.lock()

		try {

			val response = cmeDataSource.getCourses(userId, locale)

			if (response.isSuccessful) {
				val courses: List<Cme>? = response.body()

				if (courses != null) {
					val eTag = ApiUtil.getETag(response)

					if (!TextUtils.isEmpty(eTag)) {
						preferences.edit()
							.putString(CME_ETAG, eTag)
							.commit()
					}

					// remove old items which are not in current list
					val removeList: List<Cme> = cmeDao.getAllCme().minus(courses).toList()

					if (!removeList.isEmpty()) {
						cmeDao.delete(removeList)
					}

					// Deletion runs before insertion, and minus compares by Cme equality. For
					// example, stored A, B, C and fetched B, C, D deletes A, then inserts B, C, D.
					cmeDao.insert(courses)

					totalUpdatedCmeTypeList.addAll(courses)

					return Either.Right(courses)
				}
			}
		} catch (throwable: Throwable) {
			CrashAnalytics.logException(throwable)

			return Either.Left(throwable)
		} finally {
			cmeUpdateLock.unlock()
		}

		return Either.Left(Exception("Cme is locked"))
	}

	override fun get(id: String): Cme? = cmeDao.findByName(id)

	override fun getAll(): List<Cme> = cmeDao.getAllCme()

	override fun getAllLiveData(): LiveData<List<Cme>> = cmeDao.getAllCmeLiveData()

	override fun getFilteredLiveData(searchQuery: String): LiveData<List<Cme>> = cmeDao.getFilteredCmeLiveData(searchQuery)
}
