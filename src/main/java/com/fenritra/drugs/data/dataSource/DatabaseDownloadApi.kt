/*
 * Retrofit endpoints for the downloadable drug database. `getDatabaseInfo` asks for the latest
 * release metadata, and `downloadDatabaseZip` fetches a file from an absolute URL.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DatabaseDownloadApi {
    @POST("v6/db-releases/latest")
    suspend fun getDatabaseInfo(
        @Header("x-access-token") accessToken: String?,
        @Header("app-id") appId: String,
        @Body body: DatabaseApiBody,
    ): Response<DatabaseApiResponse?>

    @Streaming
    @GET
    suspend fun downloadDatabaseZip(
        @Url url: String,
        @Header("Range") range: String? = null,
    ): Response<ResponseBody?>
}
