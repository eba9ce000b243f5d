/*
 * A view-side copy of a Segment, filled field by field in toSegmentsView.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SegmentsView(
    val segmentDisplayName: String,
    val anchor: String,
)
