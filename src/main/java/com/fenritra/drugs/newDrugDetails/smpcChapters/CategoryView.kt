/*
 * View-side category with a nullable name and a nullable list of segment views.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class CategoryView(
    val categoryName: String?,
    val segments: List<SegmentsView>?,
)
