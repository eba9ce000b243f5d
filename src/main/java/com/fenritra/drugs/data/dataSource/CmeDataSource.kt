/*
 * Forwards continuing-education course requests to `FenritraApi` unchanged. It returns the raw
 * Retrofit `Response`, so callers must check the status and body themselves.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Cme
import retrofit2.Response

class CmeDataSource(val fenritra: FenritraApi) {
    companion object {
        const val CME_JSON = "cme_json"
    }

    /**
     * The nullable token and language are passed straight through to the API call.
     */
    suspend fun getCourse(
        accessToken: String?,
        courseId: String,
        language: String?,
    ): Response<Cme> = fenritra.getCourse(accessToken, courseId, language)

    suspend fun getCourses(
        accessToken: String?,
        language: String?,
    ): Response<List<Cme>> = fenritra.getCourses(accessToken, language)
}
