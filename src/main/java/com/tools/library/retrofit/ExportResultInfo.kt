/*
 * Holds the report's title, subtitle, country and date-time strings for the export body.
 */
package com.tools.library.retrofit

import com.google.gson.annotations.Expose

data class ExportResultInfo(
    @Expose
    val title: String,
    @Expose
    val subtitle: String,
    @Expose
    val country: String,
    @Expose
    val dateTime: String
)
