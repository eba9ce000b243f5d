/*
 * Forwards the conditional tools request, with its ETag and optional token, to FenritraApi
 * unchanged.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Tool
import retrofit2.Response

class ToolApiDataSource(
    private val fenritraApi: FenritraApi,
) {
    suspend fun getTools(eTag: String?, accessToken: String?): Response<List<Tool>> = fenritraApi.getTools(eTag, accessToken)
}
