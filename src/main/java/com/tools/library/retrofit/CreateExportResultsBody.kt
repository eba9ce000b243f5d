/*
 * Groups the report info, the calculation results and a Rhino answers object into one request body
 * for the report endpoint.
 */
package com.tools.library.retrofit

import com.google.gson.annotations.Expose
import org.mozilla.javascript.NativeObject

class CreateExportResultsBody(@Expose
                              val info: ExportResultInfo,
                              @Expose
                              val calculation: ExportResultCalculation,
                              @Expose
                              val answers: NativeObject)
