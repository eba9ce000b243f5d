/*
 * Thin suspend wrapper over DatabaseDownloadApi. One call sends locale, device id and a body to
 * request database info; the other downloads a database zip by id and optional version. Both
 * return the raw Retrofit Response for callers to check.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.network.entity.DatabaseApiResponse

import okhttp3.ResponseBody

import retrofit2.Response

class DatabaseInfoRepository(
	private var databaseDownloadApi: DatabaseDownloadApi,
) {

	suspend fun getDatabaseInfo(locale: String?, deviceId: String, body: DatabaseApiBody): Response<DatabaseApiResponse?> = databaseDownloadApi.getDatabaseInfo(locale, deviceId, body)

	suspend fun downloadDatabaseZip(id: String, version: String?): Response<ResponseBody?> = databaseDownloadApi.downloadDatabaseZip(id, version)

}
