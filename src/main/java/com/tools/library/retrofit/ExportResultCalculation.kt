/*
 * Holds calculation output for the export body: untyped result values plus nullable maps of
 * visible questions and sections.
 */
package com.tools.library.retrofit

import com.google.gson.annotations.Expose

data class ExportResultCalculation(
    @Expose
    val result: Any?,
    @Expose
    val resultById: Any?,
    @Expose
    val visibleQuestions: Map<Any?, Any?>?,
    @Expose
    val visibleSections: Map<Any?, Any?>?
)
