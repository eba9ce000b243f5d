/*
 * Declares the report endpoint: it posts an export body to a path that contains the tool id and
 * returns the raw response body without buffering it.
 */
package com.tools.library.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface IToolsAPIInterface {

    @Streaming
    @POST("api/reports/tools/{toolId}")
    fun downloadPDFReport(
        @Path("toolId") toolId: String,
        @Body createExportResultsBody: CreateExportResultsBody?
    ): Call<ResponseBody>
}
