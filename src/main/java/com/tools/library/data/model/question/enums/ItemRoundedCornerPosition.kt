/*
 * Which corners of an item's card are rounded: none, top, bottom or both.
 */
package com.tools.library.data.model.question.enums

enum class ItemRoundedCornerPosition {
    NONE,
    TOP,
    BOTTOM,
    BOTH
}
