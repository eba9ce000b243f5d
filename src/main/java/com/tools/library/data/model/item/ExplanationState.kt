/*
 * Display states for an item's explanation, held in IExpandable's explanationState.
 */
package com.tools.library.data.model.item

enum class ExplanationState {
    COLLAPSED,
    EXPANDED,
    ALWAYS_EXPANDED
}
