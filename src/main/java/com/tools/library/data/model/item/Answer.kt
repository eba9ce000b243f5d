package com.tools.library.data.model.item

import java.io.Serializable

/**
 * One answer of a question with answers (segmented, yes/no, dropdown), as the tool spec gives it.
 */
data class Answer(
    val id: String,
    val title: String,
    val points: Double
) : Serializable
