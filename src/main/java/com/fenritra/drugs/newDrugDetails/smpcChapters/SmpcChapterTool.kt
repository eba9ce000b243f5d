package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SmpcChapterTool(val id: String, val localizedTitle: String)
