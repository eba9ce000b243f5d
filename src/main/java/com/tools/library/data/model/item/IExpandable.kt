package com.tools.library.data.model.item

/**
 * An item with an explanation that can be expanded and collapsed.
 */
interface IExpandable : IIdentifiable {
    val explanation: String?
    var explanationState: ExplanationState
}
